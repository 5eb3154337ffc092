/*
 * Gives typed access to the commission layout: a RelativeLayout root holding a back button, a
 * header bar, a heading row and a RecyclerView. The inflate overloads build activity_commission
 * and call bind. bind resolves back_button, header_bar, heading_row and recycler_commissions in
 * that order. It either constructs the holder or throws a NullPointerException with the resource
 * name of the first view absent. bind only finds the RecyclerView; it still needs an adapter and a
 * layout manager before it shows anything.
 */
package com.dalraria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class ActivityCommissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final LinearLayout headingRow;

  @NonNull
  public final RecyclerView recyclerCommissions;

  /**
   * Only bind calls this, after checking each argument, so the NonNull marks hold for every
   * instance.
   */
  private ActivityCommissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout headerBar,
      @NonNull LinearLayout headingRow, @NonNull RecyclerView recyclerCommissions) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerBar = headerBar;
    this.headingRow = headingRow;
    this.recyclerCommissions = recyclerCommissions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout root. With true, inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById searches the views below rootView, not rootView itself, so nested views
    // such as heading_row are found wherever they sit in the tree.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header_bar;
      LinearLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.heading_row;
      LinearLayout headingRow = ViewBindings.findChildViewById(rootView, id);
      if (headingRow == null) {
        break missingId;
      }

      id = R.id.recycler_commissions;
      // The layout must declare recycler_commissions as this RecyclerView class, or the assignment
      // from the generic lookup throws ClassCastException.
      RecyclerView recyclerCommissions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommissions == null) {
        break missingId;
      }

      return new ActivityCommissionBinding((RelativeLayout) rootView, backButton, headerBar,
          headingRow, recyclerCommissions);
    }
    // Reports the first absent id only, because no later lookup runs once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
