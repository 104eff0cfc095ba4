/*
 * Gathers the fourteen named child views of the activity_account_statement layout, plus its
 * RelativeLayout root, into one object whose public final fields callers use in place of repeated
 * id lookups. Control runs from inflate to bind to the private constructor: inflate produces the
 * view tree, and bind looks up every id and constructs the object only once all are present,
 * otherwise it throws. The fields are set once in the constructor, so an instance stays tied to
 * the one tree it was bound to.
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

public final class ActivityAccountStatementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView accountStatementRecycler;

  @NonNull
  public final SwipeRefreshLayout accountStatementSwipeRefresh;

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

  private ActivityAccountStatementBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView accountStatementRecycler,
      @NonNull SwipeRefreshLayout accountStatementSwipeRefresh, @NonNull TextView applyBtn,
      @NonNull ImageView backIcon, @NonNull LinearLayout filter, @NonNull LinearLayout fromDateLay,
      @NonNull TextView fromDateTxt, @NonNull RelativeLayout header, @NonNull TextView headerName,
      @NonNull LottieAnimationView loaderAnimation, @NonNull LinearLayout noResultLay,
      @NonNull LinearLayout toDateLay, @NonNull TextView toDateTxt, @NonNull TextView viewMoreTxt) {
    this.rootView = rootView;
    this.accountStatementRecycler = accountStatementRecycler;
    this.accountStatementSwipeRefresh = accountStatementSwipeRefresh;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets default layout parameters rather than ones built for
   * a container, and it stays detached.
   */
  @NonNull
  public static ActivityAccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attach makes the root's layout parameters fit the parent
    // while still returning the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_account_statement, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds all fourteen ids, whether it came from inflate above or was
   * inflated elsewhere.
   */
  @NonNull
  public static ActivityAccountStatementBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so its name can be reported.
    int id;
    missingId: {
      // Lookups run in the order below and stop at the first miss: if fromDateTxt is absent, the
      // first six succeed, id is left as R.id.fromDateTxt, and only that id is reported even when
      // later views are missing too.
      id = R.id.accountStatementRecycler;
      // findChildViewById searches the children of rootView, so a rootView that is not a ViewGroup
      // fails here; the found view is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException.
      RecyclerView accountStatementRecycler = ViewBindings.findChildViewById(rootView, id);
      if (accountStatementRecycler == null) {
        break missingId;
      }

      id = R.id.accountStatementSwipeRefresh;
      SwipeRefreshLayout accountStatementSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (accountStatementSwipeRefresh == null) {
        break missingId;
      }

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

      // The cast requires the layout's root element to be a RelativeLayout, since getRoot returns
      // that type.
      return new ActivityAccountStatementBinding((RelativeLayout) rootView,
          accountStatementRecycler, accountStatementSwipeRefresh, applyBtn, backIcon, filter,
          fromDateLay, fromDateTxt, header, headerName, loaderAnimation, noResultLay, toDateLay,
          toDateTxt, viewMoreTxt);
    }
    // getResourceName gives the id in package:type/entry form, so in the example above the message
    // ends with id/fromDateTxt, which points straight to the missing element in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
