/*
 * Binds a home_message_dialog layout with a RelativeLayout root and holds the seven child views it
 * requires, among them the CardView okCardBtn and the ImageView closeDialog. inflate builds the
 * view tree and delegates to bind, which is also the entry point for a root that is already
 * inflated. The private constructor assigns each field once, and getRoot returns the same root
 * that was bound.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class HomeMessageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final RelativeLayout hh;

  @NonNull
  public final TextView messageDesc;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final ImageView notImage;

  @NonNull
  public final CardView okCardBtn;

  private HomeMessageDialogBinding(@NonNull RelativeLayout rootView, @NonNull View bottomView,
      @NonNull ImageView closeDialog, @NonNull RelativeLayout hh, @NonNull TextView messageDesc,
      @NonNull TextView messageTitle, @NonNull ImageView notImage, @NonNull CardView okCardBtn) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.closeDialog = closeDialog;
    this.hh = hh;
    this.messageDesc = messageDesc;
    this.messageTitle = messageTitle;
    this.notImage = notImage;
    this.okCardBtn = okCardBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attach, so the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMessageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block as soon as one view is absent, which skips the
    // constructor. The order here decides which ID is reported when several are missing: if both
    // messageDesc and notImage are absent, only messageDesc is named.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.hh;
      RelativeLayout hh = ViewBindings.findChildViewById(rootView, id);
      if (hh == null) {
        break missingId;
      }

      id = R.id.messageDesc;
      TextView messageDesc = ViewBindings.findChildViewById(rootView, id);
      if (messageDesc == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.notImage;
      ImageView notImage = ViewBindings.findChildViewById(rootView, id);
      if (notImage == null) {
        break missingId;
      }

      id = R.id.okCardBtn;
      CardView okCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (okCardBtn == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; a root of another type throws
      // ClassCastException here even though every child was found.
      return new HomeMessageDialogBinding((RelativeLayout) rootView, bottomView, closeDialog, hh,
          messageDesc, messageTitle, notImage, okCardBtn);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, such
    // as com.fenterio.app:id/okCardBtn, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
