/*
 * Binds the home screen layout to typed view references. inflate loads R.layout.fragment_home, and
 * bind finds seventeen child views by id, among them a swipe-refresh container, a nested scroll, a
 * view pager, a recycler view and a loader animation. The private constructor stores them beside
 * the RelativeLayout root. Each lookup must return non-null; the first miss stops the chain, and
 * bind throws a NullPointerException carrying that view's resource name. Two fields, bannerView
 * and headlineView, are typed as plain View, so a caller needing a narrower type must cast them
 * itself.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.app.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout root, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView a;

  @NonNull
  public final RelativeLayout addMoneyLay;

  @NonNull
  public final ImageView b;

  /**
   * Held as View, so only View methods are reachable without a cast; the lookup accepts any view
   * type that carries this id.
   */
  @NonNull
  public final View bannerView;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  /**
   * Like bannerView, typed as plain View, so any widget under this id satisfies bind.
   */
  @NonNull
  public final View headlineView;

  @NonNull
  public final TextView homeHeadline;

  @NonNull
  public final NestedScrollView homeNestedScroll;

  @NonNull
  public final SwipeRefreshLayout homeSwipeRefresh;

  @NonNull
  public final LinearLayout homeTopLay;

  @NonNull
  public final ViewPager homeViewPager;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final RecyclerView mainGameRecycler;

  @NonNull
  public final RelativeLayout playJackpotBtn;

  @NonNull
  public final RelativeLayout playStarlineBtn;

  @NonNull
  public final RelativeLayout withdrawMoneyLay;

  /**
   * Reached only from bind after all seventeen lookups succeeded, so no argument is null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView a,
      @NonNull RelativeLayout addMoneyLay, @NonNull ImageView b, @NonNull View bannerView,
      @NonNull ImageView c, @NonNull ImageView d, @NonNull View headlineView,
      @NonNull TextView homeHeadline, @NonNull NestedScrollView homeNestedScroll,
      @NonNull SwipeRefreshLayout homeSwipeRefresh, @NonNull LinearLayout homeTopLay,
      @NonNull ViewPager homeViewPager, @NonNull LottieAnimationView loaderAnimation,
      @NonNull RecyclerView mainGameRecycler, @NonNull RelativeLayout playJackpotBtn,
      @NonNull RelativeLayout playStarlineBtn, @NonNull RelativeLayout withdrawMoneyLay) {
    this.rootView = rootView;
    this.a = a;
    this.addMoneyLay = addMoneyLay;
    this.b = b;
    this.bannerView = bannerView;
    this.c = c;
    this.d = d;
    this.headlineView = headlineView;
    this.homeHeadline = homeHeadline;
    this.homeNestedScroll = homeNestedScroll;
    this.homeSwipeRefresh = homeSwipeRefresh;
    this.homeTopLay = homeTopLay;
    this.homeViewPager = homeViewPager;
    this.loaderAnimation = loaderAnimation;
    this.mainGameRecycler = mainGameRecycler;
    this.playJackpotBtn = playJackpotBtn;
    this.playStarlineBtn = playStarlineBtn;
    this.withdrawMoneyLay = withdrawMoneyLay;
  }

  /**
   * Narrows the return type to RelativeLayout, the same type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container: the root's layout params are not applied and nothing is attached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The parent only shapes layout params, and attaching happens
    // in the next step, so the method returns this layout's root rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order shown, starting at R.id.a. For example, if homeViewPager is absent,
   * bind throws at that id, and loaderAnimation and every later view are never looked up.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Each break carries the current id to the throw below, skipping the constructor call.
        missingId: {
      id = R.id.a;
      ImageView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.addMoneyLay;
      RelativeLayout addMoneyLay = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyLay == null) {
        break missingId;
      }

      id = R.id.b;
      ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.bannerView;
      View bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.headlineView;
      View headlineView = ViewBindings.findChildViewById(rootView, id);
      if (headlineView == null) {
        break missingId;
      }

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

      id = R.id.homeSwipeRefresh;
      SwipeRefreshLayout homeSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.homeTopLay;
      LinearLayout homeTopLay = ViewBindings.findChildViewById(rootView, id);
      if (homeTopLay == null) {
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

      id = R.id.playJackpotBtn;
      RelativeLayout playJackpotBtn = ViewBindings.findChildViewById(rootView, id);
      if (playJackpotBtn == null) {
        break missingId;
      }

      id = R.id.playStarlineBtn;
      RelativeLayout playStarlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (playStarlineBtn == null) {
        break missingId;
      }

      id = R.id.withdrawMoneyLay;
      RelativeLayout withdrawMoneyLay = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyLay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup passed.
      return new FragmentHomeBinding((RelativeLayout) rootView, a, addMoneyLay, b, bannerView, c,
          d, headlineView, homeHeadline, homeNestedScroll, homeSwipeRefresh, homeTopLay,
          homeViewPager, loaderAnimation, mainGameRecycler, playJackpotBtn, playStarlineBtn,
          withdrawMoneyLay);
    }
    // Turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required id, so a returned binding always has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
