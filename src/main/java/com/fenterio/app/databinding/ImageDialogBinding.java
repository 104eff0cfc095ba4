/*
 * Binds an image_dialog layout whose RelativeLayout root contains a bottomView, a
 * ShapeableImageView chatImage and a RelativeLayout okCardBtn. Instances come either from inflate,
 * which inflates and then calls bind, or from calling bind on an existing root. In both cases all
 * three children must be present, and the binding does not change once it is built.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.fenterio.app.R;

public final class ImageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ShapeableImageView chatImage;

  @NonNull
  public final RelativeLayout okCardBtn;

  private ImageDialogBinding(@NonNull RelativeLayout rootView, @NonNull View bottomView,
      @NonNull ShapeableImageView chatImage, @NonNull RelativeLayout okCardBtn) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.chatImage = chatImage;
    this.okCardBtn = okCardBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout params while
    // letting bind receive the layout's own root; with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.chatImage;
      // findChildViewById is generic, so the result type comes from this variable; a view with
      // this ID but a different class fails with ClassCastException at this assignment.
      ShapeableImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.okCardBtn;
      RelativeLayout okCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (okCardBtn == null) {
        break missingId;
      }

      return new ImageDialogBinding((RelativeLayout) rootView, bottomView, chatImage, okCardBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
