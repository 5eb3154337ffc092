/*
 * Holds the four EditTexts of a bank details form placed in a ScrollView. Inflating loads
 * R.layout.dialog_bank_form and passes the root to bind. bind finds the account holder, account
 * number, bank name and IFSC fields by id in that order and builds the holder only when all four
 * exist; the first absent one is named in a NullPointerException.
 */
package com.dalraria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class DialogBankFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText edtAccountHolder;

  @NonNull
  public final EditText edtAccountNumber;

  @NonNull
  public final EditText edtBankName;

  @NonNull
  public final EditText edtIfscCode;

  /**
   * Reached only from bind, after each field has been found, so none of the public fields is ever
   * null.
   */
  private DialogBankFormBinding(@NonNull ScrollView rootView, @NonNull EditText edtAccountHolder,
      @NonNull EditText edtAccountNumber, @NonNull EditText edtBankName,
      @NonNull EditText edtIfscCode) {
    this.rootView = rootView;
    this.edtAccountHolder = edtAccountHolder;
    this.edtAccountNumber = edtAccountNumber;
    this.edtBankName = edtBankName;
    this.edtIfscCode = edtIfscCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the flag is applied afterwards with addView, which needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_bank_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_account_holder;
      EditText edtAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountHolder == null) {
        break missingId;
      }

      id = R.id.edt_account_number;
      EditText edtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNumber == null) {
        break missingId;
      }

      id = R.id.edt_bank_name;
      EditText edtBankName = ViewBindings.findChildViewById(rootView, id);
      if (edtBankName == null) {
        break missingId;
      }

      id = R.id.edt_ifsc_code;
      EditText edtIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (edtIfscCode == null) {
        break missingId;
      }

      // The ScrollView cast runs after all four lookups, so a root of another type surfaces as
      // ClassCastException, not as a missing view.
      return new DialogBankFormBinding((ScrollView) rootView, edtAccountHolder, edtAccountNumber,
          edtBankName, edtIfscCode);
    }
    // Reached only by a break from the block above, with id holding the failed lookup.
    // getResourceName gives a name such as package:id/edt_bank_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
