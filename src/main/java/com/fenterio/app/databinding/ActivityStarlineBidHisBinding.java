/*
 * Gives typed access to the views of the layout activity_starline_bid_his, including the
 * date-range filter, the results list, the refresh container, the loader and the empty-result
 * panel. inflate builds the view tree and passes its root to bind. bind resolves each required ID
 * in order and either builds the immutable holder or throws a NullPointerException naming the
 * first ID it could not find.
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
 * Every field is final and assigned only through bind, so a binding never exposes a partly found
 * layout.
 */
public final class ActivityStarlineBidHisBinding implements ViewBinding {
  /**
   * Root of the layout. It must be a RelativeLayout, or the cast at the end of bind fails.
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

  /**
   * A LottieAnimationView, so the layout must declare that library's view class under this ID for
   * the typed lookup to match.
   */
  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final LinearLayout noResultLay;

  /**
   * Only the view reference is held here; its adapter and layout manager are set by whoever uses
   * the binding.
   */
  @NonNull
  public final RecyclerView starlineBidHisRecycler;

  /**
   * Bound by its own ID like any child. The lookup starts from the root, so nesting the refresh
   * container around the list does not change how either is found.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshStarBid;

  @NonNull
  public final LinearLayout toDateLay;

  @NonNull
  public final TextView toDateTxt;

  @NonNull
  public final TextView viewMoreTxt;

  /**
   * Parameter order is the same as the field order and must match the constructor call in bind.
   */
  private ActivityStarlineBidHisBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyBtn, @NonNull ImageView backIcon, @NonNull LinearLayout filter,
      @NonNull LinearLayout fromDateLay, @NonNull TextView fromDateTxt,
      @NonNull RelativeLayout header, @NonNull TextView headerName,
      @NonNull LottieAnimationView loaderAnimation, @NonNull LinearLayout noResultLay,
      @NonNull RecyclerView starlineBidHisRecycler,
      @NonNull SwipeRefreshLayout swipeRefreshStarBid, @NonNull LinearLayout toDateLay,
      @NonNull TextView toDateTxt, @NonNull TextView viewMoreTxt) {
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
    this.starlineBidHisRecycler = starlineBidHisRecycler;
    this.swipeRefreshStarBid = swipeRefreshStarBid;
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
  public static ActivityStarlineBidHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarlineBidHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so the inflater always returns the layout root itself
    // and the attach decision is made just below.
    View root = inflater.inflate(R.layout.activity_starline_bid_his, parent, false);
    // This needs a non-null parent. Calling with true and a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarlineBidHisBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out with id still set to the ID being searched for. The success
    // path always returns from inside the block.
    missingId: {
      // The lookup order here is alphabetical by ID, and that order decides which ID is reported
      // when more than one is absent.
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

      // A null here means the layout has no view with this ID under the root.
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

      id = R.id.starlineBidHisRecycler;
      RecyclerView starlineBidHisRecycler = ViewBindings.findChildViewById(rootView, id);
      if (starlineBidHisRecycler == null) {
        break missingId;
      }

      id = R.id.swipeRefreshStarBid;
      SwipeRefreshLayout swipeRefreshStarBid = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshStarBid == null) {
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

      // Reached only after all fourteen lookups succeed. The root cast can still fail if the
      // layout root is not a RelativeLayout.
      return new ActivityStarlineBidHisBinding((RelativeLayout) rootView, applyBtn, backIcon,
          filter, fromDateLay, fromDateTxt, header, headerName, loaderAnimation, noResultLay,
          starlineBidHisRecycler, swipeRefreshStarBid, toDateLay, toDateTxt, viewMoreTxt);
    }
    // Example message: "Missing required view with ID: com.fenterio.app:id/applyBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
