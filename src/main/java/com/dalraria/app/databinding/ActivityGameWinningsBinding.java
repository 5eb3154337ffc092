/*
 * Typed holder for the game winnings layout: a LinearLayout root with a back button, a title text
 * view and a ListView of winnings. inflate creates activity_game_winnings and calls bind. bind
 * demands all three views and otherwise throws a NullPointerException with the missing view's
 * resource name.
 */
package com.dalraria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class ActivityGameWinningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ListView winningsListView;

  /**
   * Private, so the three non-null children are guaranteed by bind's checks.
   */
  private ActivityGameWinningsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView titleText,
      @NonNull ListView winningsListView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.winningsListView = winningsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameWinningsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the LinearLayout root's XML layout params are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameWinningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays detached so the return value is the layout root; with attach true, inflate would
    // return parent.
    View root = inflater.inflate(R.layout.activity_game_winnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameWinningsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run back_button, title_text, winnings_list_view in that order, so with both of the
    // last two missing the error names title_text.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.winnings_list_view;
      ListView winningsListView = ViewBindings.findChildViewById(rootView, id);
      if (winningsListView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, unlike the RelativeLayout roots of the history screens;
      // a root of another type fails this cast.
      return new ActivityGameWinningsBinding((LinearLayout) rootView, backButton, titleText,
          winningsListView);
    }
    // The failing id is turned into its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
