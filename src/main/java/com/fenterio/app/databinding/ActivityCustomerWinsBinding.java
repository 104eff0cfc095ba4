/*
 * Binds the views of the activity_customer_wins layout to typed final fields so callers reach them
 * without searching. Data flows from an inflate overload, which builds the tree, into bind, which
 * finds each required child by id in a fixed order and passes them to the private constructor. The
 * root is held both as rootView, returned by getRoot(), and as the public field main. An instance
 * exists only if every lookup succeeded; otherwise bind throws with the first missing id.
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

public final class ActivityCustomerWinsBinding implements ViewBinding {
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

  /**
   * Same object as rootView: the root, which bind obtains by cast because it is not one of its own
   * children.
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

  @NonNull
  public final SwipeRefreshLayout winHisSwipeRefresh;

  @NonNull
  public final RecyclerView winHistoryRecycler;

  /**
   * Arguments follow field order, with the root passed twice, as rootView and main; same-typed
   * pairs such as fromDateLay and toDateLay would compile if swapped but bind the wrong views.
   */
  private ActivityCustomerWinsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyBtn, @NonNull ImageView backIcon, @NonNull LinearLayout filter,
      @NonNull LinearLayout fromDateLay, @NonNull TextView fromDateTxt,
      @NonNull RelativeLayout header, @NonNull TextView headerName,
      @NonNull LottieAnimationView loaderAnimation, @NonNull RelativeLayout main,
      @NonNull LinearLayout noResultLay, @NonNull LinearLayout toDateLay,
      @NonNull TextView toDateTxt, @NonNull TextView viewMoreTxt,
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
    this.main = main;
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
  public static ActivityCustomerWinsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent LayoutParams; the caller adds
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerWinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater whatever attachToParent says: true would make inflate return
    // parent, and bind must receive the new root.
    View root = inflater.inflate(R.layout.activity_customer_wins, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that holds these ids beneath it, such as one inflated by other code.
   */
  @NonNull
  public static ActivityCustomerWinsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups go in field order and end at the first null, so for a layout lacking both filter
      // and winHistoryRecycler the error names filter alone.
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

      // No lookup here: the root is cast directly, and if it is not a RelativeLayout a
      // ClassCastException is thrown before noResultLay and later ids are checked.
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

      // The two win-history views come last, so a layout missing only one of them passes every
      // earlier check before failing.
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

      // Reached only when every lookup returned a view, so the constructor receives no null.
      return new ActivityCustomerWinsBinding((RelativeLayout) rootView, applyBtn, backIcon, filter,
          fromDateLay, fromDateTxt, header, headerName, loaderAnimation, main, noResultLay,
          toDateLay, toDateTxt, viewMoreTxt, winHisSwipeRefresh, winHistoryRecycler);
    }
    // Only reached through a break, with id still set to the failed lookup. For
    // R.id.winHistoryRecycler the message would end in
    // "com.fenterio.app:id/winHistoryRecycler".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling an incomplete layout must catch NullPointerException, the type used here
    // even though nothing null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
