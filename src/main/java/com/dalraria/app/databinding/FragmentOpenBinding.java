/*
 * Inflates the fragment_open layout, whose root is a LinearLayout, and exposes its ten id-bearing
 * views as final typed fields. inflate always hands the new root to bind, and bind can also wrap a
 * tree that already exists. bind looks the ids up one by one and throws a NullPointerException
 * naming the first id it cannot find. A binding is therefore either complete or never created.
 */
package com.dalraria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class FragmentOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is filled once from the views under the root and is never reassigned
   * afterwards.
   */
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnTotal;

  @NonNull
  public final EditText coinInput;

  @NonNull
  public final LinearLayout layoutAmounts;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutNumbers;

  @NonNull
  public final LinearLayout layoutOutput;

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final LinearLayout openSection;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private FragmentOpenBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnPlay, @NonNull Button btnTotal, @NonNull EditText coinInput,
      @NonNull LinearLayout layoutAmounts, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout layoutNumbers, @NonNull LinearLayout layoutOutput,
      @NonNull EditText numberInput, @NonNull LinearLayout openSection) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnPlay = btnPlay;
    this.btnTotal = btnTotal;
    this.coinInput = coinInput;
    this.layoutAmounts = layoutAmounts;
    this.layoutHeader = layoutHeader;
    this.layoutNumbers = layoutNumbers;
    this.layoutOutput = layoutOutput;
    this.numberInput = numberInput;
    this.openSection = openSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; without a parent the root's layout_* attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root itself, which
    // bind requires; adding to the parent happens separately below.
    View root = inflater.inflate(R.layout.fragment_open, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from btn_add through open_section. The first absent view ends the search, so
      // the ids after it are never checked.
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_total;
      Button btnTotal = ViewBindings.findChildViewById(rootView, id);
      if (btnTotal == null) {
        break missingId;
      }

      id = R.id.coin_input;
      EditText coinInput = ViewBindings.findChildViewById(rootView, id);
      if (coinInput == null) {
        break missingId;
      }

      id = R.id.layout_amounts;
      LinearLayout layoutAmounts = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmounts == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_numbers;
      LinearLayout layoutNumbers = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumbers == null) {
        break missingId;
      }

      id = R.id.layout_output;
      LinearLayout layoutOutput = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutput == null) {
        break missingId;
      }

      id = R.id.number_input;
      EditText numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.open_section;
      LinearLayout openSection = ViewBindings.findChildViewById(rootView, id);
      if (openSection == null) {
        break missingId;
      }

      // Only reached when all ten views were found. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new FragmentOpenBinding((LinearLayout) rootView, btnAdd, btnPlay, btnTotal, coinInput,
          layoutAmounts, layoutHeader, layoutNumbers, layoutOutput, numberInput, openSection);
    }
    // id still holds the lookup that failed. If coin_input is absent, for example, the message
    // ends with a name of the form package:id/coin_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
