/*
 * Binds the activity_statement layout to typed fields. As with the other bindings, inflate creates
 * the view tree and hands its root to bind, which looks up each child by id and throws on the
 * first one that is missing. Here the root is also exposed as statementLayout without any lookup,
 * so that field and getRoot return the same RelativeLayout. The header views, the recycler and the
 * empty-state container all come from the same root and stay fixed once the binding is built.
 */
package com.dalraria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class ActivityStatementBinding implements ViewBinding {
  /**
   * The private root is exposed through getRoot as a RelativeLayout; bind casts to that type, so
   * the layout's top-level element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final CardView headerRow;

  /**
   * This field refers to the same object as rootView, so any change made through one of them is
   * visible through the other.
   */
  @NonNull
  public final RelativeLayout statementLayout;

  @NonNull
  public final RecyclerView statementRecycler;

  @NonNull
  public final TextView txtHeaderTitle;

  @NonNull
  public final LinearLayout txtNoRecord;

  private ActivityStatementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout headerBar, @NonNull CardView headerRow,
      @NonNull RelativeLayout statementLayout, @NonNull RecyclerView statementRecycler,
      @NonNull TextView txtHeaderTitle, @NonNull LinearLayout txtNoRecord) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.headerBar = headerBar;
    this.headerRow = headerRow;
    this.statementLayout = statementLayout;
    this.statementRecycler = statementRecycler;
    this.txtHeaderTitle = txtHeaderTitle;
    this.txtNoRecord = txtNoRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the new root detached until the
    // caller adds it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand rather than through the inflater keeps root pointing at the new tree
    // instead of the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_statement, parent, false);
    if (attachToParent) {
      // A true attachToParent combined with a null parent fails at this call, so callers that
      // attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still naming the view that was being searched for,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.header_bar;
      LinearLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.header_row;
      CardView headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      // The root itself is used as statementLayout, and id is not updated first, so this step can
      // never be the reported cause of a failure. The cast runs before the remaining lookups, so a
      // root of the wrong type throws ClassCastException here and the later views are never
      // searched.
      RelativeLayout statementLayout = (RelativeLayout) rootView;

      id = R.id.statement_recycler;
      RecyclerView statementRecycler = ViewBindings.findChildViewById(rootView, id);
      if (statementRecycler == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.txt_no_record;
      // txt_no_record is typed as a LinearLayout in this layout. If the view with that id were
      // another type, the assignment would throw ClassCastException rather than the missing-view
      // error.
      LinearLayout txtNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecord == null) {
        break missingId;
      }

      return new ActivityStatementBinding((RelativeLayout) rootView, backBtn, headerBar, headerRow,
          statementLayout, statementRecycler, txtHeaderTitle, txtNoRecord);
    }
    // Because id still holds the last id that was tried, the message names the view that broke the
    // block, for example one ending in :id/header_row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
