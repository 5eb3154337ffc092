/*
 * Wraps the result history layout. A RelativeLayout root holds a top bar, a dark header with a
 * game name text view, a back button and a ListView of past results. inflate builds
 * activity_game_result_history and passes it to bind. bind resolves five ids in order and returns
 * a holder only when all exist; otherwise it throws with the resource name of the first one
 * absent. The back button is looked up by history_back_button, not the back_button id used by the
 * other screens, so the layout must keep that id.
 */
package com.dalraria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class ActivityGameResultHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blackHeader;

  @NonNull
  public final TextView headerGameName;

  @NonNull
  public final ImageView historyBackButton;

  @NonNull
  public final ListView resultHistoryListView;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Private; reached only after bind has found all five views.
   */
  private ActivityGameResultHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout blackHeader, @NonNull TextView headerGameName,
      @NonNull ImageView historyBackButton, @NonNull ListView resultHistoryListView,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.blackHeader = blackHeader;
    this.headerGameName = headerGameName;
    this.historyBackButton = historyBackButton;
    this.resultHistoryListView = resultHistoryListView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is this layout's root; attaching, when asked, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_game_result_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameResultHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups search below rootView only, so the root itself is never matched against these
    // ids.
    missingId: {
      id = R.id.black_header;
      LinearLayout blackHeader = ViewBindings.findChildViewById(rootView, id);
      if (blackHeader == null) {
        break missingId;
      }

      id = R.id.header_game_name;
      TextView headerGameName = ViewBindings.findChildViewById(rootView, id);
      if (headerGameName == null) {
        break missingId;
      }

      // This screen's back button uses its own id, so the layout must declare history_back_button
      // rather than back_button.
      id = R.id.history_back_button;
      ImageView historyBackButton = ViewBindings.findChildViewById(rootView, id);
      if (historyBackButton == null) {
        break missingId;
      }

      id = R.id.result_history_list_view;
      ListView resultHistoryListView = ViewBindings.findChildViewById(rootView, id);
      if (resultHistoryListView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires that root type in the layout.
      return new ActivityGameResultHistoryBinding((RelativeLayout) rootView, blackHeader,
          headerGameName, historyBackButton, resultHistoryListView, topBar);
    }
    // For example, with black_header present and header_game_name missing, id holds
    // header_game_name here and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
