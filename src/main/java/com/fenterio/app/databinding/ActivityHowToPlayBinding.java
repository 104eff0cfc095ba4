/*
 * Gives typed references to the views of the activity_how_to_play layout, among them a VideoView,
 * a Lottie animation view and a banner image. inflate builds the tree and hands its root to bind.
 * bind looks up the child views by id, uses the root itself for the main field and passes
 * everything to the private constructor; a missing child makes bind throw.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.app.R;

public final class ActivityHowToPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bulbIcon;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView homeIcon;

  /**
   * LottieAnimationView comes from the Lottie library. The binding only holds it, so starting or
   * stopping the animation is up to the caller.
   */
  @NonNull
  public final LottieAnimationView loaderAnimation;

  /**
   * Refers to the same object as rootView, so main and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CardView videoLay;

  /**
   * The binding sets no video source or controller.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final LinearLayout walletInfoLay;

  @NonNull
  public final TextView walletValueTxt;

  private ActivityHowToPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView bannerImage, @NonNull TextView bulbIcon, @NonNull RelativeLayout header,
      @NonNull ImageView homeIcon, @NonNull LottieAnimationView loaderAnimation,
      @NonNull RelativeLayout main, @NonNull CardView videoLay, @NonNull VideoView videoView,
      @NonNull LinearLayout walletInfoLay, @NonNull TextView walletValueTxt) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bannerImage = bannerImage;
    this.bulbIcon = bulbIcon;
    this.header = header;
    this.homeIcon = homeIcon;
    this.loaderAnimation = loaderAnimation;
    this.main = main;
    this.videoLay = videoLay;
    this.videoView = videoView;
    this.walletInfoLay = walletInfoLay;
    this.walletValueTxt = walletValueTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here. Attachment is done afterwards by addView so that bind
    // receives the inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_how_to_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup so a break leaves id naming the absent view; the first
    // absent one in field order is the one reported.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bulbIcon;
      TextView bulbIcon = ViewBindings.findChildViewById(rootView, id);
      if (bulbIcon == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.loaderAnimation;
      LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimation == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, not rootView itself, so main is taken from the
      // root directly and cannot be missing. The cast throws ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.videoLay;
      CardView videoLay = ViewBindings.findChildViewById(rootView, id);
      if (videoLay == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.walletInfoLay;
      LinearLayout walletInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (walletInfoLay == null) {
        break missingId;
      }

      id = R.id.walletValueTxt;
      TextView walletValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (walletValueTxt == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as main, after all ten child lookups succeed.
      return new ActivityHowToPlayBinding((RelativeLayout) rootView, backIcon, bannerImage,
          bulbIcon, header, homeIcon, loaderAnimation, main, videoLay, videoView, walletInfoLay,
          walletValueTxt);
    }
    // For example, if videoView is absent, every earlier lookup passes, id holds R.id.videoView,
    // and the message ends in id/videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
