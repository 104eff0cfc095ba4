/*
 * Wraps the game_bet_confirm_item layout, exposing its three text views as final fields. inflate
 * always inflates detached, attaches to the parent only on request, and delegates to bind. bind
 * checks the three ids in order and builds the object around the root, cast to RelativeLayout; if
 * any id is missing, it throws a NullPointerException naming the first one not found.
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

public final class GameBetConfirmItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView betDigitTxt;

  @NonNull
  public final TextView betPointTxt;

  @NonNull
  public final TextView betTypeTxt;

  private GameBetConfirmItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView betDigitTxt, @NonNull TextView betPointTxt, @NonNull TextView betTypeTxt) {
    this.rootView = rootView;
    this.betDigitTxt = betDigitTxt;
    this.betPointTxt = betPointTxt;
    this.betTypeTxt = betTypeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameBetConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameBetConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the item root, so bind searches
    // the right view, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.game_bet_confirm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameBetConfirmItemBinding bind(@NonNull View rootView) {
    // The labeled block is left with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.betDigitTxt;
      TextView betDigitTxt = ViewBindings.findChildViewById(rootView, id);
      if (betDigitTxt == null) {
        break missingId;
      }

      id = R.id.betPointTxt;
      TextView betPointTxt = ViewBindings.findChildViewById(rootView, id);
      if (betPointTxt == null) {
        break missingId;
      }

      id = R.id.betTypeTxt;
      TextView betTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (betTypeTxt == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new GameBetConfirmItemBinding((RelativeLayout) rootView, betDigitTxt, betPointTxt,
          betTypeTxt);
    }
    // For example, if betDigitTxt and betPointTxt exist but betTypeTxt does not, id is
    // R.id.betTypeTxt, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
