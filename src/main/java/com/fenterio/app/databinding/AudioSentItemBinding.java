/*
 * Binds the audio_sent_item layout, a RelativeLayout root with fifteen required children. It has
 * the fields of AudioReceivedItemBinding plus chatReadImage, with bubbleLay typed as LinearLayout.
 * inflate and bind work the same way: bind resolves each id in turn and runs the constructor only
 * when all fifteen are found. Otherwise it throws a NullPointerException naming the first one
 * missing.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenterio.app.R;

public final class AudioSentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ab;

  @NonNull
  public final LinearLayout bubbleLay;

  @NonNull
  public final TextView chatDateTimeTxt;

  /**
   * This field exists in this binding but not in AudioReceivedItemBinding. bind requires it, so
   * the layout must define it.
   */
  @NonNull
  public final ImageView chatReadImage;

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

  /**
   * The constructor is private, so a binding can only come from bind, which guarantees that all
   * sixteen arguments, root included, are non-null.
   */
  private AudioSentItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ab,
      @NonNull LinearLayout bubbleLay, @NonNull TextView chatDateTimeTxt,
      @NonNull ImageView chatReadImage, @NonNull TextView currentProgressTxt,
      @NonNull ProgressBar musicProgressBar, @NonNull ImageView playPauseBtnItem,
      @NonNull RelativeLayout playPauseLay, @NonNull ImageView replyColor,
      @NonNull RelativeLayout replyLayout, @NonNull ShapeableImageView replyMedia,
      @NonNull TextView replyTxt, @NonNull ImageView replyTypeIcon,
      @NonNull TextView replyUserName, @NonNull ShapeableImageView userItem) {
    this.rootView = rootView;
    this.ab = ab;
    this.bubbleLay = bubbleLay;
    this.chatDateTimeTxt = chatDateTimeTxt;
    this.chatReadImage = chatReadImage;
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
  public static AudioSentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree. Without a parent, layout_ attributes on the root are ignored,
    // so prefer the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent. Attaching, if
    // wanted, is done explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.audio_sent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step assigns id before searching, so when a break fires, id holds exactly the id that
      // failed. The code after the block turns that id into a name.
      id = R.id.ab;
      RelativeLayout ab = ViewBindings.findChildViewById(rootView, id);
      if (ab == null) {
        break missingId;
      }

      id = R.id.bubbleLay;
      // Here the local must be a LinearLayout. A RelativeLayout with this id would pass the lookup
      // but throw ClassCastException at this assignment.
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
      // chatReadImage is checked fourth, so a layout lacking it fails here even though ab,
      // bubbleLay and chatDateTimeTxt were found, and nothing after it is searched.
      ImageView chatReadImage = ViewBindings.findChildViewById(rootView, id);
      if (chatReadImage == null) {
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
      // This is the fifteenth and last lookup; passing it means the constructor below gets no null
      // argument.
      ShapeableImageView userItem = ViewBindings.findChildViewById(rootView, id);
      if (userItem == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to rootView itself, which findChildViewById never
      // inspects, so a wrong root type only shows up here.
      return new AudioSentItemBinding((RelativeLayout) rootView, ab, bubbleLay, chatDateTimeTxt,
          chatReadImage, currentProgressTxt, musicProgressBar, playPauseBtnItem, playPauseLay,
          replyColor, replyLayout, replyMedia, replyTxt, replyTypeIcon, replyUserName, userItem);
    }
    // Since lookups stop at the first failure, a layout missing several views reports only the
    // earliest in this order. Once that view is added, the next call reports the next one.
    String missingId = rootView.getResources().getResourceName(id);
    // e.g. "com.fenterio.app:id/chatReadImage" when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
