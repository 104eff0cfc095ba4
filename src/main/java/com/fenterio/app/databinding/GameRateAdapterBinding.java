/*
 * Gives typed access to the four views of the game_rate_adapter layout. inflate creates the layout
 * detached, adds it to the parent only when attachToParent is set, and then calls bind. bind looks
 * up each id in field order, stops at the first that is not found, and throws a
 * NullPointerException carrying that id's resource name. Otherwise it wraps the root, cast to
 * RelativeLayout, with the four found views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class GameRateAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gameRateImageIcon;

  @NonNull
  public final TextView gameRateItem;

  /**
   * A RelativeLayout nested under the root RelativeLayout; bind requires the view with this id to
   * be of that class.
   */
  @NonNull
  public final RelativeLayout gameRateLayItem;

  @NonNull
  public final TextView gameRateNameItem;

  private GameRateAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gameRateImageIcon, @NonNull TextView gameRateItem,
      @NonNull RelativeLayout gameRateLayItem, @NonNull TextView gameRateNameItem) {
    this.rootView = rootView;
    this.gameRateImageIcon = gameRateImageIcon;
    this.gameRateItem = gameRateItem;
    this.gameRateLayItem = gameRateLayItem;
    this.gameRateNameItem = gameRateNameItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRateAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is always the layout root;
    // attaching is handled separately below.
    View root = inflater.inflate(R.layout.game_rate_adapter, parent, false);
    // Requires a non-null parent when true, as addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRateAdapterBinding bind(@NonNull View rootView) {
    // The labeled block is left with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gameRateImageIcon;
      ImageView gameRateImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameRateImageIcon == null) {
        break missingId;
      }

      id = R.id.gameRateItem;
      TextView gameRateItem = ViewBindings.findChildViewById(rootView, id);
      if (gameRateItem == null) {
        break missingId;
      }

      id = R.id.gameRateLayItem;
      RelativeLayout gameRateLayItem = ViewBindings.findChildViewById(rootView, id);
      if (gameRateLayItem == null) {
        break missingId;
      }

      id = R.id.gameRateNameItem;
      TextView gameRateNameItem = ViewBindings.findChildViewById(rootView, id);
      if (gameRateNameItem == null) {
        break missingId;
      }

      // All four views were found by this point; the cast ties the layout root to RelativeLayout,
      // the type getRoot returns.
      return new GameRateAdapterBinding((RelativeLayout) rootView, gameRateImageIcon, gameRateItem,
          gameRateLayItem, gameRateNameItem);
    }
    // For example, with gameRateImageIcon present and gameRateItem missing, id equals
    // R.id.gameRateItem, and neither gameRateLayItem nor gameRateNameItem is ever looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
