/*
 * Binds the item_game layout, a LinearLayout with three TextViews, to typed fields. Both inflate
 * overloads pass the new root to bind. bind finds the three ids in order and throws a
 * NullPointerException naming the first one absent, so a binding is only returned when all three
 * exist.
 */
package com.dalraria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class ItemGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtGameName;

  @NonNull
  public final TextView txtGameResult;

  @NonNull
  public final TextView txtGameTime;

  private ItemGameBinding(@NonNull LinearLayout rootView, @NonNull TextView txtGameName,
      @NonNull TextView txtGameResult, @NonNull TextView txtGameTime) {
    this.rootView = rootView;
    this.txtGameName = txtGameName;
    this.txtGameResult = txtGameResult;
    this.txtGameTime = txtGameTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.item_game, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order of lookup: txtGameName, then txtGameResult, then txtGameTime. Only the first absent
      // one is named.
      id = R.id.txtGameName;
      TextView txtGameName = ViewBindings.findChildViewById(rootView, id);
      if (txtGameName == null) {
        break missingId;
      }

      id = R.id.txtGameResult;
      TextView txtGameResult = ViewBindings.findChildViewById(rootView, id);
      if (txtGameResult == null) {
        break missingId;
      }

      id = R.id.txtGameTime;
      TextView txtGameTime = ViewBindings.findChildViewById(rootView, id);
      if (txtGameTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemGameBinding((LinearLayout) rootView, txtGameName, txtGameResult, txtGameTime);
    }
    // For example, a missing txtGameTime gives a message ending in package:id/txtGameTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
