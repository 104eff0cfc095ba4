/*
 * Wraps the activity_loader layout, whose single required child is a Lottie animation view under a
 * RelativeLayout root. Inflating passes the root to bind, which returns a holder if that child is
 * found and throws a NullPointerException naming the id if it is not.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.app.R;

public final class ActivityLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required child; bind fails rather than leave it null.
   */
  @NonNull
  public final LottieAnimationView loaderAnimation;

  private ActivityLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView loaderAnimation) {
    this.rootView = rootView;
    this.loaderAnimation = loaderAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.activity_loader, parent, false);
    if (attachToParent) {
      // A null parent together with a true attachToParent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.loaderAnimation;
      LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimation == null) {
        break missingId;
      }

      // The cast requires the loader layout's root to be a RelativeLayout.
      return new ActivityLoaderBinding((RelativeLayout) rootView, loaderAnimation);
    }
    // With a single lookup, id can only be loaderAnimation's when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
