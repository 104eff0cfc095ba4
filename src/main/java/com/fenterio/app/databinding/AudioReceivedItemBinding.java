/*
 * Binds the audio_received_item layout, a RelativeLayout root with fourteen required child views:
 * layouts, text views, a ProgressBar, plain ImageViews and Material ShapeableImageViews. Callers
 * get a binding from inflate, or from bind on an existing tree. bind looks up the fourteen ids one
 * by one and calls the private constructor only after all of them succeed. The resulting object is
 * immutable and holds one reference per child, so callers update the views through the fields
 * without further lookups.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenterio.app.R;

public final class AudioReceivedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ab;

  @NonNull
  public final RelativeLayout bubbleLay;

  @NonNull
  public final TextView chatDateTimeTxt;

  @NonNull
  public final TextView currentProgressTxt;

  @NonNull
  public final ProgressBar musicProgressBar;

  @NonNull
  public final ImageView playPauseBtnItem;

  @NonNull
  public final RelativeLayout playPauseLay;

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
  public final ShapeableImageView userItem;

  private AudioReceivedItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ab,
      @NonNull RelativeLayout bubbleLay, @NonNull TextView chatDateTimeTxt,
      @NonNull TextView currentProgressTxt, @NonNull ProgressBar musicProgressBar,
      @NonNull ImageView playPauseBtnItem, @NonNull RelativeLayout playPauseLay,
      @NonNull ImageView replyColor, @NonNull RelativeLayout replyLayout,
      @NonNull ShapeableImageView replyMedia, @NonNull TextView replyTxt,
      @NonNull ImageView replyTypeIcon, @NonNull TextView replyUserName,
      @NonNull ShapeableImageView userItem) {
    this.rootView = rootView;
    this.ab = ab;
    this.bubbleLay = bubbleLay;
    this.chatDateTimeTxt = chatDateTimeTxt;
    this.currentProgressTxt = currentProgressTxt;
    this.musicProgressBar = musicProgressBar;
    this.playPauseBtnItem = playPauseBtnItem;
    this.playPauseLay = playPauseLay;
    this.replyColor = replyColor;
    this.replyLayout = replyLayout;
    this.replyMedia = replyMedia;
    this.replyTxt = replyTxt;
    this.replyTypeIcon = replyTypeIcon;
    this.replyUserName = replyUserName;
    this.userItem = userItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent. The caller must add getRoot() to a
    // container itself, and layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params of the parent's
    // type, while the attach decision stays with the flag below.
    View root = inflater.inflate(R.layout.audio_received_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioReceivedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. The first missing id stops the block, so
      // later ids are not checked and only one missing view is reported per call.
      id = R.id.ab;
      // The lookup is generic and its result is cast on assignment, so a view of a different class
      // at this id throws ClassCastException instead of being treated as missing.
      RelativeLayout ab = ViewBindings.findChildViewById(rootView, id);
      if (ab == null) {
        break missingId;
      }

      id = R.id.bubbleLay;
      RelativeLayout bubbleLay = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLay == null) {
        break missingId;
      }

      id = R.id.chatDateTimeTxt;
      TextView chatDateTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (chatDateTimeTxt == null) {
        break missingId;
      }

      id = R.id.currentProgressTxt;
      TextView currentProgressTxt = ViewBindings.findChildViewById(rootView, id);
      if (currentProgressTxt == null) {
        break missingId;
      }

      id = R.id.musicProgressBar;
      ProgressBar musicProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (musicProgressBar == null) {
        break missingId;
      }

      id = R.id.playPauseBtnItem;
      ImageView playPauseBtnItem = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtnItem == null) {
        break missingId;
      }

      id = R.id.playPauseLay;
      RelativeLayout playPauseLay = ViewBindings.findChildViewById(rootView, id);
      if (playPauseLay == null) {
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

      id = R.id.userItem;
      // This is the last of the fourteen checks; falling through it means every local is non-null.
      ShapeableImageView userItem = ViewBindings.findChildViewById(rootView, id);
      if (userItem == null) {
        break missingId;
      }

      // The root cast is separate from the child checks, so a root of another class throws
      // ClassCastException here even when all fourteen children exist.
      return new AudioReceivedItemBinding((RelativeLayout) rootView, ab, bubbleLay, chatDateTimeTxt,
          currentProgressTxt, musicProgressBar, playPauseBtnItem, playPauseLay, replyColor,
          replyLayout, replyMedia, replyTxt, replyTypeIcon, replyUserName, userItem);
    }
    // With replyMedia absent, the nine lookups from ab to replyLayout succeed and the tenth breaks
    // out with id equal to R.id.replyMedia. replyTxt through userItem are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the name, e.g. "com.fenterio.app:id/replyMedia", so the missing view can be
    // found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
