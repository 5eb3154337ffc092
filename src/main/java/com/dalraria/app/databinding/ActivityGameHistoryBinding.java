/*
 * Holds the game history layout's views under a RelativeLayout root. These are a top bar with a
 * back button and page title, a dark header row of five column text views, and a ListView of
 * entries. inflate builds activity_game_history and hands it to bind. bind looks up all ten views
 * in field order and returns the holder only when each is found. Otherwise it throws a
 * NullPointerException naming the first absent view, so a broken layout fails at bind time rather
 * than through a null field later.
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

public final class ActivityGameHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout blackHeader;

  @NonNull
  public final TextView headerAmount;

  @NonNull
  public final TextView headerDate;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final TextView headerNumber;

  @NonNull
  public final TextView headerType;

  /**
   * A ListView, not a RecyclerView, so its rows come from a ListAdapter set on it after binding.
   */
  @NonNull
  public final ListView historyListView;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Private; bind finishes all ten lookups before calling it.
   */
  private ActivityGameHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout blackHeader,
      @NonNull TextView headerAmount, @NonNull TextView headerDate, @NonNull TextView headerName,
      @NonNull TextView headerNumber, @NonNull TextView headerType, @NonNull ListView historyListView,
      @NonNull TextView pageTitle, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.blackHeader = blackHeader;
    this.headerAmount = headerAmount;
    this.headerDate = headerDate;
    this.headerName = headerName;
    this.headerNumber = headerNumber;
    this.headerType = headerType;
    this.historyListView = historyListView;
    this.pageTitle = pageTitle;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent null with no attach, so the root's XML layout params stay unapplied until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so bind receives the layout root even when attachToParent is true; inflating
    // with true would hand back the parent.
    View root = inflater.inflate(R.layout.activity_game_history, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor with id still
    // set to the view being sought.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // black_header and top_bar must be LinearLayouts or subclasses in the layout, or the
      // assignment from the generic lookup throws ClassCastException.
      id = R.id.black_header;
      LinearLayout blackHeader = ViewBindings.findChildViewById(rootView, id);
      if (blackHeader == null) {
        break missingId;
      }

      id = R.id.header_amount;
      TextView headerAmount = ViewBindings.findChildViewById(rootView, id);
      if (headerAmount == null) {
        break missingId;
      }

      id = R.id.header_date;
      TextView headerDate = ViewBindings.findChildViewById(rootView, id);
      if (headerDate == null) {
        break missingId;
      }

      id = R.id.header_name;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.header_number;
      TextView headerNumber = ViewBindings.findChildViewById(rootView, id);
      if (headerNumber == null) {
        break missingId;
      }

      id = R.id.header_type;
      TextView headerType = ViewBindings.findChildViewById(rootView, id);
      if (headerType == null) {
        break missingId;
      }

      // The list is found by its own id like every other child, so renaming history_list_view in
      // the layout makes bind throw.
      id = R.id.history_list_view;
      ListView historyListView = ViewBindings.findChildViewById(rootView, id);
      if (historyListView == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast must match the layout's outer element; any class other than a RelativeLayout
      // throws ClassCastException here.
      return new ActivityGameHistoryBinding((RelativeLayout) rootView, backButton, blackHeader,
          headerAmount, headerDate, headerName, headerNumber, headerType, historyListView,
          pageTitle, topBar);
    }
    // getResourceName yields the full name, such as com.dalraria.app:id/top_bar when only
    // topBar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
