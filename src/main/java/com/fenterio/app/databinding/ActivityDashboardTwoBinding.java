/*
 * Binds the second dashboard screen, a DrawerLayout root, to typed fields for its header, headline
 * text, nested scroll area, view pager, loader animation, list recycler, icons, navigation view
 * and the included sidebar. Both inflate overloads end in bind, which looks up twelve ids beneath
 * the root, takes the drawer from the root itself and wraps the sidebar in its own binding. Only
 * after every lookup succeeds does bind call the private constructor, so each public field of a
 * built instance is filled. The first id not found stops the lookup and is reported by resource
 * name in a NullPointerException.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.fenterio.app.R;

public final class ActivityDashboardTwoBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout dashboardHeader;

  /**
   * Same object as rootView, because bind gets it by casting the root, not by lookup.
   */
  @NonNull
  public final DrawerLayout drawerHome;

  @NonNull
  public final TextView homeHeadline;

  @NonNull
  public final NestedScrollView homeNestedScroll;

  @NonNull
  public final ViewPager homeViewPager;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  /**
   * Only the view is bound here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView mainGameRecycler;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageView phoneIcon;

  /**
   * A binding, not a view: bind resolves this id and hands the result to LySidebarBinding.bind.
   */
  @NonNull
  public final LySidebarBinding sideLay;

  @NonNull
  public final ImageView whatsappIcon;

  /**
   * Private, so instances come only from bind once all lookups have passed.
   */
  private ActivityDashboardTwoBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout dashboardHeader, @NonNull DrawerLayout drawerHome,
      @NonNull TextView homeHeadline, @NonNull NestedScrollView homeNestedScroll,
      @NonNull ViewPager homeViewPager, @NonNull LottieAnimationView loaderAnimation,
      @NonNull RecyclerView mainGameRecycler, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView menuIcon, @NonNull NavigationView navView, @NonNull ImageView phoneIcon,
      @NonNull LySidebarBinding sideLay, @NonNull ImageView whatsappIcon) {
    this.rootView = rootView;
    this.dashboardHeader = dashboardHeader;
    this.drawerHome = drawerHome;
    this.homeHeadline = homeHeadline;
    this.homeNestedScroll = homeNestedScroll;
    this.homeViewPager = homeViewPager;
    this.loaderAnimation = loaderAnimation;
    this.mainGameRecycler = mainGameRecycler;
    this.mainLayout = mainLayout;
    this.menuIcon = menuIcon;
    this.navView = navView;
    this.phoneIcon = phoneIcon;
    this.sideLay = sideLay;
    this.whatsappIcon = whatsappIcon;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the parent only supplies layout params; addView below does the
    // attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dashboard_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept, so the error can name it.
    int id;
    missingId: {
      // Each id is written before its lookup, so after a break it names the view that failed;
      // checks follow id name order and stop at the first missing view.
      id = R.id.dashboardHeader;
      RelativeLayout dashboardHeader = ViewBindings.findChildViewById(rootView, id);
      if (dashboardHeader == null) {
        break missingId;
      }

      // The root is the drawer and findChildViewById only searches below the root, so it is cast
      // instead; any other root type throws ClassCastException here, after dashboardHeader has
      // been found.
      DrawerLayout drawerHome = (DrawerLayout) rootView;

      id = R.id.homeHeadline;
      TextView homeHeadline = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadline == null) {
        break missingId;
      }

      id = R.id.homeNestedScroll;
      NestedScrollView homeNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (homeNestedScroll == null) {
        break missingId;
      }

      id = R.id.homeViewPager;
      ViewPager homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.loaderAnimation;
      LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimation == null) {
        break missingId;
      }

      id = R.id.mainGameRecycler;
      RecyclerView mainGameRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainGameRecycler == null) {
        break missingId;
      }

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

      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.sideLay;
      View sideLay = ViewBindings.findChildViewById(rootView, id);
      if (sideLay == null) {
        break missingId;
      }
      // The sidebar binding binds the views inside the included layout.
      LySidebarBinding binding_sideLay = LySidebarBinding.bind(sideLay);

      id = R.id.whatsappIcon;
      ImageView whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      return new ActivityDashboardTwoBinding((DrawerLayout) rootView, dashboardHeader, drawerHome,
          homeHeadline, homeNestedScroll, homeViewPager, loaderAnimation, mainGameRecycler,
          mainLayout, menuIcon, navView, phoneIcon, binding_sideLay, whatsappIcon);
    }
    // For example, if phoneIcon is absent, id holds R.id.phoneIcon and the exception message ends
    // in a name of the form package:id/phoneIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
