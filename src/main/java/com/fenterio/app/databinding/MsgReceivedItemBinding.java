/*
 * Keeps typed references to the ten required views of the msg_received_item layout. These include
 * two RelativeLayout children and a ShapeableImageView from the Material Components library. The
 * inflate overloads inflate the layout and call bind, which finds each child by id and throws for
 * the first one that is absent. getRoot exposes the RelativeLayout given to bind, separate from
 * the RelativeLayout children replyLayout and textLay.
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

/**
 * Every field is assigned once from bind's lookups. The binding holds the same view objects that
 * are in the tree, not copies.
 */
public final class MsgReceivedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bubbleLay;

  @NonNull
  public final TextView chatDateTimeTxt;

  @NonNull
  public final TextView chatTxtItem;

  @NonNull
  public final ImageView replyColor;

  /**
   * replyLayout is a RelativeLayout child held separately from rootView, even though both have the
   * same class.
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
  public final RelativeLayout textLay;

  /**
   * The constructor is private, so every instance comes through bind with all ten children found.
   */
  private MsgReceivedItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bubbleLay,
      @NonNull TextView chatDateTimeTxt, @NonNull TextView chatTxtItem,
      @NonNull ImageView replyColor, @NonNull RelativeLayout replyLayout,
      @NonNull ShapeableImageView replyMedia, @NonNull TextView replyTxt,
      @NonNull ImageView replyTypeIcon, @NonNull TextView replyUserName,
      @NonNull RelativeLayout textLay) {
    this.rootView = rootView;
    this.bubbleLay = bubbleLay;
    this.chatDateTimeTxt = chatDateTimeTxt;
    this.chatTxtItem = chatTxtItem;
    this.replyColor = replyColor;
    this.replyLayout = replyLayout;
    this.replyMedia = replyMedia;
    this.replyTxt = replyTxt;
    this.replyTypeIcon = replyTypeIcon;
    this.replyUserName = replyUserName;
    this.textLay = textLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned here has no parent and no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately means the inflater
    // always returns the layout's own root. It never returns parent.
    View root = inflater.inflate(R.layout.msg_received_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgReceivedItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups follow declaration order. A tree missing both bubbleLay and textLay reports
      // bubbleLay.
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
      // The lookup is cast to the Material ShapeableImageView. A plain ImageView carrying this id
      // would fail with ClassCastException instead of reaching the null check.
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

      id = R.id.textLay;
      RelativeLayout textLay = ViewBindings.findChildViewById(rootView, id);
      if (textLay == null) {
        break missingId;
      }

      // All ten children have been found at this point. Only a root that is not a RelativeLayout
      // can still fail, through this cast.
      return new MsgReceivedItemBinding((RelativeLayout) rootView, bubbleLay, chatDateTimeTxt,
          chatTxtItem, replyColor, replyLayout, replyMedia, replyTxt, replyTypeIcon, replyUserName,
          textLay);
    }
    // id is the value from the lookup that broke out of the block, so the message names exactly
    // that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
