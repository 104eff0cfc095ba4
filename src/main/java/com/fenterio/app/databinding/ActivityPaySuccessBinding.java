/*
 * Holds typed references to the views of the pay success layout, so callers reach them without
 * repeated lookups. A caller either uses an inflate method, which inflates the layout and ends in
 * bind, or calls bind on a root inflated elsewhere. bind checks that each required child exists,
 * then builds the instance, or throws a NullPointerException naming the first missing id. The root
 * LinearLayout is returned by getRoot and is also exposed as main.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.app.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout okCardBtn;

  @NonNull
  public final LottieAnimationView successAnimView;

  @NonNull
  public final TextView titleTxt;

  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RelativeLayout okCardBtn, @NonNull LottieAnimationView successAnimView,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.main = main;
    this.okCardBtn = okCardBtn;
    this.successAnimView = successAnimView;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left to
    // the next step, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // The root is itself the main view, so it is cast rather than found. A root of another type
    // fails here with ClassCastException before any child lookup.
    LinearLayout main = (LinearLayout) rootView;

    // Required views are looked up in turn; the first missing one is reported below.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that failed.
    // For example, if okCardBtn and successAnimView are found but titleTxt is not, the message
    // names titleTxt.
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

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new ActivityPaySuccessBinding((LinearLayout) rootView, main, okCardBtn,
          successAnimView, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
