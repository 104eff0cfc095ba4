/*
 * Provides typed references to the eight text views of the game_time_dialog layout. inflate builds
 * the layout without attaching it, attaches it to the given parent when requested, and hands the
 * root to bind. bind looks up the eight ids in field order, starting with betStatusTxt and ending
 * with openResultTimeTxt. It stops at the first id that is not found and throws a
 * NullPointerException naming it. When all are present, it returns a binding around the root, cast
 * to RelativeLayout.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class GameTimeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every field here, this is set once in the private constructor and is never null on an
   * instance returned by bind.
   */
  @NonNull
  public final TextView betStatusTxt;

  @NonNull
  public final TextView closeCardBtn;

  @NonNull
  public final TextView closeLastBidTimeTxt;

  @NonNull
  public final TextView closeResultTimeTxt;

  /**
   * The id spelling dayofWeekTxt must match the layout exactly, because bind looks it up through
   * R.id.dayofWeekTxt.
   */
  @NonNull
  public final TextView dayofWeekTxt;

  @NonNull
  public final TextView gameNameTxt1;

  @NonNull
  public final TextView openLastBidTimeTxt;

  @NonNull
  public final TextView openResultTimeTxt;

  private GameTimeDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView betStatusTxt,
      @NonNull TextView closeCardBtn, @NonNull TextView closeLastBidTimeTxt,
      @NonNull TextView closeResultTimeTxt, @NonNull TextView dayofWeekTxt,
      @NonNull TextView gameNameTxt1, @NonNull TextView openLastBidTimeTxt,
      @NonNull TextView openResultTimeTxt) {
    this.rootView = rootView;
    this.betStatusTxt = betStatusTxt;
    this.closeCardBtn = closeCardBtn;
    this.closeLastBidTimeTxt = closeLastBidTimeTxt;
    this.closeResultTimeTxt = closeResultTimeTxt;
    this.dayofWeekTxt = dayofWeekTxt;
    this.gameNameTxt1 = gameNameTxt1;
    this.openLastBidTimeTxt = openLastBidTimeTxt;
    this.openResultTimeTxt = openResultTimeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while keeping
    // the inflated root as the return value.
    View root = inflater.inflate(R.layout.game_time_dialog, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTimeDialogBinding bind(@NonNull View rootView) {
    // The labeled block is left with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.betStatusTxt;
      TextView betStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (betStatusTxt == null) {
        break missingId;
      }

      id = R.id.closeCardBtn;
      TextView closeCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeCardBtn == null) {
        break missingId;
      }

      id = R.id.closeLastBidTimeTxt;
      TextView closeLastBidTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (closeLastBidTimeTxt == null) {
        break missingId;
      }

      id = R.id.closeResultTimeTxt;
      TextView closeResultTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (closeResultTimeTxt == null) {
        break missingId;
      }

      id = R.id.dayofWeekTxt;
      TextView dayofWeekTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayofWeekTxt == null) {
        break missingId;
      }

      id = R.id.gameNameTxt1;
      TextView gameNameTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTxt1 == null) {
        break missingId;
      }

      id = R.id.openLastBidTimeTxt;
      TextView openLastBidTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (openLastBidTimeTxt == null) {
        break missingId;
      }

      id = R.id.openResultTimeTxt;
      TextView openResultTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (openResultTimeTxt == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point; the cast means the layout root must be a
      // RelativeLayout or a ClassCastException is thrown.
      return new GameTimeDialogBinding((RelativeLayout) rootView, betStatusTxt, closeCardBtn,
          closeLastBidTimeTxt, closeResultTimeTxt, dayofWeekTxt, gameNameTxt1, openLastBidTimeTxt,
          openResultTimeTxt);
    }
    // For example, if betStatusTxt through closeResultTimeTxt resolve but dayofWeekTxt does not,
    // id holds R.id.dayofWeekTxt, the last three ids are never searched, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
