/*
 * Holds typed references to the ten child views of one inflated msg_sent_item layout, so callers
 * reach them without repeated lookups. inflate builds the view tree and passes its root to bind,
 * and bind can also be called alone on a view inflated elsewhere. bind resolves every child before
 * the private constructor runs, so a built instance never has a null field, and a missing child
 * means no instance is made. The root must be a ConstraintLayout, because bind casts it to that
 * type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenterio.app.R;

public final class MsgSentItemBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bubbleLay;

  @NonNull
  public final TextView chatDateTimeTxt;

  @NonNull
  public final ImageView chatReadImage;

  @NonNull
  public final TextView chatTxtItem;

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
   * Called only from bind, after bind has checked every argument for null.
   */
  private MsgSentItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bubbleLay,
      @NonNull TextView chatDateTimeTxt, @NonNull ImageView chatReadImage,
      @NonNull TextView chatTxtItem, @NonNull ImageView replyColor,
      @NonNull RelativeLayout replyLayout, @NonNull ShapeableImageView replyMedia,
      @NonNull TextView replyTxt, @NonNull ImageView replyTypeIcon,
      @NonNull TextView replyUserName) {
    this.rootView = rootView;
    this.bubbleLay = bubbleLay;
    this.chatDateTimeTxt = chatDateTimeTxt;
    this.chatReadImage = chatReadImage;
    this.chatTxtItem = chatTxtItem;
    this.replyColor = replyColor;
    this.replyLayout = replyLayout;
    this.replyMedia = replyMedia;
    this.replyTxt = replyTxt;
    this.replyTypeIcon = replyTypeIcon;
    this.replyUserName = replyUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgSentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is given false, so the parent serves only to supply layout parameters.
   * Attaching is done afterwards with addView, which keeps the layout root, not the parent, as the
   * view passed to bind. When attachToParent is true, parent must not be null, because addView is
   * called on it directly.
   */
  @NonNull
  public static MsgSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_sent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable always holds the ID of the lookup just tried, so after a break it names the
   * missing view. The order of the lookups below decides which ID is reported: if replyMedia and
   * replyTxt were both absent, the block breaks at replyMedia and only that name appears.
   */
  @NonNull
  public static MsgSentItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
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

      return new MsgSentItemBinding((ConstraintLayout) rootView, bubbleLay, chatDateTimeTxt,
          chatReadImage, chatTxtItem, replyColor, replyLayout, replyMedia, replyTxt, replyTypeIcon,
          replyUserName);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the exception
    // message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
