/*
 * Binds the activity_jackpot_bid_his layout to fourteen typed fields, including a RecyclerView, a
 * SwipeRefreshLayout and a Lottie loader. Callers get an instance from either inflate overload,
 * which inflates the layout and passes its root to bind. bind resolves each child by id, one after
 * another. If a lookup fails, it leaves the labelled block and throws with that id's resource
 * name; otherwise it passes every view to the private constructor.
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

public final class ActivityJackpotBidHisBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot for use as the activity's content view; it must be
   * a RelativeLayout for the cast in bind to succeed.
   */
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
  public final RecyclerView jackpotBidHisRecycler;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final LinearLayout noResultLay;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshJackBid;

  @NonNull
  public final LinearLayout toDateLay;

  @NonNull
  public final TextView toDateTxt;

  @NonNull
  public final TextView viewMoreTxt;

  /**
   * Only bind calls this, and only with views it has already checked against null, which is what
   * makes the NonNull annotations on the fields hold.
   */
  private ActivityJackpotBidHisBinding(@NonNull RelativeLayout rootView, @NonNull TextView applyBtn,
      @NonNull ImageView backIcon, @NonNull LinearLayout filter, @NonNull LinearLayout fromDateLay,
      @NonNull TextView fromDateTxt, @NonNull RelativeLayout header, @NonNull TextView headerName,
      @NonNull RecyclerView jackpotBidHisRecycler, @NonNull LottieAnimationView loaderAnimation,
      @NonNull LinearLayout noResultLay, @NonNull SwipeRefreshLayout swipeRefreshJackBid,
      @NonNull LinearLayout toDateLay, @NonNull TextView toDateTxt,
      @NonNull TextView viewMoreTxt) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.backIcon = backIcon;
    this.filter = filter;
    this.fromDateLay = fromDateLay;
    this.fromDateTxt = fromDateTxt;
    this.header = header;
    this.headerName = headerName;
    this.jackpotBidHisRecycler = jackpotBidHisRecycler;
    this.loaderAnimation = loaderAnimation;
    this.noResultLay = noResultLay;
    this.swipeRefreshJackBid = swipeRefreshJackBid;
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
  public static ActivityJackpotBidHisBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither gives the root a parent nor attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJackpotBidHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind receives the inflated root; inflating with
    // attach set to true would hand back the parent instead.
    View root = inflater.inflate(R.layout.activity_jackpot_bid_his, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, since parent is
      // dereferenced without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJackpotBidHisBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.applyBtn;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id that is not a TextView would raise ClassCastException rather than reach
      // the null check.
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

      id = R.id.jackpotBidHisRecycler;
      RecyclerView jackpotBidHisRecycler = ViewBindings.findChildViewById(rootView, id);
      if (jackpotBidHisRecycler == null) {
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

      id = R.id.swipeRefreshJackBid;
      // The refresh container is resolved like any other child, and a missing one aborts the whole
      // bind.
      SwipeRefreshLayout swipeRefreshJackBid = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshJackBid == null) {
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

      // Every local here is non-null, because each lookup above either succeeded or left the
      // block; the cast of rootView is the last point that can fail.
      return new ActivityJackpotBidHisBinding((RelativeLayout) rootView, applyBtn, backIcon, filter,
          fromDateLay, fromDateTxt, header, headerName, jackpotBidHisRecycler, loaderAnimation,
          noResultLay, swipeRefreshJackBid, toDateLay, toDateTxt, viewMoreTxt);
    }
    // The message carries the full resource name, for example
    // "com.fenterio.app:id/viewMoreTxt".
    String missingId = rootView.getResources().getResourceName(id);
    // The same path serves every missing id; only the value of id, set just before the failing
    // lookup, differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
