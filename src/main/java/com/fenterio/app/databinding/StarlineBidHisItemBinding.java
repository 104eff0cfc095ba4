/*
 * Binds the starline_bid_his_item layout's six text views and its RelativeLayout root. inflate
 * inflates that layout, optionally adds it to a parent and passes the root to bind. bind looks up
 * each text view by id in declaration order. The first id not found stops the lookups and is named
 * in a NullPointerException, so a binding is never built with a null field.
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

/**
 * Every field is final and set once in the constructor, so one instance always refers to the same
 * views.
 */
public final class StarlineBidHisItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bidDigitTxt;

  @NonNull
  public final TextView bidIdTxt;

  @NonNull
  public final TextView bidPointTxt;

  @NonNull
  public final TextView bidTransTimeTxt;

  @NonNull
  public final TextView gameDateTxt;

  @NonNull
  public final TextView gameDetailTxt;

  /**
   * Called only by bind, and only after all six lookups have succeeded.
   */
  private StarlineBidHisItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bidDigitTxt, @NonNull TextView bidIdTxt, @NonNull TextView bidPointTxt,
      @NonNull TextView bidTransTimeTxt, @NonNull TextView gameDateTxt,
      @NonNull TextView gameDetailTxt) {
    this.rootView = rootView;
    this.bidDigitTxt = bidDigitTxt;
    this.bidIdTxt = bidIdTxt;
    this.bidPointTxt = bidPointTxt;
    this.bidTransTimeTxt = bidTransTimeTxt;
    this.gameDateTxt = gameDateTxt;
    this.gameDetailTxt = gameDetailTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarlineBidHisItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is returned detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarlineBidHisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only shapes layout params, and a true
    // attachToParent requires that parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.starline_bid_his_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarlineBidHisItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the failed view. With
      // bidIdTxt and gameDateTxt both missing, the error names bidIdTxt.
      id = R.id.bidDigitTxt;
      TextView bidDigitTxt = ViewBindings.findChildViewById(rootView, id);
      if (bidDigitTxt == null) {
        break missingId;
      }

      id = R.id.bidIdTxt;
      TextView bidIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (bidIdTxt == null) {
        break missingId;
      }

      id = R.id.bidPointTxt;
      TextView bidPointTxt = ViewBindings.findChildViewById(rootView, id);
      if (bidPointTxt == null) {
        break missingId;
      }

      id = R.id.bidTransTimeTxt;
      TextView bidTransTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (bidTransTimeTxt == null) {
        break missingId;
      }

      id = R.id.gameDateTxt;
      TextView gameDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (gameDateTxt == null) {
        break missingId;
      }

      id = R.id.gameDetailTxt;
      TextView gameDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailTxt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a RelativeLayout.
      return new StarlineBidHisItemBinding((RelativeLayout) rootView, bidDigitTxt, bidIdTxt,
          bidPointTxt, bidTransTimeTxt, gameDateTxt, gameDetailTxt);
    }
    // Converts the failing id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
