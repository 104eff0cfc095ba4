/*
 * Holds typed references to the six child views of the video_trim_dialog layout under a
 * LinearLayout root, including a media3 PlayerView and a Material RangeSlider. Either inflate
 * overload builds the tree and hands it to bind, which looks up each view by ID and calls the
 * private constructor only once all six are found, so a bound instance never has a null field. A
 * layout missing any of the six views makes bind throw, naming that view's resource.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.fenterio.app.R;

public final class VideoTrimDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ImageView leftFrameThumb;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView rightFrameThumb;

  @NonNull
  public final RangeSlider trimSlider;

  @NonNull
  public final TextView trimVideoBtn;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private VideoTrimDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeDialog,
      @NonNull ImageView leftFrameThumb, @NonNull PlayerView playerView,
      @NonNull ImageView rightFrameThumb, @NonNull RangeSlider trimSlider,
      @NonNull TextView trimVideoBtn) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.leftFrameThumb = leftFrameThumb;
    this.playerView = playerView;
    this.rightFrameThumb = rightFrameThumb;
    this.trimSlider = trimSlider;
    this.trimVideoBtn = trimVideoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTrimDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTrimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params suited to it; attaching is done
    // separately, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_trim_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTrimDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID below.
    int id;
    // Lookups run in field order starting with closeDialog, so if both leftFrameThumb and
    // trimSlider are absent, the search stops at leftFrameThumb and only that name is reported.
    missingId: {
      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.leftFrameThumb;
      ImageView leftFrameThumb = ViewBindings.findChildViewById(rootView, id);
      if (leftFrameThumb == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rightFrameThumb;
      ImageView rightFrameThumb = ViewBindings.findChildViewById(rootView, id);
      if (rightFrameThumb == null) {
        break missingId;
      }

      id = R.id.trimSlider;
      RangeSlider trimSlider = ViewBindings.findChildViewById(rootView, id);
      if (trimSlider == null) {
        break missingId;
      }

      id = R.id.trimVideoBtn;
      TextView trimVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (trimVideoBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new VideoTrimDialogBinding((LinearLayout) rootView, closeDialog, leftFrameThumb,
          playerView, rightFrameThumb, trimSlider, trimVideoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
