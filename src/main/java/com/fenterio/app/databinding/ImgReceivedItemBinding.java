/*
 * Holds the views of an img_received_item layout: a RelativeLayout root with eleven required
 * children, namely bubbleLay, chatDateTimeTxt, chatTxtItem, imagItem, timeLay and five reply views
 * (replyLayout, replyColor, replyMedia, replyTxt, replyTypeIcon, replyUserName nested by name
 * only). inflate inflates the layout and passes its root to bind, and bind can also be called on
 * its own with a root inflated elsewhere. bind looks up the children in declaration order and
 * either returns a binding with every field set or throws, so callers can use every field without
 * null checks.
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

public final class ImgReceivedItemBinding implements ViewBinding {
  /**
   * rootView is the same view passed to bind, cast to RelativeLayout, and it is reachable only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bubbleLay;

  @NonNull
  public final TextView chatDateTimeTxt;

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

  @NonNull
  public final RelativeLayout timeLay;

  private ImgReceivedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bubbleLay, @NonNull TextView chatDateTimeTxt,
      @NonNull TextView chatTxtItem, @NonNull ShapeableImageView imagItem,
      @NonNull ImageView replyColor, @NonNull RelativeLayout replyLayout,
      @NonNull ShapeableImageView replyMedia, @NonNull TextView replyTxt,
      @NonNull ImageView replyTypeIcon, @NonNull TextView replyUserName,
      @NonNull RelativeLayout timeLay) {
    this.rootView = rootView;
    this.bubbleLay = bubbleLay;
    this.chatDateTimeTxt = chatDateTimeTxt;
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
  public static ImgReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, not parent; with true it
    // would return parent, and bind would search and cast from the wrong view.
    View root = inflater.inflate(R.layout.img_received_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgReceivedItemBinding bind(@NonNull View rootView) {
    int id;
    // All eleven lookups share this labeled block. The first null lookup breaks out with id still
    // set to that view's ID and skips every later lookup as well as the constructor. For example,
    // if replyLayout is absent, the block exits after six lookups, and the exception names
    // replyLayout even if timeLay is also missing.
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
      // replyLayout and the views looked up after it are all required, so they must exist in the
      // tree even when hidden; visibility does not stop findViewById from finding a view.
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
      RelativeLayout timeLay = ViewBindings.findChildViewById(rootView, id);
      if (timeLay == null) {
        break missingId;
      }

      return new ImgReceivedItemBinding((RelativeLayout) rootView, bubbleLay, chatDateTimeTxt,
          chatTxtItem, imagItem, replyColor, replyLayout, replyMedia, replyTxt, replyTypeIcon,
          replyUserName, timeLay);
    }
    // This line runs only after a break, so id always holds an ID that was looked up and not
    // found. A NullPointerException is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
