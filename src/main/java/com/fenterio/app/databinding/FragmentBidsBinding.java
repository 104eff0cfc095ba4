/*
 * Ties the bids layout's root RelativeLayout to six required LinearLayouts. The inflate overloads
 * inflate the layout, add it to the parent only when asked, and hand the root to bind. bind finds
 * each child by id in a fixed order and builds the binding only when all six exist. The first id
 * not found stops the search and is reported in a NullPointerException.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

/**
 * Binding for fragment_bids: the three bid-history entries and the three result entries.
 */
public final class FragmentBidsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bidHisLay;

  @NonNull
  public final LinearLayout bidResultLay;

  @NonNull
  public final LinearLayout jackpotBidLay;

  @NonNull
  public final LinearLayout jackpotResultLay;

  @NonNull
  public final LinearLayout starlineBidLay;

  @NonNull
  public final LinearLayout starlineResultLay;

  private FragmentBidsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bidHisLay,
      @NonNull LinearLayout bidResultLay, @NonNull LinearLayout jackpotBidLay,
      @NonNull LinearLayout jackpotResultLay, @NonNull LinearLayout starlineBidLay,
      @NonNull LinearLayout starlineResultLay) {
    this.rootView = rootView;
    this.bidHisLay = bidHisLay;
    this.bidResultLay = bidResultLay;
    this.jackpotBidLay = jackpotBidLay;
    this.jackpotResultLay = jackpotResultLay;
    this.starlineBidLay = starlineBidLay;
    this.starlineResultLay = starlineResultLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so inflate returns the layout's root, not the parent; the parent gets
    // the view in the next step.
    View root = inflater.inflate(R.layout.fragment_bids, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBidsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was missing.
    missingId: {
      // Checked in this order; if several views are missing, only the first one reached, starting
      // with bidHisLay, is named.
      id = R.id.bidHisLay;
      LinearLayout bidHisLay = ViewBindings.findChildViewById(rootView, id);
      if (bidHisLay == null) {
        break missingId;
      }

      id = R.id.bidResultLay;
      LinearLayout bidResultLay = ViewBindings.findChildViewById(rootView, id);
      if (bidResultLay == null) {
        break missingId;
      }

      id = R.id.jackpotBidLay;
      LinearLayout jackpotBidLay = ViewBindings.findChildViewById(rootView, id);
      if (jackpotBidLay == null) {
        break missingId;
      }

      id = R.id.jackpotResultLay;
      LinearLayout jackpotResultLay = ViewBindings.findChildViewById(rootView, id);
      if (jackpotResultLay == null) {
        break missingId;
      }

      id = R.id.starlineBidLay;
      LinearLayout starlineBidLay = ViewBindings.findChildViewById(rootView, id);
      if (starlineBidLay == null) {
        break missingId;
      }

      id = R.id.starlineResultLay;
      LinearLayout starlineResultLay = ViewBindings.findChildViewById(rootView, id);
      if (starlineResultLay == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast expects a RelativeLayout root.
      return new FragmentBidsBinding((RelativeLayout) rootView, bidHisLay, bidResultLay,
          jackpotBidLay, jackpotResultLay, starlineBidLay, starlineResultLay);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
