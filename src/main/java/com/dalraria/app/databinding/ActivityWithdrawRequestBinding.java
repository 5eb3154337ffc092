/*
 * Holds typed references to the views of a withdraw request screen: a ScrollView root, an
 * ImageView, two Buttons, two EditTexts, and a RadioGroup with three RadioButtons. Either inflate
 * overload loads R.layout.activity_withdraw_request and passes the root to bind. bind looks up
 * each required child by id and builds the holder through the private constructor, so an instance
 * exists only when every view was found.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class ActivityWithdrawRequestBinding implements ViewBinding {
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

  @NonNull
  public final RadioGroup radioGroupPayment;

  @NonNull
  public final RadioButton radioPaytm;

  @NonNull
  public final RadioButton radioPhonepe;

  private ActivityWithdrawRequestBinding(@NonNull ScrollView rootView,
      @NonNull ImageView backButton, @NonNull Button btnBank, @NonNull Button btnSubmit,
      @NonNull EditText edtCoins, @NonNull EditText edtMobile, @NonNull RadioButton radioGoogle,
      @NonNull RadioGroup radioGroupPayment, @NonNull RadioButton radioPaytm,
      @NonNull RadioButton radioPhonepe) {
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
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that inflate returns the layout's own root, which bind needs,
    // and not the parent. The parent, if given, still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_withdraw_request, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order, so when several views are missing only the first is reported. For
    // example, with both btn_bank and edt_mobile absent, the message names btn_bank.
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

      // The cast throws ClassCastException if the view given to bind is not a ScrollView, and this
      // happens only after all nine child lookups have passed.
      return new ActivityWithdrawRequestBinding((ScrollView) rootView, backButton, btnBank,
          btnSubmit, edtCoins, edtMobile, radioGoogle, radioGroupPayment, radioPaytm, radioPhonepe);
    }
    // Reached only by a break, with id holding the lookup that returned null. getResourceName
    // turns it into a readable name of the form package:id/btn_submit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
