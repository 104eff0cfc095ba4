/*
 * Binds an img_sent_item layout: a RelativeLayout root with twelve required children. These are
 * the same eleven names as in the received image item plus chatReadImage, and here timeLay is
 * bound as a LinearLayout instead of a RelativeLayout. inflate creates the view tree and forwards
 * it to bind, and bind can also wrap a root inflated elsewhere. The private constructor only
 * stores references, so each binding refers to the exact view tree it was bound to.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.fenterio.app.R;

public final class ImgSentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bubbleLay;

  @NonNull
  public final TextView chatDateTimeTxt;

  @NonNull
  public final ImageView chatReadImage;

  @NonNull
  public final TextView chatTxtItem;

  @NonNull
  public final ShapeableImageView imagItem;

  @NonNull
  public final ImageView replyColor;

  @NonNull
  public final RelativeLayout replyLayout;

  @NonNull
  public final ShapeableImageView replyMedia;

  @NonNull
  public final TextView replyTxt;

  @NonNull
  public final ImageView replyTypeIcon;

  @NonNull
  public final TextView replyUserName;

  /**
   * timeLay is typed LinearLayout here, so the layout's timeLay element must be a LinearLayout or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout timeLay;

  private ImgSentItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bubbleLay,
      @NonNull TextView chatDateTimeTxt, @NonNull ImageView chatReadImage,
      @NonNull TextView chatTxtItem, @NonNull ShapeableImageView imagItem,
      @NonNull ImageView replyColor, @NonNull RelativeLayout replyLayout,
      @NonNull ShapeableImageView replyMedia, @NonNull TextView replyTxt,
      @NonNull ImageView replyTypeIcon, @NonNull TextView replyUserName,
      @NonNull LinearLayout timeLay) {
    this.rootView = rootView;
    this.bubbleLay = bubbleLay;
    this.chatDateTimeTxt = chatDateTimeTxt;
    this.chatReadImage = chatReadImage;
    this.chatTxtItem = chatTxtItem;
    this.imagItem = imagItem;
    this.replyColor = replyColor;
    this.replyLayout = replyLayout;
    this.replyMedia = replyMedia;
    this.replyTxt = replyTxt;
    this.replyTypeIcon = replyTypeIcon;
    this.replyUserName = replyUserName;
    this.timeLay = timeLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgSentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated without parent-derived layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.img_sent_item, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException; callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgSentItemBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in field order inside this labeled block. A null result exits with id
    // set to the missing view, and none of the remaining lookups run. If chatReadImage is missing,
    // for instance, the exception names chatReadImage and reports nothing about later views.
    missingId: {
      id = R.id.bubbleLay;
      LinearLayout bubbleLay = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLay == null) {
        break missingId;
      }

      id = R.id.chatDateTimeTxt;
      TextView chatDateTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (chatDateTimeTxt == null) {
        break missingId;
      }

      id = R.id.chatReadImage;
      // chatReadImage is required here, so a layout without it cannot be bound by this class, even
      // though the received image binding has no such field.
      ImageView chatReadImage = ViewBindings.findChildViewById(rootView, id);
      if (chatReadImage == null) {
        break missingId;
      }

      id = R.id.chatTxtItem;
      TextView chatTxtItem = ViewBindings.findChildViewById(rootView, id);
      if (chatTxtItem == null) {
        break missingId;
      }

      id = R.id.imagItem;
      ShapeableImageView imagItem = ViewBindings.findChildViewById(rootView, id);
      if (imagItem == null) {
        break missingId;
      }

      id = R.id.replyColor;
      ImageView replyColor = ViewBindings.findChildViewById(rootView, id);
      if (replyColor == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      RelativeLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.replyMedia;
      ShapeableImageView replyMedia = ViewBindings.findChildViewById(rootView, id);
      if (replyMedia == null) {
        break missingId;
      }

      id = R.id.replyTxt;
      TextView replyTxt = ViewBindings.findChildViewById(rootView, id);
      if (replyTxt == null) {
        break missingId;
      }

      id = R.id.replyTypeIcon;
      ImageView replyTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (replyTypeIcon == null) {
        break missingId;
      }

      id = R.id.replyUserName;
      TextView replyUserName = ViewBindings.findChildViewById(rootView, id);
      if (replyUserName == null) {
        break missingId;
      }

      id = R.id.timeLay;
      LinearLayout timeLay = ViewBindings.findChildViewById(rootView, id);
      if (timeLay == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast to RelativeLayout is
      // checked last, so a root of the wrong type fails only after every child has been found.
      return new ImgSentItemBinding((RelativeLayout) rootView, bubbleLay, chatDateTimeTxt,
          chatReadImage, chatTxtItem, imagItem, replyColor, replyLayout, replyMedia, replyTxt,
          replyTypeIcon, replyUserName, timeLay);
    }
    // getResourceName converts the int ID into a package:id/entry string, which is appended to the
    // fixed message prefix before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
