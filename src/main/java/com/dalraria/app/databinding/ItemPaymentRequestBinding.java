/*
 * Binds the item_payment_request layout, a LinearLayout with four TextViews, to typed fields. Both
 * inflate overloads end in bind, which looks the ids up from txt_coins to txt_status. bind throws
 * a NullPointerException naming the first id it cannot find, so a binding that is returned has
 * every field set.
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

public final class ItemPaymentRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCoins;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMode;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private; bind calls it only after all four views have been found non-null.
   */
  private ItemPaymentRequestBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCoins,
      @NonNull TextView txtDate, @NonNull TextView txtMode, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.txtCoins = txtCoins;
    this.txtDate = txtDate;
    this.txtMode = txtMode;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the row's layout_* attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the row root that bind needs; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_payment_request, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // txt_coins is checked first: if txt_coins and txt_mode are both absent, only txt_coins is
      // named.
      id = R.id.txt_coins;
      TextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_mode;
      TextView txtMode = ViewBindings.findChildViewById(rootView, id);
      if (txtMode == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout for this cast
      // to pass.
      return new ItemPaymentRequestBinding((LinearLayout) rootView, txtCoins, txtDate, txtMode,
          txtStatus);
    }
    // id still holds the failed lookup; a missing txt_status, for example, gives a message ending
    // in package:id/txt_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
