/*
 * Holds typed references to the thirteen child views of the video_sent_item layout under a
 * RelativeLayout root, so callers reach them as fields instead of repeating ID lookups. Control
 * runs from either inflate overload, which builds the view tree, into bind, which finds each view
 * by ID and passes all of them to the private constructor. Because bind is the only path to an
 * instance, any instance has every field set, and a layout that lacks one view fails in bind
 * instead of producing a partial binding. The class keeps no state beyond these final references.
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

public final class VideoSentItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type of ViewBinding to
   * RelativeLayout so callers need no cast.
   */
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
  public final ImageView playVideoItem;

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
  public final LinearLayout timeLay;

  /**
   * Private, so bind is the only way to build an instance; the constructor does no checks and
   * relies on bind having rejected every null view first.
   */
  private VideoSentItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bubbleLay,
      @NonNull TextView chatDateTimeTxt, @NonNull ImageView chatReadImage,
      @NonNull TextView chatTxtItem, @NonNull ShapeableImageView imagItem,
      @NonNull ImageView playVideoItem, @NonNull ImageView replyColor,
      @NonNull RelativeLayout replyLayout, @NonNull ShapeableImageView replyMedia,
      @NonNull TextView replyTxt, @NonNull ImageView replyTypeIcon, @NonNull TextView replyUserName,
      @NonNull LinearLayout timeLay) {
    this.rootView = rootView;
    this.bubbleLay = bubbleLay;
    this.chatDateTimeTxt = chatDateTimeTxt;
    this.chatReadImage = chatReadImage;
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
  public static VideoSentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always sending false lets the inflater build layout params suited to
    // the parent without attaching; the attach happens on the next lines instead. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.video_sent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSentItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID below.
    int id;
    // Views are looked up in field order and id always holds the ID being tried, so only the first
    // missing view is named: with only timeLay absent, twelve lookups pass, id is left at
    // R.id.timeLay and the message below reports that entry.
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
      LinearLayout timeLay = ViewBindings.findChildViewById(rootView, id);
      if (timeLay == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new VideoSentItemBinding((RelativeLayout) rootView, bubbleLay, chatDateTimeTxt,
          chatReadImage, chatTxtItem, imagItem, playVideoItem, replyColor, replyLayout, replyMedia,
          replyTxt, replyTypeIcon, replyUserName, timeLay);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the ID
    // unambiguously; it throws NotFoundException if id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
