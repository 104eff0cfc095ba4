/*
 * Binds the activity_auth_dashboard layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up four child views by ID in field order. Only when all
 * four are present does bind create the binding. Otherwise it throws, naming the first ID that was
 * missing.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.app.R;

/**
 * The constructor is private, so instances come only from bind, which means all four public fields
 * are non-null.
 */
public final class ActivityAuthDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView createAccountDashboardBtn;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView loginDashboardBtn;

  private ActivityAuthDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView createAccountDashboardBtn,
      @NonNull TextView header1, @NonNull TextView loginDashboardBtn) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.createAccountDashboardBtn = createAccountDashboardBtn;
    this.header1 = header1;
    this.loginDashboardBtn = loginDashboardBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.activity_auth_dashboard, parent, false);
    // A true value needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthDashboardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // For example, if only createAccountDashboardBtn is missing, animationView is found first, id
    // is left at R.id.createAccountDashboardBtn, and header1 and loginDashboardBtn are never
    // looked up.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.createAccountDashboardBtn;
      TextView createAccountDashboardBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAccountDashboardBtn == null) {
        break missingId;
      }

      id = R.id.header1;
      TextView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.loginDashboardBtn;
      TextView loginDashboardBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginDashboardBtn == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout here, or the cast throws ClassCastException.
      return new ActivityAuthDashboardBinding((RelativeLayout) rootView, animationView,
          createAccountDashboardBtn, header1, loginDashboardBtn);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
