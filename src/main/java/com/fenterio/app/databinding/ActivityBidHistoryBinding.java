/*
 * Binds the activity_bid_history layout to typed fields. An inflate method creates the view tree
 * and sends its root to bind, which looks up fourteen child views by ID in a fixed order. bind
 * builds the binding through the private constructor only when every lookup succeeds, and
 * otherwise throws with the name of the first absent ID. Callers read the public fields once they
 * have an instance and need no null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.app.R;

/**
 * Because the constructor is private, bind is the only way to create an instance, and it
 * constructs one only after every lookup succeeds.
 */
public final class ActivityBidHistoryBinding implements ViewBinding {
  /**
   * This is the inflated or given root, which getRoot hands back unchanged; it must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned once and refers to the descendant of rootView whose ID has the
   * same name as the field.
   */
  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView bidHistoryRecycler;

  @NonNull
  public final SwipeRefreshLayout bidSwipeRefresh;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final LinearLayout fromDateLay;

  @NonNull
  public final TextView fromDateTxt;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final LinearLayout noResultLay;

  @NonNull
  public final LinearLayout toDateLay;

  @NonNull
  public final TextView toDateTxt;

  @NonNull
  public final TextView viewMoreTxt;

  /**
   * Stores the references only, relying on bind to have checked them for null beforehand.
   */
  private ActivityBidHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView applyBtn,
      @NonNull ImageView backIcon, @NonNull RecyclerView bidHistoryRecycler,
      @NonNull SwipeRefreshLayout bidSwipeRefresh, @NonNull LinearLayout filter,
      @NonNull LinearLayout fromDateLay, @NonNull TextView fromDateTxt,
      @NonNull RelativeLayout header, @NonNull TextView headerName,
      @NonNull LottieAnimationView loaderAnimation, @NonNull LinearLayout noResultLay,
      @NonNull LinearLayout toDateLay, @NonNull TextView toDateTxt, @NonNull TextView viewMoreTxt) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.backIcon = backIcon;
    this.bidHistoryRecycler = bidHistoryRecycler;
    this.bidSwipeRefresh = bidSwipeRefresh;
    this.filter = filter;
    this.fromDateLay = fromDateLay;
    this.fromDateTxt = fromDateTxt;
    this.header = header;
    this.headerName = headerName;
    this.loaderAnimation = loaderAnimation;
    this.noResultLay = noResultLay;
    this.toDateLay = toDateLay;
    this.toDateTxt = toDateTxt;
    this.viewMoreTxt = viewMoreTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded to false; any attaching happens through addView below, after
    // inflation has finished.
    View root = inflater.inflate(R.layout.activity_bid_history, parent, false);
    // If this is true, parent must be non-null, or addView fails on a null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated roots are checked exactly like roots passed to bind by other code.
    return bind(root);
  }

  /**
   * Accepts any root containing these IDs, for example one inflated elsewhere.
   */
  @NonNull
  public static ActivityBidHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // The labeled block exits early on the first null, leaving id set to that view's ID for the
    // error below.
    missingId: {
      id = R.id.applyBtn;
      // A null result means no view under rootView carries this ID.
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bidHistoryRecycler;
      RecyclerView bidHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bidHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.bidSwipeRefresh;
      SwipeRefreshLayout bidSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (bidSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.filter;
      LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.fromDateLay;
      LinearLayout fromDateLay = ViewBindings.findChildViewById(rootView, id);
      if (fromDateLay == null) {
        break missingId;
      }

      id = R.id.fromDateTxt;
      TextView fromDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (fromDateTxt == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerName;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.loaderAnimation;
      LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimation == null) {
        break missingId;
      }

      id = R.id.noResultLay;
      LinearLayout noResultLay = ViewBindings.findChildViewById(rootView, id);
      if (noResultLay == null) {
        break missingId;
      }

      id = R.id.toDateLay;
      LinearLayout toDateLay = ViewBindings.findChildViewById(rootView, id);
      if (toDateLay == null) {
        break missingId;
      }

      // For example, if only toDateTxt is missing, the twelve lookups before it pass, id becomes
      // R.id.toDateTxt, and viewMoreTxt is never looked up.
      id = R.id.toDateTxt;
      TextView toDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (toDateTxt == null) {
        break missingId;
      }

      id = R.id.viewMoreTxt;
      TextView viewMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreTxt == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups returned views; casting rootView throws
      // ClassCastException if it is not a RelativeLayout.
      return new ActivityBidHistoryBinding((RelativeLayout) rootView, applyBtn, backIcon,
          bidHistoryRecycler, bidSwipeRefresh, filter, fromDateLay, fromDateTxt, header, headerName,
          loaderAnimation, noResultLay, toDateLay, toDateTxt, viewMoreTxt);
    }
    // Converts the ID to a name such as "com.fenterio.app:id/bidSwipeRefresh" so the error
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException thrown by bind, not as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
