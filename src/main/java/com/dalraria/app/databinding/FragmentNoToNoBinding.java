/*
 * Inflates the fragment_no_to_no layout and gathers its 13 id-bearing views into one object of
 * final, typed fields. Both inflate overloads end in bind, which is also the entry point when the
 * view tree already exists. bind resolves the ids in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id. A binding that is returned
 * therefore has every field set. The root is kept private and handed out through getRoot.
 */
package com.dalraria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class FragmentNoToNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field points at a view found under the root during bind. None is reassigned, so
   * inflating the layout again needs a new binding.
   */
  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final Button btnNoToNoAdd;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnTotalBet;

  @NonNull
  public final LinearLayout layoutBetAmounts;

  @NonNull
  public final LinearLayout layoutBetList;

  @NonNull
  public final LinearLayout layoutBetNumbers;

  @NonNull
  public final EditText noToNoCoins;

  @NonNull
  public final EditText noToNoInput1;

  @NonNull
  public final EditText noToNoInput2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvBetNumberLabel;

  /**
   * Private, so the only way to build one is through bind, which has already checked every
   * argument for null.
   */
  private FragmentNoToNoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtons, @NonNull Button btnNoToNoAdd, @NonNull Button btnPlay,
      @NonNull Button btnTotalBet, @NonNull LinearLayout layoutBetAmounts,
      @NonNull LinearLayout layoutBetList, @NonNull LinearLayout layoutBetNumbers,
      @NonNull EditText noToNoCoins, @NonNull EditText noToNoInput1, @NonNull EditText noToNoInput2,
      @NonNull ScrollView scrollView, @NonNull TextView tvAmountLabel,
      @NonNull TextView tvBetNumberLabel) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.btnNoToNoAdd = btnNoToNoAdd;
    this.btnPlay = btnPlay;
    this.btnTotalBet = btnTotalBet;
    this.layoutBetAmounts = layoutBetAmounts;
    this.layoutBetList = layoutBetList;
    this.layoutBetNumbers = layoutBetNumbers;
    this.noToNoCoins = noToNoCoins;
    this.noToNoInput1 = noToNoInput1;
    this.noToNoInput2 = noToNoInput2;
    this.scrollView = scrollView;
    this.tvAmountLabel = tvAmountLabel;
    this.tvBetNumberLabel = tvBetNumberLabel;
  }

  /**
   * Returns the same view that was given to bind, typed as RelativeLayout because bind casts it to
   * that.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root's layout_* attributes have no parent to be resolved against,
   * and the result is not attached anywhere.
   */
  @NonNull
  public static FragmentNoToNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoToNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // call returns the layout's own root. With true it would return the parent instead, which bind
    // could not use as the root.
    View root = inflater.inflate(R.layout.fragment_no_to_no, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoToNoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if bottom_buttons and scrollView are both
      // absent, only bottom_buttons appears in the message, and later ids are never looked up.
      id = R.id.bottom_buttons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.btn_no_to_no_add;
      Button btnNoToNoAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnNoToNoAdd == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_total_bet;
      Button btnTotalBet = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalBet == null) {
        break missingId;
      }

      id = R.id.layout_bet_amounts;
      LinearLayout layoutBetAmounts = ViewBindings.findChildViewById(rootView, id);
      if (layoutBetAmounts == null) {
        break missingId;
      }

      id = R.id.layout_bet_list;
      LinearLayout layoutBetList = ViewBindings.findChildViewById(rootView, id);
      if (layoutBetList == null) {
        break missingId;
      }

      id = R.id.layout_bet_numbers;
      LinearLayout layoutBetNumbers = ViewBindings.findChildViewById(rootView, id);
      if (layoutBetNumbers == null) {
        break missingId;
      }

      id = R.id.no_to_no_coins;
      EditText noToNoCoins = ViewBindings.findChildViewById(rootView, id);
      if (noToNoCoins == null) {
        break missingId;
      }

      id = R.id.no_to_no_input_1;
      EditText noToNoInput1 = ViewBindings.findChildViewById(rootView, id);
      if (noToNoInput1 == null) {
        break missingId;
      }

      id = R.id.no_to_no_input_2;
      EditText noToNoInput2 = ViewBindings.findChildViewById(rootView, id);
      if (noToNoInput2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_bet_number_label;
      TextView tvBetNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBetNumberLabel == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeeded. rootView must itself be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new FragmentNoToNoBinding((RelativeLayout) rootView, bottomButtons, btnNoToNoAdd,
          btnPlay, btnTotalBet, layoutBetAmounts, layoutBetList, layoutBetNumbers, noToNoCoins,
          noToNoInput1, noToNoInput2, scrollView, tvAmountLabel, tvBetNumberLabel);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a
    // missing btnPlay gives a message ending in a name of the form package:id/btnPlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
