/*
 * Binds the dashboard screen, whose root is a DrawerLayout, to typed fields for its header,
 * content frame, navigation drawer, notification count, wallet display and two included layouts.
 * Both inflate overloads end in bind, which looks up eleven ids under the root and takes the
 * drawer from the root itself. It wraps the two included sections in their own bindings and only
 * then calls the private constructor, so an instance exists only when every field was found. The
 * first id that is not found stops the lookup and is reported by resource name in a
 * NullPointerException.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.fenterio.app.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds a binding rather than a view: bind passes the view found under this id to
   * LyBottomnavBinding.bind, which resolves the views inside the included layout.
   */
  @NonNull
  public final LyBottomnavBinding dashboardBottomNav;

  @NonNull
  public final FrameLayout dashboardFrame;

  @NonNull
  public final RelativeLayout dashboardHeader;

  /**
   * Same object as rootView, since bind casts the root instead of looking this id up.
   */
  @NonNull
  public final DrawerLayout drawerHome;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView notCountTxt;

  @NonNull
  public final RelativeLayout notificationImage;

  @NonNull
  public final LySidebarBinding sideLay;

  @NonNull
  public final LinearLayout walletInfoLay;

  @NonNull
  public final TextView walletValueHomeTV;

  /**
   * Private, so the only way to get an instance is through bind after all lookups have passed.
   */
  private ActivityDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull LyBottomnavBinding dashboardBottomNav, @NonNull FrameLayout dashboardFrame,
      @NonNull RelativeLayout dashboardHeader, @NonNull DrawerLayout drawerHome,
      @NonNull RelativeLayout mainLayout, @NonNull ImageView menuIcon,
      @NonNull NavigationView navView, @NonNull TextView notCountTxt,
      @NonNull RelativeLayout notificationImage, @NonNull LySidebarBinding sideLay,
      @NonNull LinearLayout walletInfoLay, @NonNull TextView walletValueHomeTV) {
    this.rootView = rootView;
    this.dashboardBottomNav = dashboardBottomNav;
    this.dashboardFrame = dashboardFrame;
    this.dashboardHeader = dashboardHeader;
    this.drawerHome = drawerHome;
    this.mainLayout = mainLayout;
    this.menuIcon = menuIcon;
    this.navView = navView;
    this.notCountTxt = notCountTxt;
    this.notificationImage = notificationImage;
    this.sideLay = sideLay;
    this.walletInfoLay = walletInfoLay;
    this.walletValueHomeTV = walletValueHomeTV;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so a parent only supplies layout params here and attaching is
    // done by addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept, so the error can name it.
    int id;
    missingId: {
      // Lookups run in id name order, and each one writes id first, so a failed lookup leaves id
      // naming that view; only the first missing view in this order is reported.
      id = R.id.dashboardBottomNav;
      // findChildViewById searches the views below the root, never the root itself.
      View dashboardBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBottomNav == null) {
        break missingId;
      }
      LyBottomnavBinding binding_dashboardBottomNav = LyBottomnavBinding.bind(dashboardBottomNav);

      id = R.id.dashboardFrame;
      FrameLayout dashboardFrame = ViewBindings.findChildViewById(rootView, id);
      if (dashboardFrame == null) {
        break missingId;
      }

      id = R.id.dashboardHeader;
      RelativeLayout dashboardHeader = ViewBindings.findChildViewById(rootView, id);
      if (dashboardHeader == null) {
        break missingId;
      }

      // The drawer is the root, which findChildViewById cannot return, so it is taken by cast; a
      // root of another type throws ClassCastException here, after the first three lookups have
      // passed.
      DrawerLayout drawerHome = (DrawerLayout) rootView;

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.notCountTxt;
      TextView notCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (notCountTxt == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      RelativeLayout notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.sideLay;
      View sideLay = ViewBindings.findChildViewById(rootView, id);
      if (sideLay == null) {
        break missingId;
      }
      // The sidebar is an included layout too, bound through its own binding like the bottom
      // navigation.
      LySidebarBinding binding_sideLay = LySidebarBinding.bind(sideLay);

      id = R.id.walletInfoLay;
      LinearLayout walletInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (walletInfoLay == null) {
        break missingId;
      }

      // The resource id is walletValueHome_tV, unlike the field name, so an error for this view
      // shows that spelling.
      id = R.id.walletValueHome_tV;
      TextView walletValueHomeTV = ViewBindings.findChildViewById(rootView, id);
      if (walletValueHomeTV == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((DrawerLayout) rootView, binding_dashboardBottomNav,
          dashboardFrame, dashboardHeader, drawerHome, mainLayout, menuIcon, navView, notCountTxt,
          notificationImage, binding_sideLay, walletInfoLay, walletValueHomeTV);
    }
    // For example, with menuIcon absent id still holds R.id.menuIcon, and getResourceName gives a
    // name of the form package:id/menuIcon, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
