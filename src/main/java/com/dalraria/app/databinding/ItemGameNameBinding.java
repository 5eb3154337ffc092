/*
 * Binds the item_game_name layout, a CardView holding a TextView and a LinearLayout, to typed
 * fields. inflate always passes the new root to bind. bind finds game_name_text and then icon_box,
 * and throws a NullPointerException naming the first one missing.
 */
package com.dalraria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class ItemGameNameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final LinearLayout iconBox;

  /**
   * Private, so bind is the only caller, after both views have been found.
   */
  private ItemGameNameBinding(@NonNull CardView rootView, @NonNull TextView gameNameText,
      @NonNull LinearLayout iconBox) {
    this.rootView = rootView;
    this.gameNameText = gameNameText;
    this.iconBox = iconBox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card's layout_* attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the card itself rather than the parent.
    View root = inflater.inflate(R.layout.item_game_name, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // game_name_text is looked up first, so if both views are absent only game_name_text is
      // reported.
      id = R.id.game_name_text;
      TextView gameNameText = ViewBindings.findChildViewById(rootView, id);
      if (gameNameText == null) {
        break missingId;
      }

      id = R.id.icon_box;
      LinearLayout iconBox = ViewBindings.findChildViewById(rootView, id);
      if (iconBox == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemGameNameBinding((CardView) rootView, gameNameText, iconBox);
    }
    // For example, a missing icon_box leaves id at R.id.icon_box, and the message ends in
    // package:id/icon_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
