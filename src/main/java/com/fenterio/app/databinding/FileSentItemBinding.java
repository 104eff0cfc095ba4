/*
 * Binds the file_sent_item layout to thirteen typed child views. They are the same set as in
 * FileReceivedItemBinding plus chatReadImage, with timeLay typed as a LinearLayout. inflate builds
 * the tree and calls bind, which finds each child by id in order and constructs the instance only
 * if every one is present; otherwise it throws, naming the first missing id. Fields are final and
 * set once in the private constructor.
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

public final class FileSentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind casts the view it is given, so a root of another
   * type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bubbleLay;

  @NonNull
  public final TextView chatDateTimeTxt;

  /**
   * The one view this binding has that FileReceivedItemBinding lacks; it is required like the
   * rest, so a layout without it cannot be bound.
   */
  @NonNull
  public final ImageView chatReadImage;

  @NonNull
  public final TextView chatTxtItem;

  @NonNull
  public final ImageView downloadImg;

  @NonNull
  public final TextView pdfFileName;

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
   * Declared as LinearLayout, so the view with this id must be one; the same id name is a
   * RelativeLayout in FileReceivedItemBinding.
   */
  @NonNull
  public final LinearLayout timeLay;

  private FileSentItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bubbleLay,
      @NonNull TextView chatDateTimeTxt, @NonNull ImageView chatReadImage,
      @NonNull TextView chatTxtItem, @NonNull ImageView downloadImg, @NonNull TextView pdfFileName,
      @NonNull ImageView replyColor, @NonNull RelativeLayout replyLayout,
      @NonNull ShapeableImageView replyMedia, @NonNull TextView replyTxt,
      @NonNull ImageView replyTypeIcon, @NonNull TextView replyUserName,
      @NonNull LinearLayout timeLay) {
    this.rootView = rootView;
    this.bubbleLay = bubbleLay;
    this.chatDateTimeTxt = chatDateTimeTxt;
    this.chatReadImage = chatReadImage;
    this.chatTxtItem = chatTxtItem;
    this.downloadImg = downloadImg;
    this.pdfFileName = pdfFileName;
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
  public static FileSentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds getRoot() to a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root params for that
    // parent while still returning the root itself.
    View root = inflater.inflate(R.layout.file_sent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileSentItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, and id is updated before each. A break therefore
    // leaves id on the failed one, e.g. chatReadImage if the layout has bubbleLay and
    // chatDateTimeTxt but not chatReadImage.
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

      id = R.id.downloadImg;
      ImageView downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.pdfFileName;
      TextView pdfFileName = ViewBindings.findChildViewById(rootView, id);
      if (pdfFileName == null) {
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
      // A LinearLayout cast: if this id held a RelativeLayout, the assignment would throw
      // ClassCastException rather than break to the missing-id path.
      LinearLayout timeLay = ViewBindings.findChildViewById(rootView, id);
      if (timeLay == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the argument order matches the constructor's parameter
      // list and the lookup order.
      return new FileSentItemBinding((RelativeLayout) rootView, bubbleLay, chatDateTimeTxt,
          chatReadImage, chatTxtItem, downloadImg, pdfFileName, replyColor, replyLayout, replyMedia,
          replyTxt, replyTypeIcon, replyUserName, timeLay);
    }
    // The message names the id through the root's resources, so the error shows the resource name
    // rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
