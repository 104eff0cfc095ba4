/*
 * Binds the video_received_item layout to twelve typed child views under a RelativeLayout root,
 * among them two ShapeableImageViews, two RelativeLayouts and a LinearLayout. inflate creates the
 * tree and passes its root to bind. bind looks up the children by id one at a time, in field
 * order, and builds the binding only when all twelve are found. On the first miss it throws a
 * NullPointerException naming that view's resource, so a layout lacking any of these ids cannot be
 * bound. Each instance holds only final references and no other state.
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

public final class VideoReceivedItemBinding implements ViewBinding {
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
  public final ImageView playVideoItem;

  @NonNull
  public final ImageView replyColor;

  /**
   * replyLayout is a RelativeLayout child, distinct from the root held in rootView; getRoot
   * returns the root, not this view.
   */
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

  /**
   * Private; bind is its only caller and passes in the root and the twelve children in field
   * order.
   */
  private VideoReceivedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bubbleLay, @NonNull TextView chatDateTimeTxt,
      @NonNull TextView chatTxtItem, @NonNull ShapeableImageView imagItem,
      @NonNull ImageView playVideoItem, @NonNull ImageView replyColor,
      @NonNull RelativeLayout replyLayout, @NonNull ShapeableImageView replyMedia,
      @NonNull TextView replyTxt, @NonNull ImageView replyTypeIcon,
      @NonNull TextView replyUserName, @NonNull RelativeLayout timeLay) {
    this.rootView = rootView;
    this.bubbleLay = bubbleLay;
    this.chatDateTimeTxt = chatDateTimeTxt;
    this.chatTxtItem = chatTxtItem;
    this.imagItem = imagItem;
    this.playVideoItem = playVideoItem;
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
  public static VideoReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, addView is called on parent, so a null parent throws
   * NullPointerException there.
   */
  @NonNull
  public static VideoReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_received_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoReceivedItemBinding bind(@NonNull View rootView) {
    int id;
    // The block is labeled so that any null lookup can skip straight to the error path, with id
    // holding the id being tried. Example: if the first seven lookups succeed and replyMedia is
    // null, the break leaves id as R.id.replyMedia. The remaining four views are then never
    // searched.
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
      // The lookup is generic, so the found view is cast to ShapeableImageView on assignment; a
      // view of another class under this id throws ClassCastException.
      ShapeableImageView imagItem = ViewBindings.findChildViewById(rootView, id);
      if (imagItem == null) {
        break missingId;
      }

      id = R.id.playVideoItem;
      ImageView playVideoItem = ViewBindings.findChildViewById(rootView, id);
      if (playVideoItem == null) {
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
      RelativeLayout timeLay = ViewBindings.findChildViewById(rootView, id);
      if (timeLay == null) {
        break missingId;
      }

      // Reached only with all twelve references non-null, matching the @NonNull declarations.
      return new VideoReceivedItemBinding((RelativeLayout) rootView, bubbleLay, chatDateTimeTxt,
          chatTxtItem, imagItem, playVideoItem, replyColor, replyLayout, replyMedia, replyTxt,
          replyTypeIcon, replyUserName, timeLay);
    }
    // Builds the message from the resource name of the id where the lookup stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
