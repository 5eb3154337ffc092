/*
 * Gives typed access to a bottom navigation bar built from LinearLayouts: the root row itself plus
 * five child entries looked up by id. Inflating loads R.layout.bottom_nav and passes the root to
 * bind. bind returns a holder only if all five entries are found; otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.dalraria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class BottomNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, reachable as a public field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout bottomNav;

  @NonNull
  public final LinearLayout navGames;

  @NonNull
  public final LinearLayout navHome;

  @NonNull
  public final LinearLayout navMore;

  @NonNull
  public final LinearLayout navProfile;

  @NonNull
  public final LinearLayout navWallet;

  private BottomNavBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomNav,
      @NonNull LinearLayout navGames, @NonNull LinearLayout navHome, @NonNull LinearLayout navMore,
      @NonNull LinearLayout navProfile, @NonNull LinearLayout navWallet) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.navGames = navGames;
    this.navHome = navHome;
    this.navMore = navMore;
    this.navProfile = navProfile;
    this.navWallet = navWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself stands for bottomNav, so it is never looked up and can never be reported
      // missing. This cast runs before any child check, so a root that is not a LinearLayout fails
      // with ClassCastException even if children are also missing.
      LinearLayout bottomNav = (LinearLayout) rootView;

      // The five entries are checked in field order, which decides the reported id when several
      // are absent. For example, without nav_home and nav_wallet, the message names nav_home.
      id = R.id.nav_games;
      LinearLayout navGames = ViewBindings.findChildViewById(rootView, id);
      if (navGames == null) {
        break missingId;
      }

      id = R.id.nav_home;
      LinearLayout navHome = ViewBindings.findChildViewById(rootView, id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.nav_more;
      LinearLayout navMore = ViewBindings.findChildViewById(rootView, id);
      if (navMore == null) {
        break missingId;
      }

      id = R.id.nav_profile;
      LinearLayout navProfile = ViewBindings.findChildViewById(rootView, id);
      if (navProfile == null) {
        break missingId;
      }

      id = R.id.nav_wallet;
      LinearLayout navWallet = ViewBindings.findChildViewById(rootView, id);
      if (navWallet == null) {
        break missingId;
      }

      // The root is cast a second time here; since the first cast already passed, this one cannot
      // fail, and rootView and bottomNav end up the same object.
      return new BottomNavBinding((LinearLayout) rootView, bottomNav, navGames, navHome, navMore,
          navProfile, navWallet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
