/*
 * Wraps an inflated game_type_dialog layout, whose root must be a LinearLayout, and exposes its
 * three required TextViews as final fields. inflate builds the view tree and hands its root to
 * bind, and bind can also be called directly on a root inflated elsewhere. bind resolves every
 * child by ID in a fixed order and throws an exception naming the first ID it cannot find, so a
 * constructed binding never holds a null view.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class GameTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeCardBtn;

  @NonNull
  public final TextView closeTypeTxt;

  @NonNull
  public final TextView openTypeTxt;

  private GameTypeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView closeCardBtn,
      @NonNull TextView closeTypeTxt, @NonNull TextView openTypeTxt) {
    this.rootView = rootView;
    this.closeCardBtn = closeCardBtn;
    this.closeTypeTxt = closeTypeTxt;
    this.openTypeTxt = openTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and inflate returns the
    // layout's own root rather than parent. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.game_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTypeDialogBinding bind(@NonNull View rootView) {
    // id records the ID being looked up, so after a break it names the first view that was
    // missing.
    int id;
    missingId: {
      id = R.id.closeCardBtn;
      TextView closeCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeCardBtn == null) {
        break missingId;
      }

      id = R.id.closeTypeTxt;
      TextView closeTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (closeTypeTxt == null) {
        break missingId;
      }

      id = R.id.openTypeTxt;
      TextView openTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (openTypeTxt == null) {
        break missingId;
      }

      return new GameTypeDialogBinding((LinearLayout) rootView, closeCardBtn, closeTypeTxt,
          openTypeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
