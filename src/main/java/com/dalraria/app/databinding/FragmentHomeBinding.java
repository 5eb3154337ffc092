/*
 * Binds a layout whose LinearLayout root contains one ListView. inflate loads
 * R.layout.fragment_home and bind looks up the list by id. bind either returns a holder with both
 * views or throws a NullPointerException naming listGames when it is absent.
 */
package com.dalraria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listGames;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ListView listGames) {
    this.rootView = rootView;
    this.listGames = listGames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.listGames;
      ListView listGames = ViewBindings.findChildViewById(rootView, id);
      if (listGames == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the list lookup, so a root of another type fails here
      // with ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, listGames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
