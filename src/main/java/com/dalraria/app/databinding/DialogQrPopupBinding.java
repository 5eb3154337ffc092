/*
 * Binds a popup layout whose LinearLayout root contains a close Button, a TextView and a WebView.
 * bind looks up the three children by id, also exposes the root as dialogContainer, and then
 * builds the holder. A missing child leads to a NullPointerException naming its id.
 */
package com.dalraria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class DialogQrPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCloseDialog;

  /**
   * Same object as the root view, set from the cast in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final TextView dialogNoteText;

  @NonNull
  public final WebView qrWebview;

  private DialogQrPopupBinding(@NonNull LinearLayout rootView, @NonNull Button btnCloseDialog,
      @NonNull LinearLayout dialogContainer, @NonNull TextView dialogNoteText,
      @NonNull WebView qrWebview) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.dialogContainer = dialogContainer;
    this.dialogNoteText = dialogNoteText;
    this.qrWebview = qrWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_qr_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close_dialog;
      Button btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      // Placed after the close button check, so a missing btn_close_dialog is reported by name
      // before a root of the wrong type would fail this cast with ClassCastException.
      LinearLayout dialogContainer = (LinearLayout) rootView;

      id = R.id.dialog_note_text;
      TextView dialogNoteText = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoteText == null) {
        break missingId;
      }

      // Checked last, so if both the note text and the WebView are missing, the message names
      // dialog_note_text.
      id = R.id.qr_webview;
      WebView qrWebview = ViewBindings.findChildViewById(rootView, id);
      if (qrWebview == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts give the same object, so getRoot and
      // dialogContainer return the same view.
      return new DialogQrPopupBinding((LinearLayout) rootView, btnCloseDialog, dialogContainer,
          dialogNoteText, qrWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
