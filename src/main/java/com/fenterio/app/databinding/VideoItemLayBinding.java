/*
 * Binds the video_item_lay layout to a LinearLayout, two ImageViews and a TextView under a
 * RelativeLayout root. Both inflate overloads delegate to bind. bind resolves the four children by
 * id and returns them in a new instance, or throws if any one of them is absent.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class VideoItemLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout videoCard;

  @NonNull
  public final ImageView videoPlayIcon;

  @NonNull
  public final ImageView videoThumbImage;

  @NonNull
  public final TextView videoTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   */
  private VideoItemLayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout videoCard,
      @NonNull ImageView videoPlayIcon, @NonNull ImageView videoThumbImage,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.videoCard = videoCard;
    this.videoPlayIcon = videoPlayIcon;
    this.videoThumbImage = videoThumbImage;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; whether the root joins the parent depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.video_item_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemLayBinding bind(@NonNull View rootView) {
    int id;
    // The first id that yields null decides the message. With videoCard and videoPlayIcon present
    // but videoThumbImage absent, id is R.id.videoThumbImage and videoTitle is never looked up.
    missingId: {
      id = R.id.videoCard;
      LinearLayout videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }

      id = R.id.videoPlayIcon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      id = R.id.videoThumbImage;
      ImageView videoThumbImage = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbImage == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new VideoItemLayBinding((RelativeLayout) rootView, videoCard, videoPlayIcon,
          videoThumbImage, videoTitle);
    }
    // Resolves the id to its resource name so the exception text identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
