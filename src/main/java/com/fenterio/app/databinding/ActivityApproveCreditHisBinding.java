/*
 * Holds typed references to the views of the activity_approve_credit_his layout: a header with
 * back icon and title, a date-range filter with from and to texts and an apply button, a list
 * inside a swipe refresh layout, a loader animation, a no-result layout and a view-more text.
 * inflate builds the layout and passes its root to bind, which checks every required id in a fixed
 * order and throws with the first missing id's name. Otherwise it returns an instance whose final
 * fields all point at found views.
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

public final class ActivityApproveCreditHisBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to RelativeLayout, so the layout root must
   * be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final ImageView backIcon;

  /**
   * Looked up on its own from the root tree, separately from creditSwipeRefresh, even though both
   * concern the list area.
   */
  @NonNull
  public final RecyclerView creditHisRecycler;

  @NonNull
  public final SwipeRefreshLayout creditSwipeRefresh;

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

  /**
   * A Lottie animation view; like the other fields it must exist in the layout or bind throws.
   */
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
   * Private and called only from bind; parameter order must match bind's argument list, since
   * several TextView and LinearLayout parameters could be swapped without a compile error.
   */
  private ActivityApproveCreditHisBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyBtn, @NonNull ImageView backIcon,
      @NonNull RecyclerView creditHisRecycler, @NonNull SwipeRefreshLayout creditSwipeRefresh,
      @NonNull LinearLayout filter, @NonNull LinearLayout fromDateLay,
      @NonNull TextView fromDateTxt, @NonNull RelativeLayout header, @NonNull TextView headerName,
      @NonNull LottieAnimationView loaderAnimation, @NonNull LinearLayout noResultLay,
      @NonNull LinearLayout toDateLay, @NonNull TextView toDateTxt,
      @NonNull TextView viewMoreTxt) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.backIcon = backIcon;
    this.creditHisRecycler = creditHisRecycler;
    this.creditSwipeRefresh = creditSwipeRefresh;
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

  @NonNull
  public static ActivityApproveCreditHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproveCreditHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attachment happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_approve_credit_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityApproveCreditHisBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Any failed lookup breaks to the code after this block with id holding the failing id; the
    // return inside runs only when all lookups succeed.
    missingId: {
      // applyBtn is checked first, so if it and backIcon are both absent the message names
      // applyBtn.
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

      id = R.id.creditHisRecycler;
      RecyclerView creditHisRecycler = ViewBindings.findChildViewById(rootView, id);
      if (creditHisRecycler == null) {
        break missingId;
      }

      id = R.id.creditSwipeRefresh;
      SwipeRefreshLayout creditSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (creditSwipeRefresh == null) {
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

      // Cast done only after every lookup passes; a non-RelativeLayout root throws
      // ClassCastException here.
      return new ActivityApproveCreditHisBinding((RelativeLayout) rootView, applyBtn, backIcon,
          creditHisRecycler, creditSwipeRefresh, filter, fromDateLay, fromDateTxt, header,
          headerName, loaderAnimation, noResultLay, toDateLay, toDateTxt, viewMoreTxt);
    }
    // Reached only via a break; the numeric id is converted to its resource name so the message
    // identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
