/*
 * Keeps typed references to the views of the ly_bottomnav layout so callers can reach them without
 * repeated lookups. Both inflate overloads inflate that layout and pass the result to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when all of them
 * are present. getRoot hands back the same RelativeLayout that bind received, so the fields and
 * the view tree point at the same view objects.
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

import com.fenterio.app.R;

/**
 * Every field is final and set once in the constructor. A binding stays tied to the tree it was
 * bound to, and inflating again needs a new binding.
 */
public final class LyBottomnavBinding implements ViewBinding {
  /**
   * This is the outermost view of the layout. bind casts the view it is given to RelativeLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bb;

  @NonNull
  public final TextView chatCountTxt;

  @NonNull
  public final ImageView dashAccountIcon;

  @NonNull
  public final LinearLayout dashAccountLay;

  @NonNull
  public final TextView dashAccountTxt;

  @NonNull
  public final ImageView dashBidsIcon;

  @NonNull
  public final LinearLayout dashBidsLay;

  @NonNull
  public final TextView dashBidsTxt;

  @NonNull
  public final ImageView dashChatIcon;

  @NonNull
  public final TextView dashChatTxt;

  @NonNull
  public final ImageView dashRateIcon;

  @NonNull
  public final TextView dashRateTxt;

  @NonNull
  public final LinearLayout dashRatesLay;

  @NonNull
  public final LinearLayout dashWalletLay;

  @NonNull
  public final ImageView home;

  /**
   * The constructor is private, so bind is the only way to get an instance, and by then every
   * argument has passed its null check.
   */
  private LyBottomnavBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bb,
      @NonNull TextView chatCountTxt, @NonNull ImageView dashAccountIcon,
      @NonNull LinearLayout dashAccountLay, @NonNull TextView dashAccountTxt,
      @NonNull ImageView dashBidsIcon, @NonNull LinearLayout dashBidsLay,
      @NonNull TextView dashBidsTxt, @NonNull ImageView dashChatIcon, @NonNull TextView dashChatTxt,
      @NonNull ImageView dashRateIcon, @NonNull TextView dashRateTxt,
      @NonNull LinearLayout dashRatesLay, @NonNull LinearLayout dashWalletLay,
      @NonNull ImageView home) {
    this.rootView = rootView;
    this.bb = bb;
    this.chatCountTxt = chatCountTxt;
    this.dashAccountIcon = dashAccountIcon;
    this.dashAccountLay = dashAccountLay;
    this.dashAccountTxt = dashAccountTxt;
    this.dashBidsIcon = dashBidsIcon;
    this.dashBidsLay = dashBidsLay;
    this.dashBidsTxt = dashBidsTxt;
    this.dashChatIcon = dashChatIcon;
    this.dashChatTxt = dashChatTxt;
    this.dashRateIcon = dashRateIcon;
    this.dashRateTxt = dashRateTxt;
    this.dashRatesLay = dashRatesLay;
    this.dashWalletLay = dashWalletLay;
    this.home = home;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static LyBottomnavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyBottomnavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater even when attachToParent is false, so the root's layout
    // attributes are resolved against it. The false argument leaves the attaching to the explicit
    // addView call below.
    View root = inflater.inflate(R.layout.ly_bottomnav, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout that lacks a required child throws only after its root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LyBottomnavBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in declaration order, so if both bb and home were missing, the exception
      // would name bb, the first one checked.
      id = R.id.bb;
      // findChildViewById is generic, so the result is cast to RelativeLayout on assignment. A
      // view with this id but of another type throws ClassCastException instead of reaching the
      // null check.
      RelativeLayout bb = ViewBindings.findChildViewById(rootView, id);
      if (bb == null) {
        break missingId;
      }

      id = R.id.chatCountTxt;
      TextView chatCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (chatCountTxt == null) {
        break missingId;
      }

      id = R.id.dashAccountIcon;
      ImageView dashAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (dashAccountIcon == null) {
        break missingId;
      }

      id = R.id.dashAccountLay;
      LinearLayout dashAccountLay = ViewBindings.findChildViewById(rootView, id);
      if (dashAccountLay == null) {
        break missingId;
      }

      id = R.id.dashAccountTxt;
      TextView dashAccountTxt = ViewBindings.findChildViewById(rootView, id);
      if (dashAccountTxt == null) {
        break missingId;
      }

      id = R.id.dashBidsIcon;
      ImageView dashBidsIcon = ViewBindings.findChildViewById(rootView, id);
      if (dashBidsIcon == null) {
        break missingId;
      }

      id = R.id.dashBidsLay;
      LinearLayout dashBidsLay = ViewBindings.findChildViewById(rootView, id);
      if (dashBidsLay == null) {
        break missingId;
      }

      id = R.id.dashBidsTxt;
      TextView dashBidsTxt = ViewBindings.findChildViewById(rootView, id);
      if (dashBidsTxt == null) {
        break missingId;
      }

      id = R.id.dashChatIcon;
      ImageView dashChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (dashChatIcon == null) {
        break missingId;
      }

      id = R.id.dashChatTxt;
      TextView dashChatTxt = ViewBindings.findChildViewById(rootView, id);
      if (dashChatTxt == null) {
        break missingId;
      }

      id = R.id.dashRateIcon;
      ImageView dashRateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dashRateIcon == null) {
        break missingId;
      }

      id = R.id.dashRateTxt;
      TextView dashRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dashRateTxt == null) {
        break missingId;
      }

      id = R.id.dashRatesLay;
      LinearLayout dashRatesLay = ViewBindings.findChildViewById(rootView, id);
      if (dashRatesLay == null) {
        break missingId;
      }

      id = R.id.dashWalletLay;
      LinearLayout dashWalletLay = ViewBindings.findChildViewById(rootView, id);
      if (dashWalletLay == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      // All fifteen children have been found, so the cast of the root is the last check before the
      // binding is built.
      return new LyBottomnavBinding((RelativeLayout) rootView, bb, chatCountTxt, dashAccountIcon,
          dashAccountLay, dashAccountTxt, dashBidsIcon, dashBidsLay, dashBidsTxt, dashChatIcon,
          dashChatTxt, dashRateIcon, dashRateTxt, dashRatesLay, dashWalletLay, home);
    }
    // getResourceName gives the full "package:type/entry" form, so the message reads e.g. "Missing
    // required view with ID: com.fenterio.app:id/home".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
