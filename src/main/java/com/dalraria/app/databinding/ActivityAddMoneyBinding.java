/*
 * Turns the add-money layout into typed view references. Both inflate overloads build
 * activity_add_money and hand the root to bind. bind finds the back button, the add-coins button,
 * the coin entry field and two text views, then returns them in one holder of final fields. If any
 * view is absent, bind throws a NullPointerException naming the first one missing instead of
 * returning a partly filled holder. getRoot returns the ScrollView at the top of that tree.
 */
package com.dalraria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class ActivityAddMoneyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button btnAddCoins;

  @NonNull
  public final EditText edtCoins;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityAddMoneyBinding(@NonNull ScrollView rootView, @NonNull ImageView backButton,
      @NonNull Button btnAddCoins, @NonNull EditText edtCoins, @NonNull TextView txtNote,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAddCoins = btnAddCoins;
    this.edtCoins = edtCoins;
    this.txtNote = txtNote;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's XML layout params are not applied
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root rather than parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_add_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that fails breaks out of this block with id still set to the view it was looking
    // for.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_add_coins;
      Button btnAddCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCoins == null) {
        break missingId;
      }

      id = R.id.edt_coins;
      EditText edtCoins = ViewBindings.findChildViewById(rootView, id);
      if (edtCoins == null) {
        break missingId;
      }

      id = R.id.txt_note;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast relies on the layout's root element being a ScrollView; any other root type
      // throws ClassCastException here.
      return new ActivityAddMoneyBinding((ScrollView) rootView, backButton, btnAddCoins, edtCoins,
          txtNote, txtTitle);
    }
    // The message names the first view that failed, in lookup order. For example, with back_button
    // present and edt_coins absent, id is edt_coins at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
