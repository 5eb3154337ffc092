/*
 * Binds a LinearLayout screen holding three GridLayouts and two Buttons. inflate loads
 * R.layout.fragment_jantri and hands the root to bind. bind looks up btnPlay, btn_total_bet,
 * grid_dhai, grid_harup and grid_numbers in that order and returns a holder only if each is found.
 * The holder adds no children to the grids and keeps no state beyond these references.
 */
package com.dalraria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class FragmentJantriBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnTotalBet;

  @NonNull
  public final GridLayout gridDhai;

  @NonNull
  public final GridLayout gridHarup;

  @NonNull
  public final GridLayout gridNumbers;

  private FragmentJantriBinding(@NonNull LinearLayout rootView, @NonNull Button btnPlay,
      @NonNull Button btnTotalBet, @NonNull GridLayout gridDhai, @NonNull GridLayout gridHarup,
      @NonNull GridLayout gridNumbers) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnTotalBet = btnTotalBet;
    this.gridDhai = gridDhai;
    this.gridHarup = gridHarup;
    this.gridNumbers = gridNumbers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJantriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJantriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent afterwards only when the flag is
    // true; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_jantri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJantriBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // First of five checks. When several views are absent, the reported id is the first missing
      // one in this order, so grid_harup is named before grid_numbers.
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

      id = R.id.grid_dhai;
      GridLayout gridDhai = ViewBindings.findChildViewById(rootView, id);
      if (gridDhai == null) {
        break missingId;
      }

      id = R.id.grid_harup;
      GridLayout gridHarup = ViewBindings.findChildViewById(rootView, id);
      if (gridHarup == null) {
        break missingId;
      }

      id = R.id.grid_numbers;
      GridLayout gridNumbers = ViewBindings.findChildViewById(rootView, id);
      if (gridNumbers == null) {
        break missingId;
      }

      // The LinearLayout cast runs after every lookup, so a root of another type fails with
      // ClassCastException only once all five children were found.
      return new FragmentJantriBinding((LinearLayout) rootView, btnPlay, btnTotalBet, gridDhai,
          gridHarup, gridNumbers);
    }
    // Only reached by a break, with id still holding the lookup that returned null.
    // getResourceName yields a name like package:id/grid_dhai for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
