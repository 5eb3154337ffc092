/*
 * Binds the activity_terms layout, a back button, a header, a progress bar and a web view under a
 * RelativeLayout root, into final typed fields. inflate builds the tree and passes its root to
 * bind. bind checks the four required children in turn and builds the binding only when all of
 * them are found; otherwise it throws, naming the first missing id.
 */
package com.dalraria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class ActivityTermsBinding implements ViewBinding {
  /**
   * getRoot returns this root as a RelativeLayout, which is the type bind casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webviewTerms;

  private ActivityTermsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout headerLayout, @NonNull ProgressBar progressBar,
      @NonNull WebView webviewTerms) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.webviewTerms = webviewTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching keeps the return value as the inflated root, which bind
    // needs. An attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code, while id keeps the
    // id of that lookup.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview_terms;
      WebView webviewTerms = ViewBindings.findChildViewById(rootView, id);
      if (webviewTerms == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityTermsBinding((RelativeLayout) rootView, backBtn, headerLayout, progressBar,
          webviewTerms);
    }
    // If back_btn and progressBar are both missing, only back_btn is named, because its lookup
    // runs first and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
