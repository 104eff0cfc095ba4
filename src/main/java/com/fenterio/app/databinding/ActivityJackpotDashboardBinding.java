/*
 * Gives typed access to the thirteen views of the activity_jackpot_dashboard layout. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks up each child by id
 * in a fixed order; the first missing one ends the labelled block and is reported in a
 * NullPointerException. When every lookup succeeds, the private constructor stores the views in
 * final fields, tying the holder to that one view tree.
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

public final class ActivityJackpotDashboardBinding implements ViewBinding {
  /**
   * The dashboard's top-level view, handed out by getRoot; bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout gameRate;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final NestedScrollView homeNestedScroll;

  @NonNull
  public final RelativeLayout jackpotBidHistory;

  @NonNull
  public final RecyclerView jackpotGameRecycler;

  @NonNull
  public final TextView jodiDigitRateTxt;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final LinearLayout walletInfoLay;

  @NonNull
  public final TextView walletValueHomeTV;

  /**
   * Reached only from bind once all thirteen children are known to exist, so no field is ever
   * null.
   */
  private ActivityJackpotDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow1, @NonNull ImageView backIcon, @NonNull LinearLayout gameRate,
      @NonNull RelativeLayout header, @NonNull ImageView homeIcon,
      @NonNull NestedScrollView homeNestedScroll, @NonNull RelativeLayout jackpotBidHistory,
      @NonNull RecyclerView jackpotGameRecycler, @NonNull TextView jodiDigitRateTxt,
      @NonNull LinearLayout ll1, @NonNull LottieAnimationView loaderAnimation,
      @NonNull LinearLayout walletInfoLay, @NonNull TextView walletValueHomeTV) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.backIcon = backIcon;
    this.gameRate = gameRate;
    this.header = header;
    this.homeIcon = homeIcon;
    this.homeNestedScroll = homeNestedScroll;
    this.jackpotBidHistory = jackpotBidHistory;
    this.jackpotGameRecycler = jackpotGameRecycler;
    this.jodiDigitRateTxt = jodiDigitRateTxt;
    this.ll1 = ll1;
    this.loaderAnimation = loaderAnimation;
    this.walletInfoLay = walletInfoLay;
    this.walletValueHomeTV = walletValueHomeTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJackpotDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout parameters from a container at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJackpotDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the returned view is the layout's own root, the
    // view bind must search; attaching here would return the parent.
    View root = inflater.inflate(R.layout.activity_jackpot_dashboard, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJackpotDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is written to id before its lookup, so if this or any later lookup returns null,
      // id still holds the one that failed when the block is left.
      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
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
      // A NestedScrollView and a RecyclerView are both required; finding neither or only one stops
      // binding at whichever comes first in this order.
      NestedScrollView homeNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (homeNestedScroll == null) {
        break missingId;
      }

      id = R.id.jackpotBidHistory;
      RelativeLayout jackpotBidHistory = ViewBindings.findChildViewById(rootView, id);
      if (jackpotBidHistory == null) {
        break missingId;
      }

      id = R.id.jackpotGameRecycler;
      RecyclerView jackpotGameRecycler = ViewBindings.findChildViewById(rootView, id);
      if (jackpotGameRecycler == null) {
        break missingId;
      }

      id = R.id.jodiDigitRateTxt;
      TextView jodiDigitRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (jodiDigitRateTxt == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.loaderAnimation;
      LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimation == null) {
        break missingId;
      }

      id = R.id.walletInfoLay;
      LinearLayout walletInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (walletInfoLay == null) {
        break missingId;
      }

      // The resource id keeps its underscore, walletValueHome_tV, while the field is
      // walletValueHomeTV; renaming the id in the layout means changing this reference too.
      id = R.id.walletValueHome_tV;
      TextView walletValueHomeTV = ViewBindings.findChildViewById(rootView, id);
      if (walletValueHomeTV == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws ClassCastException even though all
      // children were found.
      return new ActivityJackpotDashboardBinding((RelativeLayout) rootView, arrow1, backIcon,
          gameRate, header, homeIcon, homeNestedScroll, jackpotBidHistory, jackpotGameRecycler,
          jodiDigitRateTxt, ll1, loaderAnimation, walletInfoLay, walletValueHomeTV);
    }
    // For the wallet text this yields "com.fenterio.app:id/walletValueHome_tV".
    String missingId = rootView.getResources().getResourceName(id);
    // One exception type covers every missing view, with only the name that follows the fixed
    // prefix changing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
