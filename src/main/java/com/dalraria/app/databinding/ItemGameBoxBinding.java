/*
 * Binds the item_game_box layout, a CardView holding a single TextView, to a typed field. inflate
 * passes its root to bind, which either finds game_name_text or throws a NullPointerException
 * naming that id.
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

public final class ItemGameBoxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView gameNameText;

  private ItemGameBoxBinding(@NonNull CardView rootView, @NonNull TextView gameNameText) {
    this.rootView = rootView;
    this.gameNameText = gameNameText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the card itself; attaching happens only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_game_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBoxBinding bind(@NonNull View rootView) {
    // With only one view there is no order to track, so the missing id is reported directly
    // without a labeled block.
    int id = R.id.game_name_text;
    TextView gameNameText = ViewBindings.findChildViewById(rootView, id);
    if (gameNameText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a CardView, or this cast throws ClassCastException.
    return new ItemGameBoxBinding((CardView) rootView, gameNameText);
  }
}
