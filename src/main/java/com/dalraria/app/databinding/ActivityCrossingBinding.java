/*
 * Binds the crossing layout. Its RelativeLayout root holds two number entry fields in a box, a
 * coin entry field, a cross icon and a switch. It also holds a bottom row with add, play and
 * total-bet buttons. inflate builds activity_crossing and passes it to bind, which checks ten
 * views one after another. bind throws a NullPointerException naming the first missing view, so no
 * holder ever exists with a null field. The holder keeps no state beyond these final references,
 * so callers reach the inputs only through them once bind returns.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class ActivityCrossingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomControls;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final EditText coinInput;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final EditText number1st;

  @NonNull
  public final EditText number2nd;

  @NonNull
  public final LinearLayout numberInputsBox;

  /**
   * Typed as the framework android.widget.Switch, so switch_jodi_cut must be that class or a
   * subclass in the layout.
   */
  @NonNull
  public final Switch switchJodiCut;

  /**
   * Typed as a Button even though it shows a total. A plain TextView under total_bet_amount would
   * fail the assignment in bind.
   */
  @NonNull
  public final Button totalBetAmount;

  /**
   * Private, so the full set of ten null checks in bind always runs before an instance exists.
   */
  private ActivityCrossingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomControls, @NonNull Button btnAdd, @NonNull Button btnPlay,
      @NonNull EditText coinInput, @NonNull ImageView crossIcon, @NonNull EditText number1st,
      @NonNull EditText number2nd, @NonNull LinearLayout numberInputsBox,
      @NonNull Switch switchJodiCut, @NonNull Button totalBetAmount) {
    this.rootView = rootView;
    this.bottomControls = bottomControls;
    this.btnAdd = btnAdd;
    this.btnPlay = btnPlay;
    this.coinInput = coinInput;
    this.crossIcon = crossIcon;
    this.number1st = number1st;
    this.number2nd = number2nd;
    this.numberInputsBox = numberInputsBox;
    this.switchJodiCut = switchJodiCut;
    this.totalBetAmount = totalBetAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrossingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML width and height params are not applied until it is
    // attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrossingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays detached during inflation so root is the layout root, not parent. The addView below
    // then attaches that same tree.
    View root = inflater.inflate(R.layout.activity_crossing, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrossingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order. For example, with both number_1st and coin_input absent, the
    // error reports coin_input, because it is checked first.
    missingId: {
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

      id = R.id.switch_jodi_cut;
      Switch switchJodiCut = ViewBindings.findChildViewById(rootView, id);
      if (switchJodiCut == null) {
        break missingId;
      }

      id = R.id.total_bet_amount;
      Button totalBetAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalBetAmount == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout, matching getRoot's return type.
      return new ActivityCrossingBinding((RelativeLayout) rootView, bottomControls, btnAdd, btnPlay,
          coinInput, crossIcon, number1st, number2nd, numberInputsBox, switchJodiCut,
          totalBetAmount);
    }
    // Turns the failing id into a readable resource name for the message. An id unknown to these
    // resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
