/*
 * Binds the bet_success_dialog layout, whose root is a LinearLayout, to two typed views: the
 * RelativeLayout okCardBtn and a Lottie animation view. inflate passes the inflated root to bind,
 * which checks both ids in turn and throws a NullPointerException naming the first one that is
 * absent, so a returned object always carries both views.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.app.R;

public final class BetSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout okCardBtn;

  @NonNull
  public final LottieAnimationView successAnimView;

  private BetSuccessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout okCardBtn, @NonNull LottieAnimationView successAnimView) {
    this.rootView = rootView;
    this.okCardBtn = okCardBtn;
    this.successAnimView = successAnimView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens below when attachToParent
    // is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.bet_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetSuccessDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so if okCardBtn is found but successAnimView is not, id
    // names successAnimView when the block is left.
    missingId: {
      id = R.id.okCardBtn;
      RelativeLayout okCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (okCardBtn == null) {
        break missingId;
      }

      id = R.id.successAnimView;
      LottieAnimationView successAnimView = ViewBindings.findChildViewById(rootView, id);
      if (successAnimView == null) {
        break missingId;
      }

      // Casting rootView assumes a LinearLayout root; any other root type throws
      // ClassCastException.
      return new BetSuccessDialogBinding((LinearLayout) rootView, okCardBtn, successAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
