/*
 * Binds the slider_layout layout's RelativeLayout root to its image view and its progress bar.
 * inflate inflates the layout and passes its root to bind. bind finds both children by id and
 * throws an exception naming the first one it could not find.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class SliderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view whose id is sliderImage_iV; the field name and the id are spelled differently.
   */
  @NonNull
  public final ImageView sliderImageIV;

  @NonNull
  public final ProgressBar sliderProgress;

  private SliderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView sliderImageIV,
      @NonNull ProgressBar sliderProgress) {
    this.rootView = rootView;
    this.sliderImageIV = sliderImageIV;
    this.sliderProgress = sliderProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the layout is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, when asked for, happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Looked up first, so when both views are missing the error names sliderImage_iV.
      id = R.id.sliderImage_iV;
      ImageView sliderImageIV = ViewBindings.findChildViewById(rootView, id);
      if (sliderImageIV == null) {
        break missingId;
      }

      id = R.id.sliderProgress;
      ProgressBar sliderProgress = ViewBindings.findChildViewById(rootView, id);
      if (sliderProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new SliderLayoutBinding((RelativeLayout) rootView, sliderImageIV, sliderProgress);
    }
    // The message carries the resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
