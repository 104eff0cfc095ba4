/*
 * Keeps typed references to the twelve required views of the main_game_lay layout: text views,
 * image views and linear layouts under a RelativeLayout root. Callers either inflate the layout
 * through one of the inflate overloads, which then call bind, or call bind directly on a tree they
 * inflated themselves. bind checks the children one by one and builds the binding only when all
 * twelve are present. getRoot returns the root that was passed to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

/**
 * Every field is public, final and non-null, so code holding a binding can use any view without
 * checking it first.
 */
public final class MainGameLayBinding implements ViewBinding {
  /**
   * This is the view returned by getRoot. It comes from the argument to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bettingStatusTxt;

  @NonNull
  public final TextView closeBidTxt;

  @NonNull
  public final LinearLayout gameLayItem;

  @NonNull
  public final TextView gameNameItem;

  @NonNull
  public final TextView gameResultItem;

  @NonNull
  public final LinearLayout gameTimeLay;

  @NonNull
  public final ImageView greenDot;

  @NonNull
  public final ImageView infoItem;

  @NonNull
  public final TextView openBidTxt;

  @NonNull
  public final ImageView playGameImg;

  @NonNull
  public final LinearLayout playGameLay;

  @NonNull
  public final TextView playGameTxt;

  /**
   * The constructor is private. bind is the only caller, and it supplies arguments that have
   * already been checked against null.
   */
  private MainGameLayBinding(@NonNull RelativeLayout rootView, @NonNull TextView bettingStatusTxt,
      @NonNull TextView closeBidTxt, @NonNull LinearLayout gameLayItem,
      @NonNull TextView gameNameItem, @NonNull TextView gameResultItem,
      @NonNull LinearLayout gameTimeLay, @NonNull ImageView greenDot, @NonNull ImageView infoItem,
      @NonNull TextView openBidTxt, @NonNull ImageView playGameImg,
      @NonNull LinearLayout playGameLay, @NonNull TextView playGameTxt) {
    this.rootView = rootView;
    this.bettingStatusTxt = bettingStatusTxt;
    this.closeBidTxt = closeBidTxt;
    this.gameLayItem = gameLayItem;
    this.gameNameItem = gameNameItem;
    this.gameResultItem = gameResultItem;
    this.gameTimeLay = gameTimeLay;
    this.greenDot = greenDot;
    this.infoItem = infoItem;
    this.openBidTxt = openBidTxt;
    this.playGameImg = playGameImg;
    this.playGameLay = playGameLay;
    this.playGameTxt = playGameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGameLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached and without
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGameLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root receives LayoutParams based on parent but
    // stays detached, leaving the caller to add it.
    View root = inflater.inflate(R.layout.main_game_lay, parent, false);
    // Only here is the root added to parent. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same whether or not the root was attached, because it looks only inside the
    // inflated tree.
    return bind(root);
  }

  @NonNull
  public static MainGameLayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before looking it up, so after a break, id names the one child that was
    // not found.
    missingId: {
      // The order of the checks decides which id is reported. If bettingStatusTxt and playGameTxt
      // were both absent, bettingStatusTxt would be named.
      id = R.id.bettingStatusTxt;
      TextView bettingStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (bettingStatusTxt == null) {
        break missingId;
      }

      id = R.id.closeBidTxt;
      TextView closeBidTxt = ViewBindings.findChildViewById(rootView, id);
      if (closeBidTxt == null) {
        break missingId;
      }

      id = R.id.gameLayItem;
      // The lookup result is cast to LinearLayout as it is assigned, so a view of another class
      // under this id throws ClassCastException here.
      LinearLayout gameLayItem = ViewBindings.findChildViewById(rootView, id);
      if (gameLayItem == null) {
        break missingId;
      }

      id = R.id.gameNameItem;
      TextView gameNameItem = ViewBindings.findChildViewById(rootView, id);
      if (gameNameItem == null) {
        break missingId;
      }

      id = R.id.gameResultItem;
      TextView gameResultItem = ViewBindings.findChildViewById(rootView, id);
      if (gameResultItem == null) {
        break missingId;
      }

      id = R.id.gameTimeLay;
      LinearLayout gameTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (gameTimeLay == null) {
        break missingId;
      }

      id = R.id.greenDot;
      ImageView greenDot = ViewBindings.findChildViewById(rootView, id);
      if (greenDot == null) {
        break missingId;
      }

      id = R.id.infoItem;
      ImageView infoItem = ViewBindings.findChildViewById(rootView, id);
      if (infoItem == null) {
        break missingId;
      }

      id = R.id.openBidTxt;
      TextView openBidTxt = ViewBindings.findChildViewById(rootView, id);
      if (openBidTxt == null) {
        break missingId;
      }

      id = R.id.playGameImg;
      ImageView playGameImg = ViewBindings.findChildViewById(rootView, id);
      if (playGameImg == null) {
        break missingId;
      }

      id = R.id.playGameLay;
      LinearLayout playGameLay = ViewBindings.findChildViewById(rootView, id);
      if (playGameLay == null) {
        break missingId;
      }

      id = R.id.playGameTxt;
      TextView playGameTxt = ViewBindings.findChildViewById(rootView, id);
      if (playGameTxt == null) {
        break missingId;
      }

      // Control reaches this line only when all twelve lookups succeeded. The remaining risk is
      // the cast of the root to RelativeLayout.
      return new MainGameLayBinding((RelativeLayout) rootView, bettingStatusTxt, closeBidTxt,
          gameLayItem, gameNameItem, gameResultItem, gameTimeLay, greenDot, infoItem, openBidTxt,
          playGameImg, playGameLay, playGameTxt);
    }
    // For a missing greenDot, the message ends "com.fenterio.app:id/greenDot".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required child is reported as a NullPointerException, never as a null return.
    // Callers of bind or inflate therefore get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
