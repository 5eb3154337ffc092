/*
 * Holds typed references to the change-password layout: a change button and three password entry
 * fields under a ScrollView root. inflate builds activity_change_password and passes the root to
 * bind. bind looks the four views up in a fixed order. It either returns the complete holder or
 * throws a NullPointerException carrying the resource name of the first view it could not find.
 */
package com.dalraria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  /**
   * Reached only through bind, once all four lookups have succeeded.
   */
  private ActivityChangePasswordBinding(@NonNull ScrollView rootView, @NonNull Button btnChange,
      @NonNull EditText confirmPassword, @NonNull EditText newPassword,
      @NonNull EditText oldPassword) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.confirmPassword = confirmPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are ignored until it is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true here, inflate would return parent instead of the layout root, and bind would
    // search the wrong view. So attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves this block with id naming that view, which skips the constructor and
    // reaches the throw.
    missingId: {
      id = R.id.btn_change;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      // The cast depends on the layout's root element being a ScrollView.
      return new ActivityChangePasswordBinding((ScrollView) rootView, btnChange, confirmPassword,
          newPassword, oldPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since later lookups never run once one breaks out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
