/*
 * Binds the game_result_lay layout's three child views to final fields. inflate inflates the
 * layout detached, attaches it to the parent only on request, and passes it to bind. bind resolves
 * gameLayItem, gameNameItem and gameResultItem in that order, wraps the root cast to
 * RelativeLayout, or throws a NullPointerException naming the first missing id.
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

public final class GameResultLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout gameLayItem;

  @NonNull
  public final TextView gameNameItem;

  @NonNull
  public final TextView gameResultItem;

  private GameResultLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout gameLayItem, @NonNull TextView gameNameItem,
      @NonNull TextView gameResultItem) {
    this.rootView = rootView;
    this.gameLayItem = gameLayItem;
    this.gameNameItem = gameNameItem;
    this.gameResultItem = gameResultItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameResultLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameResultLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot false keeps the item root as the
    // return value for bind.
    View root = inflater.inflate(R.layout.game_result_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameResultLayBinding bind(@NonNull View rootView) {
    // The labeled block is left with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gameLayItem;
      RelativeLayout gameLayItem = ViewBindings.findChildViewById(rootView, id);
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

      // Only reached when all three views exist; the root must be a RelativeLayout or the cast
      // throws.
      return new GameResultLayBinding((RelativeLayout) rootView, gameLayItem, gameNameItem,
          gameResultItem);
    }
    // For example, if only gameResultItem is missing, id holds R.id.gameResultItem, which
    // getResourceName turns into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
