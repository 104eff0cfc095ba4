/*
 * Binds the activity_starline_dashboard layout to typed references, so callers can reach its views
 * without repeated lookups. A caller either calls inflate, which builds the view tree and passes
 * its root to bind, or calls bind on a tree it already holds. bind resolves every required id
 * under the root in a fixed order. Only when all are found does it hand them to the private
 * constructor, which stores them in final fields. getRoot then returns the outer RelativeLayout,
 * which the caller shows or adds to a parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.app.R;

/**
 * The references point into the one view tree they were bound from, so inflating the layout again
 * needs a new instance.
 */
public final class ActivityStarlineDashboardBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as the layout's outer
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView doublePannaRateTxt;

  @NonNull
  public final LinearLayout gameRate;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final NestedScrollView homeNestedScroll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final TextView singleDigitRateTxt;

  @NonNull
  public final TextView singlePannaRateTxt;

  @NonNull
  public final RelativeLayout starlineBidHistory;

  @NonNull
  public final RecyclerView starlineGameRecycler;

  @NonNull
  public final TextView triplePannaRateTxt;

  @NonNull
  public final LinearLayout walletInfoLay;

  @NonNull
  public final TextView walletValueHomeTV;

  /**
   * Private, so instances only come from bind, which has already checked that each reference is
   * non-null; the assignments add no checks of their own.
   */
  private ActivityStarlineDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow1, @NonNull ImageView backIcon,
      @NonNull TextView doublePannaRateTxt, @NonNull LinearLayout gameRate,
      @NonNull RelativeLayout header, @NonNull ImageView homeIcon,
      @NonNull NestedScrollView homeNestedScroll, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LottieAnimationView loaderAnimation,
      @NonNull TextView singleDigitRateTxt, @NonNull TextView singlePannaRateTxt,
      @NonNull RelativeLayout starlineBidHistory, @NonNull RecyclerView starlineGameRecycler,
      @NonNull TextView triplePannaRateTxt, @NonNull LinearLayout walletInfoLay,
      @NonNull TextView walletValueHomeTV) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.backIcon = backIcon;
    this.doublePannaRateTxt = doublePannaRateTxt;
    this.gameRate = gameRate;
    this.header = header;
    this.homeIcon = homeIcon;
    this.homeNestedScroll = homeNestedScroll;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.loaderAnimation = loaderAnimation;
    this.singleDigitRateTxt = singleDigitRateTxt;
    this.singlePannaRateTxt = singlePannaRateTxt;
    this.starlineBidHistory = starlineBidHistory;
    this.starlineGameRecycler = starlineGameRecycler;
    this.triplePannaRateTxt = triplePannaRateTxt;
    this.walletInfoLay = walletInfoLay;
    this.walletValueHomeTV = walletValueHomeTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to turn the root's layout_ attributes into
   * LayoutParams, and the root is left detached.
   */
  @NonNull
  public static ActivityStarlineDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarlineDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach here, even when a parent is given. The parent is still
    // used to build the root's LayoutParams. Attaching is done by hand below, so that bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_starline_dashboard, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if all seventeen ids are found under rootView. The order of the checks decides
   * which id is reported when several are missing.
   */
  @NonNull
  public static ActivityStarlineDashboardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.arrow1;
      // findChildViewById searches beneath rootView and returns null when no view has the id. The
      // local's declared type must match the view class in the layout, or the assignment throws
      // ClassCastException.
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.doublePannaRateTxt;
      TextView doublePannaRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (doublePannaRateTxt == null) {
        break missingId;
      }

      id = R.id.gameRate;
      LinearLayout gameRate = ViewBindings.findChildViewById(rootView, id);
      if (gameRate == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.homeNestedScroll;
      NestedScrollView homeNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (homeNestedScroll == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.loaderAnimation;
      LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimation == null) {
        break missingId;
      }

      id = R.id.singleDigitRateTxt;
      TextView singleDigitRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (singleDigitRateTxt == null) {
        break missingId;
      }

      id = R.id.singlePannaRateTxt;
      TextView singlePannaRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (singlePannaRateTxt == null) {
        break missingId;
      }

      id = R.id.starlineBidHistory;
      RelativeLayout starlineBidHistory = ViewBindings.findChildViewById(rootView, id);
      if (starlineBidHistory == null) {
        break missingId;
      }

      id = R.id.starlineGameRecycler;
      RecyclerView starlineGameRecycler = ViewBindings.findChildViewById(rootView, id);
      if (starlineGameRecycler == null) {
        break missingId;
      }

      id = R.id.triplePannaRateTxt;
      TextView triplePannaRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (triplePannaRateTxt == null) {
        break missingId;
      }

      id = R.id.walletInfoLay;
      LinearLayout walletInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (walletInfoLay == null) {
        break missingId;
      }

      // The resource id is walletValueHome_tV, while the field is walletValueHomeTV; renaming the
      // id in the layout must be matched here.
      id = R.id.walletValueHome_tV;
      TextView walletValueHomeTV = ViewBindings.findChildViewById(rootView, id);
      if (walletValueHomeTV == null) {
        break missingId;
      }

      // Binding a tree whose root is not a RelativeLayout throws ClassCastException here, even
      // when every child was found.
      return new ActivityStarlineDashboardBinding((RelativeLayout) rootView, arrow1, backIcon,
          doublePannaRateTxt, gameRate, header, homeIcon, homeNestedScroll, ll1, ll2,
          loaderAnimation, singleDigitRateTxt, singlePannaRateTxt, starlineBidHistory,
          starlineGameRecycler, triplePannaRateTxt, walletInfoLay, walletValueHomeTV);
    }
    // Reached only by a break, with id holding the first missing view. getResourceName returns the
    // package:type/entry form, so a missing walletValueHome_tV gives a message ending in
    // id/walletValueHome_tV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
