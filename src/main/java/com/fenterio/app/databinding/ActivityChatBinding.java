/*
 * Wraps the chat screen layout: bind looks up each required child view of an inflated
 * activity_chat tree by resource ID and stores it in a public final field, so callers reach views
 * without their own findViewById calls. Both inflate overloads end by handing the inflated root to
 * bind, which is the only path to the private constructor. A binding exists only if every lookup
 * succeeded, and getRoot and main both refer to the same root RelativeLayout. If any view is
 * absent, bind throws instead of returning a partial binding.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenterio.app.R;

/**
 * Holds one reference per looked-up view; the fields are final and set once in the constructor, so
 * a binding stays tied to the view tree it was built from, and inflating again yields a new
 * binding over new views.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Same object as main; kept private and exposed through getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewTyping;

  @NonNull
  public final CardView attachmentCardLay;

  @NonNull
  public final CardView attachmentSelectedLay;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout bottomLay;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final CardView circleCardLay;

  @NonNull
  public final TextView closeAttachmentLay;

  @NonNull
  public final ImageView closeReply;

  @NonNull
  public final LinearLayout docLay;

  @NonNull
  public final ImageView fileImg;

  @NonNull
  public final LinearLayout galleryLay;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final ImageView liveStatus;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  /**
   * Not found by ID: bind stores the root itself here, so this always equals rootView.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final EditText msgEdit;

  @NonNull
  public final TextView rateChatTxt;

  @NonNull
  public final ImageView recordImg;

  @NonNull
  public final CardView replyCardLay;

  @NonNull
  public final ImageView replyColor;

  @NonNull
  public final ShapeableImageView replyMedia;

  @NonNull
  public final TextView replyTxt;

  @NonNull
  public final ImageView replyTypeIcon;

  @NonNull
  public final TextView replyUserName;

  @NonNull
  public final ImageView scrollDownImg;

  @NonNull
  public final ImageView selectedFile;

  @NonNull
  public final TextView selectedFilePath;

  @NonNull
  public final ImageView sendImg;

  @NonNull
  public final RelativeLayout typingLay;

  @NonNull
  public final TextView typingTxt;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final LinearLayout videoLay;

  /**
   * Private, so bind is the only way to build a binding; it takes the views in field order and
   * does no checks of its own, relying on bind to pass only views it actually found.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViewTyping, @NonNull CardView attachmentCardLay,
      @NonNull CardView attachmentSelectedLay, @NonNull ImageView backIcon,
      @NonNull RelativeLayout bottomLay, @NonNull ImageView cameraImg,
      @NonNull RecyclerView chatRecycler, @NonNull CardView circleCardLay,
      @NonNull TextView closeAttachmentLay, @NonNull ImageView closeReply,
      @NonNull LinearLayout docLay, @NonNull ImageView fileImg, @NonNull LinearLayout galleryLay,
      @NonNull RelativeLayout header, @NonNull TextView headerName, @NonNull ImageView liveStatus,
      @NonNull LottieAnimationView loaderAnimation, @NonNull RelativeLayout main,
      @NonNull EditText msgEdit, @NonNull TextView rateChatTxt, @NonNull ImageView recordImg,
      @NonNull CardView replyCardLay, @NonNull ImageView replyColor,
      @NonNull ShapeableImageView replyMedia, @NonNull TextView replyTxt,
      @NonNull ImageView replyTypeIcon, @NonNull TextView replyUserName,
      @NonNull ImageView scrollDownImg, @NonNull ImageView selectedFile,
      @NonNull TextView selectedFilePath, @NonNull ImageView sendImg,
      @NonNull RelativeLayout typingLay, @NonNull TextView typingTxt, @NonNull ImageView userImage,
      @NonNull ImageView videoIcon, @NonNull LinearLayout videoLay) {
    this.rootView = rootView;
    this.animationViewTyping = animationViewTyping;
    this.attachmentCardLay = attachmentCardLay;
    this.attachmentSelectedLay = attachmentSelectedLay;
    this.backIcon = backIcon;
    this.bottomLay = bottomLay;
    this.cameraImg = cameraImg;
    this.chatRecycler = chatRecycler;
    this.circleCardLay = circleCardLay;
    this.closeAttachmentLay = closeAttachmentLay;
    this.closeReply = closeReply;
    this.docLay = docLay;
    this.fileImg = fileImg;
    this.galleryLay = galleryLay;
    this.header = header;
    this.headerName = headerName;
    this.liveStatus = liveStatus;
    this.loaderAnimation = loaderAnimation;
    this.main = main;
    this.msgEdit = msgEdit;
    this.rateChatTxt = rateChatTxt;
    this.recordImg = recordImg;
    this.replyCardLay = replyCardLay;
    this.replyColor = replyColor;
    this.replyMedia = replyMedia;
    this.replyTxt = replyTxt;
    this.replyTypeIcon = replyTypeIcon;
    this.replyUserName = replyUserName;
    this.scrollDownImg = scrollDownImg;
    this.selectedFile = selectedFile;
    this.selectedFilePath = selectedFilePath;
    this.sendImg = sendImg;
    this.typingLay = typingLay;
    this.typingTxt = typingTxt;
    this.userImage = userImage;
    this.videoIcon = videoIcon;
    this.videoLay = videoLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build layout parameters for the root, while
   * always inflating detached; attaching is done afterwards by hand so the view handed to bind is
   * the layout's own root and not the parent. When attachToParent is true, parent must not be
   * null, since addView is then called on it.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // The root is added before bind runs, so if bind then throws, the view is already attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and the break leaves this block,
    // id still holds the ID that failed; lookups run in this fixed order and stop at the first
    // miss, so one call reports only one missing view.
    missingId: {
      id = R.id.animationViewTyping;
      // findChildViewById searches the views under rootView and returns null when none has the ID;
      // the result takes the type of the variable it is assigned to, so a view of the wrong class
      // fails with ClassCastException rather than at the null check.
      LottieAnimationView animationViewTyping = ViewBindings.findChildViewById(rootView, id);
      if (animationViewTyping == null) {
        break missingId;
      }

      id = R.id.attachmentCardLay;
      CardView attachmentCardLay = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCardLay == null) {
        break missingId;
      }

      id = R.id.attachmentSelectedLay;
      CardView attachmentSelectedLay = ViewBindings.findChildViewById(rootView, id);
      if (attachmentSelectedLay == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bottomLay;
      RelativeLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.cameraImg;
      ImageView cameraImg = ViewBindings.findChildViewById(rootView, id);
      if (cameraImg == null) {
        break missingId;
      }

      // Example: if activity_chat had no chatRecycler, the six lookups above succeed, id is left
      // as R.id.chatRecycler, the break skips the constructor call, and the exception message ends
      // with a resource name of the form package:id/chatRecycler.
      id = R.id.chatRecycler;
      RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.circleCardLay;
      CardView circleCardLay = ViewBindings.findChildViewById(rootView, id);
      if (circleCardLay == null) {
        break missingId;
      }

      id = R.id.closeAttachmentLay;
      TextView closeAttachmentLay = ViewBindings.findChildViewById(rootView, id);
      if (closeAttachmentLay == null) {
        break missingId;
      }

      id = R.id.closeReply;
      ImageView closeReply = ViewBindings.findChildViewById(rootView, id);
      if (closeReply == null) {
        break missingId;
      }

      id = R.id.docLay;
      LinearLayout docLay = ViewBindings.findChildViewById(rootView, id);
      if (docLay == null) {
        break missingId;
      }

      id = R.id.fileImg;
      ImageView fileImg = ViewBindings.findChildViewById(rootView, id);
      if (fileImg == null) {
        break missingId;
      }

      id = R.id.galleryLay;
      LinearLayout galleryLay = ViewBindings.findChildViewById(rootView, id);
      if (galleryLay == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerName;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.liveStatus;
      ImageView liveStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.loaderAnimation;
      LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimation == null) {
        break missingId;
      }

      // The root itself serves as main, so it is cast here instead of looked up and has no null
      // check; it cannot be missing.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.msgEdit;
      EditText msgEdit = ViewBindings.findChildViewById(rootView, id);
      if (msgEdit == null) {
        break missingId;
      }

      id = R.id.rateChatTxt;
      TextView rateChatTxt = ViewBindings.findChildViewById(rootView, id);
      if (rateChatTxt == null) {
        break missingId;
      }

      id = R.id.recordImg;
      ImageView recordImg = ViewBindings.findChildViewById(rootView, id);
      if (recordImg == null) {
        break missingId;
      }

      id = R.id.replyCardLay;
      CardView replyCardLay = ViewBindings.findChildViewById(rootView, id);
      if (replyCardLay == null) {
        break missingId;
      }

      id = R.id.replyColor;
      ImageView replyColor = ViewBindings.findChildViewById(rootView, id);
      if (replyColor == null) {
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

      id = R.id.scrollDownImg;
      ImageView scrollDownImg = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownImg == null) {
        break missingId;
      }

      id = R.id.selectedFile;
      ImageView selectedFile = ViewBindings.findChildViewById(rootView, id);
      if (selectedFile == null) {
        break missingId;
      }

      id = R.id.selectedFilePath;
      TextView selectedFilePath = ViewBindings.findChildViewById(rootView, id);
      if (selectedFilePath == null) {
        break missingId;
      }

      id = R.id.sendImg;
      ImageView sendImg = ViewBindings.findChildViewById(rootView, id);
      if (sendImg == null) {
        break missingId;
      }

      id = R.id.typingLay;
      RelativeLayout typingLay = ViewBindings.findChildViewById(rootView, id);
      if (typingLay == null) {
        break missingId;
      }

      id = R.id.typingTxt;
      TextView typingTxt = ViewBindings.findChildViewById(rootView, id);
      if (typingTxt == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.videoLay;
      LinearLayout videoLay = ViewBindings.findChildViewById(rootView, id);
      if (videoLay == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so every argument is non-null; the
      // first argument and main are the same object.
      return new ActivityChatBinding((RelativeLayout) rootView, animationViewTyping,
          attachmentCardLay, attachmentSelectedLay, backIcon, bottomLay, cameraImg, chatRecycler,
          circleCardLay, closeAttachmentLay, closeReply, docLay, fileImg, galleryLay, header,
          headerName, liveStatus, loaderAnimation, main, msgEdit, rateChatTxt, recordImg,
          replyCardLay, replyColor, replyMedia, replyTxt, replyTypeIcon, replyUserName,
          scrollDownImg, selectedFile, selectedFilePath, sendImg, typingLay, typingTxt, userImage,
          videoIcon, videoLay);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
