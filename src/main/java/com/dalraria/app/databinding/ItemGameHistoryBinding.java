/*
 * Binds the item_game_history layout, a CardView with five TextViews, to typed fields. Both
 * inflate overloads end in bind, which looks the ids up from col_amount to col_type. At the first
 * one missing, bind throws a NullPointerException naming it, so a binding that is returned always
 * has all five views.
 */
package com.dalraria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class ItemGameHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView colAmount;

  @NonNull
  public final TextView colDate;

  @NonNull
  public final TextView colGame;

  @NonNull
  public final TextView colNumber;

  @NonNull
  public final TextView colType;

  /**
   * Private; bind calls it only after every view has been found non-null.
   */
  private ItemGameHistoryBinding(@NonNull CardView rootView, @NonNull TextView colAmount,
      @NonNull TextView colDate, @NonNull TextView colGame, @NonNull TextView colNumber,
      @NonNull TextView colType) {
    this.rootView = rootView;
    this.colAmount = colAmount;
    this.colDate = colDate;
    this.colGame = colGame;
    this.colNumber = colNumber;
    this.colType = colType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the card's layout_* attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the card root that bind expects;
    // the parent only provides layout params.
    View root = inflater.inflate(R.layout.item_game_history, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // First in the search: if col_amount and col_type are both absent, only col_amount is
      // reported.
      id = R.id.col_amount;
      TextView colAmount = ViewBindings.findChildViewById(rootView, id);
      if (colAmount == null) {
        break missingId;
      }

      id = R.id.col_date;
      TextView colDate = ViewBindings.findChildViewById(rootView, id);
      if (colDate == null) {
        break missingId;
      }

      id = R.id.col_game;
      TextView colGame = ViewBindings.findChildViewById(rootView, id);
      if (colGame == null) {
        break missingId;
      }

      id = R.id.col_number;
      TextView colNumber = ViewBindings.findChildViewById(rootView, id);
      if (colNumber == null) {
        break missingId;
      }

      id = R.id.col_type;
      TextView colType = ViewBindings.findChildViewById(rootView, id);
      if (colType == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a CardView for this cast to
      // pass.
      return new ItemGameHistoryBinding((CardView) rootView, colAmount, colDate, colGame, colNumber,
          colType);
    }
    // id holds the failed lookup; a missing col_number, for example, yields a message ending in
    // package:id/col_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
