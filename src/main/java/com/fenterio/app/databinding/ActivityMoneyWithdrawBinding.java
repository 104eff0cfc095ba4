/*
 * Holds direct references to the views of the activity_money_withdraw layout, so callers skip
 * repeated id lookups. Callers either inflate the layout through inflate, which passes the new
 * tree to bind, or call bind on a tree they already have. bind resolves five child views by id. If
 * any is absent it throws a NullPointerException naming the first one missing; otherwise it builds
 * an immutable holder whose getRoot returns the top RelativeLayout.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.app.R;

public final class ActivityMoneyWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityMoneyWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView bannerImage, @NonNull RelativeLayout header, @NonNull ImageView homeIcon,
      @NonNull LottieAnimationView loaderAnimation, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bannerImage = bannerImage;
    this.header = header;
    this.homeIcon = homeIcon;
    this.loaderAnimation = loaderAnimation;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root rather than the
    // parent, so bind always receives the view it expects; attaching is then done by hand, and a
    // null parent with attachToParent true would throw at addView.
    View root = inflater.inflate(R.layout.activity_money_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds that view's id; e.g. with
    // backIcon present and bannerImage absent, the message ends in id/bannerImage. Reaching the
    // return means all five lookups succeeded.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.loaderAnimation;
      LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityMoneyWithdrawBinding((RelativeLayout) rootView, backIcon, bannerImage,
          header, homeIcon, loaderAnimation, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
