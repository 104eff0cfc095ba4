/*
 * Exposes the six text views of the game_status_dialog layout through final typed fields. inflate
 * creates the layout detached, adds it to a parent only when asked, and then calls bind. bind
 * looks up closeCardBtn, the two close times, gameNameTxt1 and the two open times in that order.
 * Only when all six are found does it wrap the root, cast to RelativeLayout. The first id that is
 * not found ends the lookup with a NullPointerException naming it.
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

public final class GameStatusDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a TextView, so the layout may use TextView or any subclass such as Button for this id.
   */
  @NonNull
  public final TextView closeCardBtn;

  @NonNull
  public final TextView closeLastBidTimeTxt;

  @NonNull
  public final TextView closeResultTimeTxt;

  @NonNull
  public final TextView gameNameTxt1;

  @NonNull
  public final TextView openLastBidTimeTxt;

  @NonNull
  public final TextView openResultTimeTxt;

  private GameStatusDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeCardBtn, @NonNull TextView closeLastBidTimeTxt,
      @NonNull TextView closeResultTimeTxt, @NonNull TextView gameNameTxt1,
      @NonNull TextView openLastBidTimeTxt, @NonNull TextView openResultTimeTxt) {
    this.rootView = rootView;
    this.closeCardBtn = closeCardBtn;
    this.closeLastBidTimeTxt = closeLastBidTimeTxt;
    this.closeResultTimeTxt = closeResultTimeTxt;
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
  public static GameStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the dialog layout root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.game_status_dialog, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameStatusDialogBinding bind(@NonNull View rootView) {
    // The labeled block is left with the id of the first missing view.
    int id;
    missingId: {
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

      // The cast requires the root of game_status_dialog to be a RelativeLayout, and getRoot
      // returns it with that type.
      return new GameStatusDialogBinding((RelativeLayout) rootView, closeCardBtn,
          closeLastBidTimeTxt, closeResultTimeTxt, gameNameTxt1, openLastBidTimeTxt,
          openResultTimeTxt);
    }
    // For example, if the first four ids resolve but openLastBidTimeTxt does not, id holds
    // R.id.openLastBidTimeTxt, and openResultTimeTxt is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
