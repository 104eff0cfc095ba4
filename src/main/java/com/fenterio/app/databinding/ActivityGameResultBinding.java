/*
 * Binds the views of the activity_game_result layout to typed fields, including a swipe-refresh
 * container, a Lottie loader animation and a result list. Both inflate methods funnel into bind,
 * which resolves each required child id in turn and builds an instance only when every lookup
 * succeeds, so all public fields are non-null. Unlike the other fields, main is not looked up by
 * id. It is the root view itself, so main and getRoot() return the same object.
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
 * Instances come only from bind through the private constructor. The final fields fix each
 * reference for the binding's lifetime.
 */
public final class ActivityGameResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final SwipeRefreshLayout bidSwipeRefresh;

  @NonNull
  public final RelativeLayout filter;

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
   * Same view as rootView; both are filled from the root passed to bind.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout noResultLay;

  @NonNull
  public final RecyclerView resultHistoryRecycler;

  @NonNull
  public final TextView viewMoreTxt;

  private ActivityGameResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView applyBtn,
      @NonNull ImageView backIcon, @NonNull SwipeRefreshLayout bidSwipeRefresh,
      @NonNull RelativeLayout filter, @NonNull LinearLayout fromDateLay,
      @NonNull TextView fromDateTxt, @NonNull RelativeLayout header, @NonNull TextView headerName,
      @NonNull LottieAnimationView loaderAnimation, @NonNull RelativeLayout main,
      @NonNull LinearLayout noResultLay, @NonNull RecyclerView resultHistoryRecycler,
      @NonNull TextView viewMoreTxt) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.backIcon = backIcon;
    this.bidSwipeRefresh = bidSwipeRefresh;
    this.filter = filter;
    this.fromDateLay = fromDateLay;
    this.fromDateTxt = fromDateTxt;
    this.header = header;
    this.headerName = headerName;
    this.loaderAnimation = loaderAnimation;
    this.main = main;
    this.noResultLay = noResultLay;
    this.resultHistoryRecycler = resultHistoryRecycler;
    this.viewMoreTxt = viewMoreTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone root with no parent, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. The explicit addView then
    // attaches it when requested, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_game_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found,
    // and the lookups after it are skipped.
    missingId: {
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

      id = R.id.bidSwipeRefresh;
      SwipeRefreshLayout bidSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (bidSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.filter;
      RelativeLayout filter = ViewBindings.findChildViewById(rootView, id);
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

      // main is taken as the root itself rather than searched for, because findChildViewById looks
      // only among the root's descendants. The cast fails with ClassCastException if the layout's
      // top element is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.noResultLay;
      LinearLayout noResultLay = ViewBindings.findChildViewById(rootView, id);
      if (noResultLay == null) {
        break missingId;
      }

      id = R.id.resultHistoryRecycler;
      RecyclerView resultHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (resultHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.viewMoreTxt;
      TextView viewMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreTxt == null) {
        break missingId;
      }

      // Reached only after all twelve id lookups succeed. The root ends up in two places: once as
      // the private root and once as main.
      return new ActivityGameResultBinding((RelativeLayout) rootView, applyBtn, backIcon,
          bidSwipeRefresh, filter, fromDateLay, fromDateTxt, header, headerName, loaderAnimation,
          main, noResultLay, resultHistoryRecycler, viewMoreTxt);
    }
    // For example, a layout lacking viewMoreTxt stops with id set to R.id.viewMoreTxt.
    // getResourceName then yields a package:type/entry string that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
