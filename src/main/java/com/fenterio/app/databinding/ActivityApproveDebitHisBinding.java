/*
 * Binds the activity_approve_debit_his layout to typed fields so callers can use its views without
 * casting them. Both inflate methods build the view tree from that layout and pass its root to
 * bind. bind finds fourteen child views by ID and hands them, with the root cast to
 * RelativeLayout, to the private constructor. If any one of those views is absent, bind throws
 * instead of returning a partial binding, so a caller either gets every field filled or no object
 * at all.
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
 * The constructor is private, so instances come only from bind, and every public field has already
 * passed bind's null check.
 */
public final class ActivityApproveDebitHisBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout, returned by getRoot; bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once by the constructor and holds the descendant of rootView whose ID
   * has the same name as the field.
   */
  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView debitHisRecycler;

  @NonNull
  public final SwipeRefreshLayout debitSwipeRefresh;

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
   * The constructor only stores references; all lookups and checks happen in bind before it runs.
   */
  private ActivityApproveDebitHisBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyBtn, @NonNull ImageView backIcon,
      @NonNull RecyclerView debitHisRecycler, @NonNull SwipeRefreshLayout debitSwipeRefresh,
      @NonNull LinearLayout filter, @NonNull LinearLayout fromDateLay,
      @NonNull TextView fromDateTxt, @NonNull RelativeLayout header, @NonNull TextView headerName,
      @NonNull LottieAnimationView loaderAnimation, @NonNull LinearLayout noResultLay,
      @NonNull LinearLayout toDateLay, @NonNull TextView toDateTxt, @NonNull TextView viewMoreTxt) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.backIcon = backIcon;
    this.debitHisRecycler = debitHisRecycler;
    this.debitSwipeRefresh = debitSwipeRefresh;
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

  /**
   * Returns the very root that was inflated or passed to bind, not a new view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no parent supplies layout parameters for the
   * root.
   */
  @NonNull
  public static ActivityApproveDebitHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproveDebitHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only lets the inflater create layout parameters
    // for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_approve_debit_his, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same lookups as a root given to bind directly.
    return bind(root);
  }

  /**
   * Works on any root that contains these IDs, whether or not it came from inflate.
   */
  @NonNull
  public static ActivityApproveDebitHisBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // id always holds the ID being looked up, so after a break it names the first view not found,
    // and later IDs are never tried.
    missingId: {
      id = R.id.applyBtn;
      // findChildViewById searches below rootView and returns null when no view there has the ID.
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.debitHisRecycler;
      RecyclerView debitHisRecycler = ViewBindings.findChildViewById(rootView, id);
      if (debitHisRecycler == null) {
        break missingId;
      }

      id = R.id.debitSwipeRefresh;
      SwipeRefreshLayout debitSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (debitSwipeRefresh == null) {
        break missingId;
      }

      // For example, if this lookup returns null, the four views before it were found, id stays
      // R.id.filter, and control jumps past the return to the throw.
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

      // Reached only when all fourteen lookups succeeded, so no argument is null; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityApproveDebitHisBinding((RelativeLayout) rootView, applyBtn, backIcon,
          debitHisRecycler, debitSwipeRefresh, filter, fromDateLay, fromDateTxt, header, headerName,
          loaderAnimation, noResultLay, toDateLay, toDateTxt, viewMoreTxt);
    }
    // This maps the numeric ID to its full name so the message points at the layout entry, for
    // example "com.fenterio.app:id/filter".
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind reaches the caller as a NullPointerException, never as a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
