/*
 * Binds the password_updated_dialog layout, whose LinearLayout root must contain okCardBtn, a
 * RelativeLayout, and successAnimView, a LottieAnimationView. inflate creates the views and hands
 * the root to bind, which confirms that both children exist before it builds the instance.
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

public final class PasswordUpdatedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout okCardBtn;

  @NonNull
  public final LottieAnimationView successAnimView;

  private PasswordUpdatedDialogBinding(@NonNull LinearLayout rootView,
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
  public static PasswordUpdatedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the inflated root to parent by hand instead of letting LayoutInflater attach it, so bind
   * sees the root. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static PasswordUpdatedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.password_updated_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two lookups are made. If okCardBtn is missing, the block breaks at once with id set to
   * okCardBtn. If okCardBtn is present but successAnimView is not, id has moved on and the message
   * names successAnimView.
   */
  @NonNull
  public static PasswordUpdatedDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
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

      return new PasswordUpdatedDialogBinding((LinearLayout) rootView, okCardBtn, successAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
