/*
 * Wraps the activity_video_player layout so callers reach its top bar, back image and VideoView
 * through typed final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which resolves every required view once and builds the instance through the private constructor.
 * getRoot then returns the outer RelativeLayout, ready for setContentView or a parent.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RLTopLayout;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final VideoView videoView;

  private ActivityVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RLTopLayout, @NonNull ImageView imBack,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.RLTopLayout = RLTopLayout;
    this.imBack = imBack;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root rather than the parent, while
    // a non-null parent still shapes the root's layout params; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before checking, so a break leaves id on the first missing view,
    // e.g. no imBack gives "Missing required view with ID: com.fenterio.app:id/imBack".
    missingId: {
      id = R.id.RLTopLayout;
      RelativeLayout RLTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (RLTopLayout == null) {
        break missingId;
      }

      id = R.id.imBack;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoPlayerBinding((RelativeLayout) rootView, RLTopLayout, imBack,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
