/*
 * Binds the activity_wallet layout, which has a back button, bottom navigation, add-money and
 * withdrawal buttons, a refresh icon, a swipe-refresh container, title and coin texts, an
 * empty-state text and a list, into eleven typed fields under a RelativeLayout root. inflate
 * creates the tree and passes its root to bind. bind looks up each child in the order written and
 * either returns a binding whose fields are all non-null or throws with the name of the first id
 * that is absent. The fields are final and assigned once in the private constructor, so a binding
 * never refers to a different view later.
 */
package com.dalraria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalraria.app.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as the RelativeLayout that bind casts
   * it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Button btnAddMoney;

  @NonNull
  public final Button btnWithdrawal;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleWallet;

  @NonNull
  public final TextView txtAvailableCoins;

  /**
   * Here txtNoRecord is a TextView, while the statement layout binds the same id name as a
   * LinearLayout; each binding follows the type in its own layout.
   */
  @NonNull
  public final TextView txtNoRecord;

  @NonNull
  public final LinearLayout walletMainContainer;

  @NonNull
  public final RecyclerView walletRecycler;

  private ActivityWalletBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull BottomNavigationView bottomNavigation, @NonNull Button btnAddMoney,
      @NonNull Button btnWithdrawal, @NonNull ImageView refreshIcon,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView titleWallet,
      @NonNull TextView txtAvailableCoins, @NonNull TextView txtNoRecord,
      @NonNull LinearLayout walletMainContainer, @NonNull RecyclerView walletRecycler) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomNavigation = bottomNavigation;
    this.btnAddMoney = btnAddMoney;
    this.btnWithdrawal = btnWithdrawal;
    this.refreshIcon = refreshIcon;
    this.swipeRefresh = swipeRefresh;
    this.titleWallet = titleWallet;
    this.txtAvailableCoins = txtAvailableCoins;
    this.txtNoRecord = txtNoRecord;
    this.walletMainContainer = walletMainContainer;
    this.walletRecycler = walletRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root are resolved without a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated view itself. If the inflater attached,
    // it would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eleven lookups run inside this block. The first one that returns null breaks out with id
    // unchanged, so with both btn_add_money and wallet_recycler missing, the error names
    // btn_add_money because its lookup comes earlier.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_add_money;
      Button btnAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoney == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal;
      Button btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.refresh_icon;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // The swipe container is found by id like any other child. It is bound separately from the
      // views it may wrap, so each of them is checked on its own.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_wallet;
      TextView titleWallet = ViewBindings.findChildViewById(rootView, id);
      if (titleWallet == null) {
        break missingId;
      }

      id = R.id.txt_available_coins;
      TextView txtAvailableCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableCoins == null) {
        break missingId;
      }

      id = R.id.txt_no_record;
      // The assignment to a TextView throws ClassCastException if the view with this id is some
      // other type, which is a different failure from the missing-view exception below.
      TextView txtNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecord == null) {
        break missingId;
      }

      id = R.id.wallet_main_container;
      LinearLayout walletMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletMainContainer == null) {
        break missingId;
      }

      id = R.id.wallet_recycler;
      RecyclerView walletRecycler = ViewBindings.findChildViewById(rootView, id);
      if (walletRecycler == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws if bind was given a view of another type. The
      // check runs only after all eleven lookups have succeeded.
      return new ActivityWalletBinding((RelativeLayout) rootView, backButton, bottomNavigation,
          btnAddMoney, btnWithdrawal, refreshIcon, swipeRefresh, titleWallet, txtAvailableCoins,
          txtNoRecord, walletMainContainer, walletRecycler);
    }
    // getResourceName resolves the saved int id to its full resource name for the message. If the
    // id had no resource entry it would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
