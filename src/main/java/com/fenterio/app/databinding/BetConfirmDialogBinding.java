/*
 * Binds the bet_confirm_dialog layout to typed view references. Each inflate overload inflates the
 * layout and passes its root to bind, which looks up eleven child views by id and only then calls
 * the private constructor. Because bind is the only path to the constructor, every public field of
 * a returned object is non-null and comes from the same view tree. If a lookup comes back empty,
 * binding stops with a NullPointerException naming that id's resource, so a layout that drops or
 * renames one of these views fails at binding time rather than later at use.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class BetConfirmDialogBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and returned by getRoot with its concrete
   * RelativeLayout type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView betConfirmRecycler;

  @NonNull
  public final RelativeLayout closeCardBtn;

  @NonNull
  public final TextView currentWalletValueTxt;

  @NonNull
  public final TextView gameDetailTitle;

  @NonNull
  public final LinearLayout gameRates;

  @NonNull
  public final LinearLayout header2;

  @NonNull
  public final TextView initialWalletValueTxt;

  @NonNull
  public final RelativeLayout submitCardBtn;

  @NonNull
  public final TextView totalBidPoints;

  @NonNull
  public final TextView totalBids;

  @NonNull
  public final View view;

  /**
   * Private so that bind is the only caller, and it calls only after every lookup has succeeded;
   * the constructor stores the views without further checks.
   */
  private BetConfirmDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView betConfirmRecycler, @NonNull RelativeLayout closeCardBtn,
      @NonNull TextView currentWalletValueTxt, @NonNull TextView gameDetailTitle,
      @NonNull LinearLayout gameRates, @NonNull LinearLayout header2,
      @NonNull TextView initialWalletValueTxt, @NonNull RelativeLayout submitCardBtn,
      @NonNull TextView totalBidPoints, @NonNull TextView totalBids, @NonNull View view) {
    this.rootView = rootView;
    this.betConfirmRecycler = betConfirmRecycler;
    this.closeCardBtn = closeCardBtn;
    this.currentWalletValueTxt = currentWalletValueTxt;
    this.gameDetailTitle = gameDetailTitle;
    this.gameRates = gameRates;
    this.header2 = header2;
    this.initialWalletValueTxt = initialWalletValueTxt;
    this.submitCardBtn = submitCardBtn;
    this.totalBidPoints = totalBidPoints;
    this.totalBids = totalBids;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params for
    // the root, and the returned view is the layout's own root rather than the parent; attaching
    // is left to the flag below.
    View root = inflater.inflate(R.layout.bet_confirm_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetConfirmDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id holds exactly the
    // view that was not found. Lookups run in field order, so if both closeCardBtn and totalBids
    // were absent, the message would name closeCardBtn.
    missingId: {
      id = R.id.betConfirmRecycler;
      RecyclerView betConfirmRecycler = ViewBindings.findChildViewById(rootView, id);
      if (betConfirmRecycler == null) {
        break missingId;
      }

      id = R.id.closeCardBtn;
      RelativeLayout closeCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeCardBtn == null) {
        break missingId;
      }

      id = R.id.currentWalletValueTxt;
      TextView currentWalletValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (currentWalletValueTxt == null) {
        break missingId;
      }

      id = R.id.gameDetailTitle;
      TextView gameDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailTitle == null) {
        break missingId;
      }

      id = R.id.gameRates;
      LinearLayout gameRates = ViewBindings.findChildViewById(rootView, id);
      if (gameRates == null) {
        break missingId;
      }

      id = R.id.header2;
      LinearLayout header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.initialWalletValueTxt;
      TextView initialWalletValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (initialWalletValueTxt == null) {
        break missingId;
      }

      id = R.id.submitCardBtn;
      RelativeLayout submitCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitCardBtn == null) {
        break missingId;
      }

      id = R.id.totalBidPoints;
      TextView totalBidPoints = ViewBindings.findChildViewById(rootView, id);
      if (totalBidPoints == null) {
        break missingId;
      }

      id = R.id.totalBids;
      TextView totalBids = ViewBindings.findChildViewById(rootView, id);
      if (totalBids == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here even though all children were found.
      return new BetConfirmDialogBinding((RelativeLayout) rootView, betConfirmRecycler,
          closeCardBtn, currentWalletValueTxt, gameDetailTitle, gameRates, header2,
          initialWalletValueTxt, submitCardBtn, totalBidPoints, totalBids, view);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
