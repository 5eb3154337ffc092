/*
 * Binds the activity_withdraw layout, a ScrollView holding a back button, two buttons, two text
 * inputs, a radio group with three radio buttons and a note, into final typed fields. inflate
 * creates the tree and passes its root to bind, which looks up each required view by id and throws
 * on the first one it cannot find. The radio group and its buttons are separate fields, so callers
 * can read the group's checked state or work with a single button directly.
 */
package com.dalraria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * getRoot exposes this root as a ScrollView, so callers can use scrolling methods without a
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button btnBank;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtCoins;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final RadioButton radioGoogle;

  /**
   * bind only checks that the group and the three radio buttons each exist somewhere under the
   * root. It does not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroupPayment;

  @NonNull
  public final RadioButton radioPaytm;

  @NonNull
  public final RadioButton radioPhonepe;

  @NonNull
  public final TextView txtNote;

  private ActivityWithdrawBinding(@NonNull ScrollView rootView, @NonNull ImageView backButton,
      @NonNull Button btnBank, @NonNull Button btnSubmit, @NonNull EditText edtCoins,
      @NonNull EditText edtMobile, @NonNull RadioButton radioGoogle,
      @NonNull RadioGroup radioGroupPayment, @NonNull RadioButton radioPaytm,
      @NonNull RadioButton radioPhonepe, @NonNull TextView txtNote) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnBank = btnBank;
    this.btnSubmit = btnSubmit;
    this.edtCoins = edtCoins;
    this.edtMobile = edtMobile;
    this.radioGoogle = radioGoogle;
    this.radioGroupPayment = radioGroupPayment;
    this.radioPaytm = radioPaytm;
    this.radioPhonepe = radioPhonepe;
    this.txtNote = txtNote;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, returning a detached root for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the new ScrollView, since an attaching inflate would return
    // parent and bind would then fail its cast or lookups.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so it must be supplied whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ten lookups below share one exit: whichever fails first breaks out, and id then holds
    // that view's id for the message.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_bank;
      Button btnBank = ViewBindings.findChildViewById(rootView, id);
      if (btnBank == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_coins;
      EditText edtCoins = ViewBindings.findChildViewById(rootView, id);
      if (edtCoins == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.radio_google;
      RadioButton radioGoogle = ViewBindings.findChildViewById(rootView, id);
      if (radioGoogle == null) {
        break missingId;
      }

      id = R.id.radio_group_payment;
      RadioGroup radioGroupPayment = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPayment == null) {
        break missingId;
      }

      id = R.id.radio_paytm;
      RadioButton radioPaytm = ViewBindings.findChildViewById(rootView, id);
      if (radioPaytm == null) {
        break missingId;
      }

      id = R.id.radio_phonepe;
      RadioButton radioPhonepe = ViewBindings.findChildViewById(rootView, id);
      if (radioPhonepe == null) {
        break missingId;
      }

      id = R.id.txt_note;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView, which happens only after all
      // ten child lookups have succeeded.
      return new ActivityWithdrawBinding((ScrollView) rootView, backButton, btnBank, btnSubmit,
          edtCoins, edtMobile, radioGoogle, radioGroupPayment, radioPaytm, radioPhonepe, txtNote);
    }
    // The message carries the resource name of the first missing view, for example one ending in
    // :id/edt_coins if only that input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
