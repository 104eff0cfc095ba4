/*
 * Binds the activity_winning_his layout: a header with back icon and title, a filter row with
 * from-date and to-date sections and an apply text, a loader, a no-result section, a view-more
 * text, and a RecyclerView paired with a SwipeRefreshLayout. Inflate builds the view tree and
 * hands it to bind, which resolves all fourteen views in a fixed order, fails on the first absent
 * one, and passes them to the private constructor. The resulting final fields never change, and
 * getRoot returns the outer RelativeLayout.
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
 * Holds direct references to the fourteen views, so callers avoid repeated findViewById calls.
 */
public final class ActivityWinningHisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final ImageView backIcon;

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
   * Held separately from winHistoryRecycler, so the refresh container and the list are each
   * reachable directly.
   */
  @NonNull
  public final SwipeRefreshLayout winHisSwipeRefresh;

  @NonNull
  public final RecyclerView winHistoryRecycler;

  /**
   * Private, so the only way to obtain an instance is bind, which has already checked that each of
   * the fourteen references is non-null.
   */
  private ActivityWinningHisBinding(@NonNull RelativeLayout rootView, @NonNull TextView applyBtn,
      @NonNull ImageView backIcon, @NonNull LinearLayout filter, @NonNull LinearLayout fromDateLay,
      @NonNull TextView fromDateTxt, @NonNull RelativeLayout header, @NonNull TextView headerName,
      @NonNull LottieAnimationView loaderAnimation, @NonNull LinearLayout noResultLay,
      @NonNull LinearLayout toDateLay, @NonNull TextView toDateTxt, @NonNull TextView viewMoreTxt,
      @NonNull SwipeRefreshLayout winHisSwipeRefresh,
      @NonNull RecyclerView winHistoryRecycler) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.backIcon = backIcon;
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
    this.winHisSwipeRefresh = winHisSwipeRefresh;
    this.winHistoryRecycler = winHistoryRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinningHisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinningHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own top view; a true
    // attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_winning_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinningHisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left with break on the first null, so views after it are never looked up and id
    // keeps the failing one.
    missingId: {
      // Checked in field order: a layout lacking both applyBtn and filter reports applyBtn,
      // because the search stops there.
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

      // The SwipeRefreshLayout and the RecyclerView are looked up by separate ids, so both must
      // exist for the binding to succeed.
      id = R.id.winHisSwipeRefresh;
      SwipeRefreshLayout winHisSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (winHisSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.winHistoryRecycler;
      RecyclerView winHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (winHistoryRecycler == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityWinningHisBinding((RelativeLayout) rootView, applyBtn, backIcon, filter,
          fromDateLay, fromDateTxt, header, headerName, loaderAnimation, noResultLay, toDateLay,
          toDateTxt, viewMoreTxt, winHisSwipeRefresh, winHistoryRecycler);
    }
    // Converts the stored id to its "package:type/entry" name, e.g.
    // "com.fenterio.app:id/winHistoryRecycler", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
