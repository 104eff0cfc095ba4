/*
 * Binds the views of the game_add_item layout to typed final fields. Either inflate overload
 * inflates the layout without attaching it, optionally adds it to the given parent, and passes it
 * to bind. bind resolves six ids in declaration order and builds the object only when all are
 * present, casting the root to RelativeLayout. If any id is absent, the search stops there and a
 * NullPointerException reports that id's resource name.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class GameAddItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the androidx CardView, so the layout must use that class for this id or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView gameAddCard;

  /**
   * A nested RelativeLayout inside the root; like every field, it is set once in the constructor
   * and is never null after bind returns.
   */
  @NonNull
  public final RelativeLayout gameAddItemProgress;

  @NonNull
  public final ImageView gameDeleteIcon;

  @NonNull
  public final TextView gameDigitTxt;

  @NonNull
  public final TextView gamePointTxt;

  @NonNull
  public final TextView gameTypeTxt;

  private GameAddItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView gameAddCard,
      @NonNull RelativeLayout gameAddItemProgress, @NonNull ImageView gameDeleteIcon,
      @NonNull TextView gameDigitTxt, @NonNull TextView gamePointTxt, @NonNull TextView gameTypeTxt) {
    this.rootView = rootView;
    this.gameAddCard = gameAddCard;
    this.gameAddItemProgress = gameAddItemProgress;
    this.gameDeleteIcon = gameDeleteIcon;
    this.gameDigitTxt = gameDigitTxt;
    this.gamePointTxt = gamePointTxt;
    this.gameTypeTxt = gameTypeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so inflate returns the item view
    // and not the parent, which bind needs.
    View root = inflater.inflate(R.layout.game_add_item, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameAddItemBinding bind(@NonNull View rootView) {
    // The labeled block is left with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gameAddCard;
      CardView gameAddCard = ViewBindings.findChildViewById(rootView, id);
      if (gameAddCard == null) {
        break missingId;
      }

      id = R.id.gameAddItemProgress;
      RelativeLayout gameAddItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (gameAddItemProgress == null) {
        break missingId;
      }

      id = R.id.gameDeleteIcon;
      ImageView gameDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameDeleteIcon == null) {
        break missingId;
      }

      id = R.id.gameDigitTxt;
      TextView gameDigitTxt = ViewBindings.findChildViewById(rootView, id);
      if (gameDigitTxt == null) {
        break missingId;
      }

      id = R.id.gamePointTxt;
      TextView gamePointTxt = ViewBindings.findChildViewById(rootView, id);
      if (gamePointTxt == null) {
        break missingId;
      }

      id = R.id.gameTypeTxt;
      TextView gameTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeTxt == null) {
        break missingId;
      }

      // The cast means the root of game_add_item must be a RelativeLayout.
      return new GameAddItemBinding((RelativeLayout) rootView, gameAddCard, gameAddItemProgress,
          gameDeleteIcon, gameDigitTxt, gamePointTxt, gameTypeTxt);
    }
    // For example, if gameAddCard and gameAddItemProgress resolve but gameDeleteIcon does not, id
    // holds R.id.gameDeleteIcon, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
