/*
 * Gives typed, non-null references to the views of the activity_search_result layout so callers
 * can use them without their own id lookups. A caller gets an instance from inflate, which builds
 * the view tree and passes its root to bind, or calls bind directly on a root that already exists.
 * bind finds each required child by id and either builds a binding with every field set or throws,
 * naming the first id it could not find. The fields are final, so the set of views is fixed when
 * the binding is built, and getRoot returns the same root that bind received.
 */
package com.dalraria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * The layout's root is kept private and returned by getRoot, which exposes it as a LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button fromDateButton;

  @NonNull
  public final Spinner gameSpinner;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final Button toDateButton;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull Button fromDateButton, @NonNull Spinner gameSpinner,
      @NonNull TextView noResultText, @NonNull LinearLayout resultContainer,
      @NonNull Button searchButton, @NonNull Button toDateButton) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.fromDateButton = fromDateButton;
    this.gameSpinner = gameSpinner;
    this.noResultText = noResultText;
    this.resultContainer = resultContainer;
    this.searchButton = searchButton;
    this.toDateButton = toDateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the layout file, and nothing is
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here, because inflating with attach set to true
    // returns the parent instead of the new root, and bind would then receive the wrong view.
    // Passing parent still lets the root get layout params that suit that parent.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the view that was not found, so the
    // constructor is skipped and control reaches the throw below. Lookups run in the order
    // written, so when several views are missing only the first one, back_btn before the rest, is
    // reported.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.from_date_button;
      Button fromDateButton = ViewBindings.findChildViewById(rootView, id);
      if (fromDateButton == null) {
        break missingId;
      }

      id = R.id.game_spinner;
      Spinner gameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (gameSpinner == null) {
        break missingId;
      }

      id = R.id.no_result_text;
      TextView noResultText = ViewBindings.findChildViewById(rootView, id);
      if (noResultText == null) {
        break missingId;
      }

      id = R.id.result_container;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.to_date_button;
      Button toDateButton = ViewBindings.findChildViewById(rootView, id);
      if (toDateButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind must receive
      // this layout's root and not some other container that happens to hold these ids.
      return new ActivitySearchResultBinding((LinearLayout) rootView, backBtn, fromDateButton,
          gameSpinner, noResultText, resultContainer, searchButton, toDateButton);
    }
    // getResourceName turns the int id into a qualified name ending in, for example, :id/back_btn,
    // so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
