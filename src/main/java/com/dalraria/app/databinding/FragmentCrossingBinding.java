/*
 * Gives typed access to fifteen child views of a RelativeLayout screen: three EditTexts, three
 * Buttons, four TextViews, three LinearLayout containers, an ImageView and a Switch. Inflating
 * loads R.layout.fragment_crossing and passes the root to bind. bind looks up each child by id in
 * field order and builds the holder only when all are found. The holder keeps no state beyond
 * these references.
 */
package com.dalraria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class FragmentCrossingBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountValues;

  @NonNull
  public final LinearLayout bottomControls;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnTotalBet;

  @NonNull
  public final EditText coinInput;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final TextView crossingValues;

  @NonNull
  public final EditText number1st;

  @NonNull
  public final EditText number2nd;

  @NonNull
  public final LinearLayout numberInputsBox;

  @NonNull
  public final LinearLayout resultContainer;

  /**
   * Typed as android.widget.Switch; the lookup in bind casts to this type, so a view of another
   * class under switch_jodi_cut throws ClassCastException there.
   */
  @NonNull
  public final Switch switchJodiCut;

  @NonNull
  public final TextView tabHeadingAmount;

  @NonNull
  public final TextView tabHeadingCrossing;

  /**
   * Only bind calls this, after all fifteen lookups succeed, so every field it sets is non-null.
   */
  private FragmentCrossingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountValues, @NonNull LinearLayout bottomControls, @NonNull Button btnAdd,
      @NonNull Button btnPlay, @NonNull Button btnTotalBet, @NonNull EditText coinInput,
      @NonNull ImageView crossIcon, @NonNull TextView crossingValues, @NonNull EditText number1st,
      @NonNull EditText number2nd, @NonNull LinearLayout numberInputsBox,
      @NonNull LinearLayout resultContainer, @NonNull Switch switchJodiCut,
      @NonNull TextView tabHeadingAmount, @NonNull TextView tabHeadingCrossing) {
    this.rootView = rootView;
    this.amountValues = amountValues;
    this.bottomControls = bottomControls;
    this.btnAdd = btnAdd;
    this.btnPlay = btnPlay;
    this.btnTotalBet = btnTotalBet;
    this.coinInput = coinInput;
    this.crossIcon = crossIcon;
    this.crossingValues = crossingValues;
    this.number1st = number1st;
    this.number2nd = number2nd;
    this.numberInputsBox = numberInputsBox;
    this.resultContainer = resultContainer;
    this.switchJodiCut = switchJodiCut;
    this.tabHeadingAmount = tabHeadingAmount;
    this.tabHeadingCrossing = tabHeadingCrossing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrossingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrossingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so inflate returns the layout's own root, which bind needs. Passing the
    // parent still lets it supply layout parameters, and attaching happens afterwards through
    // addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_crossing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrossingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in the order the fields are declared, and with several missing only the
    // first is reported. For example, missing btn_play and number_2nd yields a message naming
    // btn_play.
    missingId: {
      id = R.id.amount_values;
      // findChildViewById returns the declared type through a generic cast. A view found under the
      // right id but of another class therefore throws ClassCastException at the assignment,
      // instead of reaching the missing-view path.
      TextView amountValues = ViewBindings.findChildViewById(rootView, id);
      if (amountValues == null) {
        break missingId;
      }

      id = R.id.bottom_controls;
      LinearLayout bottomControls = ViewBindings.findChildViewById(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }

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

      id = R.id.btn_total_bet;
      Button btnTotalBet = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalBet == null) {
        break missingId;
      }

      id = R.id.coin_input;
      EditText coinInput = ViewBindings.findChildViewById(rootView, id);
      if (coinInput == null) {
        break missingId;
      }

      id = R.id.cross_icon;
      ImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.crossing_values;
      TextView crossingValues = ViewBindings.findChildViewById(rootView, id);
      if (crossingValues == null) {
        break missingId;
      }

      id = R.id.number_1st;
      EditText number1st = ViewBindings.findChildViewById(rootView, id);
      if (number1st == null) {
        break missingId;
      }

      id = R.id.number_2nd;
      EditText number2nd = ViewBindings.findChildViewById(rootView, id);
      if (number2nd == null) {
        break missingId;
      }

      id = R.id.number_inputs_box;
      LinearLayout numberInputsBox = ViewBindings.findChildViewById(rootView, id);
      if (numberInputsBox == null) {
        break missingId;
      }

      id = R.id.result_container;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.switch_jodi_cut;
      Switch switchJodiCut = ViewBindings.findChildViewById(rootView, id);
      if (switchJodiCut == null) {
        break missingId;
      }

      id = R.id.tab_heading_amount;
      TextView tabHeadingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tabHeadingAmount == null) {
        break missingId;
      }

      id = R.id.tab_heading_crossing;
      TextView tabHeadingCrossing = ViewBindings.findChildViewById(rootView, id);
      if (tabHeadingCrossing == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type surfaces only after all fifteen children
      // were found.
      return new FragmentCrossingBinding((RelativeLayout) rootView, amountValues, bottomControls,
          btnAdd, btnPlay, btnTotalBet, coinInput, crossIcon, crossingValues, number1st, number2nd,
          numberInputsBox, resultContainer, switchJodiCut, tabHeadingAmount, tabHeadingCrossing);
    }
    // Converts the failed id to its resource name, such as package:id/switch_jodi_cut, and reports
    // it in a NullPointerException. That exception is what callers see for a layout lacking a
    // required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
