/*
 * Binds the starline_game_lay layout: two LinearLayout containers, three images and three text
 * views under a RelativeLayout root. Callers get an instance from inflate, which inflates the
 * layout and hands its root to bind, or from bind directly for a view that already exists. bind
 * checks eight ids in a fixed order. It either returns a binding with every field set or throws an
 * exception naming the first id it could not find.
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
 * Holds references to live views, not copies, so every update through a field shows on screen.
 */
public final class StarlineGameLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alarmClock;

  @NonNull
  public final TextView bettingStatusTxt;

  @NonNull
  public final LinearLayout gameLayItem;

  @NonNull
  public final TextView gameNameItem;

  @NonNull
  public final TextView gameResultItem;

  @NonNull
  public final ImageView greenDot;

  @NonNull
  public final ImageView playGameImg;

  @NonNull
  public final LinearLayout playGameLay;

  /**
   * Private, so the only way to build one is through bind, which guarantees all eight views are
   * non-null.
   */
  private StarlineGameLayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alarmClock,
      @NonNull TextView bettingStatusTxt, @NonNull LinearLayout gameLayItem,
      @NonNull TextView gameNameItem, @NonNull TextView gameResultItem,
      @NonNull ImageView greenDot, @NonNull ImageView playGameImg,
      @NonNull LinearLayout playGameLay) {
    this.rootView = rootView;
    this.alarmClock = alarmClock;
    this.bettingStatusTxt = bettingStatusTxt;
    this.gameLayItem = gameLayItem;
    this.gameNameItem = gameNameItem;
    this.gameResultItem = gameResultItem;
    this.greenDot = greenDot;
    this.playGameImg = playGameImg;
    this.playGameLay = playGameLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarlineGameLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarlineGameLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Adding to it is a separate step that requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.starline_game_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarlineGameLayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so alarmClock is reported whenever it is missing, regardless of the other
      // views.
      id = R.id.alarmClock;
      ImageView alarmClock = ViewBindings.findChildViewById(rootView, id);
      if (alarmClock == null) {
        break missingId;
      }

      id = R.id.bettingStatusTxt;
      TextView bettingStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (bettingStatusTxt == null) {
        break missingId;
      }

      // The generic lookup result is cast to LinearLayout on assignment, so a view with this id of
      // another type throws ClassCastException rather than breaking out.
      id = R.id.gameLayItem;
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

      id = R.id.greenDot;
      ImageView greenDot = ViewBindings.findChildViewById(rootView, id);
      if (greenDot == null) {
        break missingId;
      }

      id = R.id.playGameImg;
      ImageView playGameImg = ViewBindings.findChildViewById(rootView, id);
      if (playGameImg == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eight views were found.
      id = R.id.playGameLay;
      LinearLayout playGameLay = ViewBindings.findChildViewById(rootView, id);
      if (playGameLay == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a RelativeLayout.
      return new StarlineGameLayBinding((RelativeLayout) rootView, alarmClock, bettingStatusTxt,
          gameLayItem, gameNameItem, gameResultItem, greenDot, playGameImg, playGameLay);
    }
    // Looks up the resource name of the id held at the break and puts it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
