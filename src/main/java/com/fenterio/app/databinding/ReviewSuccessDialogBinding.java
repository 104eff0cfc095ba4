/*
 * Binds the review_success_dialog layout: a LinearLayout root, an okCardBtn container and a Lottie
 * animation view. inflate inflates the layout and passes its root to bind. bind finds both
 * children by id, in that order, and throws an exception naming the first one that is absent.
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

public final class ReviewSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout okCardBtn;

  @NonNull
  public final LottieAnimationView successAnimView;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private ReviewSuccessDialogBinding(@NonNull LinearLayout rootView,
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
  public static ReviewSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is neither given layout params by a container
    // nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens next, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.review_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewSuccessDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Set before the lookup, so a break at this point leaves id naming okCardBtn.
      // successAnimView is checked only after okCardBtn has been found.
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

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new ReviewSuccessDialogBinding((LinearLayout) rootView, okCardBtn, successAnimView);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
