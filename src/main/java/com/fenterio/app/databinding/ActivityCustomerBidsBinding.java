/*
 * Binds the views of the activity_customer_bids layout to typed final fields. An inflate overload
 * builds the tree and passes it to bind, which looks up each required child by id and hands the
 * results to the private constructor. The root is exposed twice, as rootView through getRoot() and
 * as the public field main, both holding the same object. Binding either gives an instance with
 * every field set or throws, naming the first id it could not find.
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

public final class ActivityCustomerBidsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * The root itself, the same object as rootView; bind takes it by cast instead of by lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout noResultLay;

  @NonNull
  public final LinearLayout toDateLay;

  @NonNull
  public final TextView toDateTxt;

  @NonNull
  public final TextView viewMoreTxt;

  /**
   * Parameter order matches the field order; rootView and main both receive the root, and
   * same-typed neighbours such as fromDateTxt and toDateTxt would compile if swapped yet bind the
   * wrong views.
   */
  private ActivityCustomerBidsBinding(@NonNull RelativeLayout rootView, @NonNull TextView applyBtn,
      @NonNull ImageView backIcon, @NonNull RecyclerView bidHistoryRecycler,
      @NonNull SwipeRefreshLayout bidSwipeRefresh, @NonNull LinearLayout filter,
      @NonNull LinearLayout fromDateLay, @NonNull TextView fromDateTxt,
      @NonNull RelativeLayout header, @NonNull TextView headerName,
      @NonNull LottieAnimationView loaderAnimation, @NonNull RelativeLayout main,
      @NonNull LinearLayout noResultLay, @NonNull LinearLayout toDateLay,
      @NonNull TextView toDateTxt, @NonNull TextView viewMoreTxt) {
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
    this.main = main;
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

  @NonNull
  public static ActivityCustomerBidsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because with attach true LayoutInflater would return parent rather
    // than the inflated root that bind needs; the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.activity_customer_bids, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBidsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Checks run in field order and stop at the first missing view; if fromDateTxt and
      // viewMoreTxt were both absent, only fromDateTxt would be reported.
      id = R.id.applyBtn;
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

      // main is not searched for: it is the root, which the child lookup does not examine, so it
      // comes from a cast. A root of another type throws ClassCastException here, before
      // noResultLay and the later ids are checked, and id is left at R.id.loaderAnimation since no
      // break can follow before the next assignment.
      RelativeLayout main = (RelativeLayout) rootView;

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

      // Only reached after all lookups succeeded, so every constructor argument is a real view.
      return new ActivityCustomerBidsBinding((RelativeLayout) rootView, applyBtn, backIcon,
          bidHistoryRecycler, bidSwipeRefresh, filter, fromDateLay, fromDateTxt, header, headerName,
          loaderAnimation, main, noResultLay, toDateLay, toDateTxt, viewMoreTxt);
    }
    // Only reached through a break. For R.id.viewMoreTxt the message would end in
    // "com.fenterio.app:id/viewMoreTxt".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers wanting to handle a layout without one of these
    // ids must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
