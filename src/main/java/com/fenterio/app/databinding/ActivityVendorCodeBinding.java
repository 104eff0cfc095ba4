/*
 * Binds the vendor code layout, a header plus a copy control and a row of share targets, to typed
 * final fields in the same way. The inflate overloads inflate the layout and delegate to bind,
 * which looks up fourteen children by id in order and throws on the first that is absent. The
 * field main is not looked up; it is the root view itself. Only after every lookup passes does the
 * private constructor store the views.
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
 * The public fields follow the constructor's parameter order, and bind fills them in that same
 * order.
 */
public final class ActivityVendorCodeBinding implements ViewBinding {
  /**
   * Refers to the same object as main, because bind passes the cast root for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final LinearLayout copyTxt;

  @NonNull
  public final LinearLayout facebookShare;

  @NonNull
  public final LinearLayout gmailShare;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final LinearLayout instaShare;

  @NonNull
  public final LinearLayout linkedInShare;

  /**
   * Not found by id: bind assigns the root view here, so main == getRoot() always holds for an
   * instance.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout messengerShare;

  @NonNull
  public final LinearLayout msgShare;

  @NonNull
  public final LinearLayout twitterShare;

  @NonNull
  public final TextView vendorTxtView;

  @NonNull
  public final LinearLayout whatsAppShare;

  /**
   * Private, and only bind calls it, after each looked-up argument has been confirmed non-null.
   */
  private ActivityVendorCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView copyImage, @NonNull LinearLayout copyTxt,
      @NonNull LinearLayout facebookShare, @NonNull LinearLayout gmailShare,
      @NonNull RelativeLayout header, @NonNull TextView headerName,
      @NonNull LinearLayout instaShare, @NonNull LinearLayout linkedInShare,
      @NonNull RelativeLayout main, @NonNull LinearLayout messengerShare,
      @NonNull LinearLayout msgShare, @NonNull LinearLayout twitterShare,
      @NonNull TextView vendorTxtView, @NonNull LinearLayout whatsAppShare) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.copyImage = copyImage;
    this.copyTxt = copyTxt;
    this.facebookShare = facebookShare;
    this.gmailShare = gmailShare;
    this.header = header;
    this.headerName = headerName;
    this.instaShare = instaShare;
    this.linkedInShare = linkedInShare;
    this.main = main;
    this.messengerShare = messengerShare;
    this.msgShare = msgShare;
    this.twitterShare = twitterShare;
    this.vendorTxtView = vendorTxtView;
    this.whatsAppShare = whatsAppShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, the same reference held in main.
    return rootView;
  }

  @NonNull
  public static ActivityVendorCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the result stays detached until the caller adds it to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_vendor_code, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendorCodeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the exception can name it after a break.
    int id;
    // Any null lookup breaks out of this block, which bypasses the return and reaches the throw.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.copyImage;
      ImageView copyImage = ViewBindings.findChildViewById(rootView, id);
      if (copyImage == null) {
        break missingId;
      }

      id = R.id.copyTxt;
      LinearLayout copyTxt = ViewBindings.findChildViewById(rootView, id);
      if (copyTxt == null) {
        break missingId;
      }

      id = R.id.facebookShare;
      LinearLayout facebookShare = ViewBindings.findChildViewById(rootView, id);
      if (facebookShare == null) {
        break missingId;
      }

      id = R.id.gmailShare;
      LinearLayout gmailShare = ViewBindings.findChildViewById(rootView, id);
      if (gmailShare == null) {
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

      id = R.id.instaShare;
      LinearLayout instaShare = ViewBindings.findChildViewById(rootView, id);
      if (instaShare == null) {
        break missingId;
      }

      id = R.id.linkedInShare;
      LinearLayout linkedInShare = ViewBindings.findChildViewById(rootView, id);
      if (linkedInShare == null) {
        break missingId;
      }

      // Assigned by casting rather than by lookup, so id is not updated and this step cannot cause
      // a break. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.messengerShare;
      LinearLayout messengerShare = ViewBindings.findChildViewById(rootView, id);
      if (messengerShare == null) {
        break missingId;
      }

      id = R.id.msgShare;
      LinearLayout msgShare = ViewBindings.findChildViewById(rootView, id);
      if (msgShare == null) {
        break missingId;
      }

      id = R.id.twitterShare;
      LinearLayout twitterShare = ViewBindings.findChildViewById(rootView, id);
      if (twitterShare == null) {
        break missingId;
      }

      id = R.id.vendorTxtView;
      TextView vendorTxtView = ViewBindings.findChildViewById(rootView, id);
      if (vendorTxtView == null) {
        break missingId;
      }

      id = R.id.whatsAppShare;
      LinearLayout whatsAppShare = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppShare == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so main and the root field end up with the
      // same reference.
      return new ActivityVendorCodeBinding((RelativeLayout) rootView, backIcon, copyImage, copyTxt,
          facebookShare, gmailShare, header, headerName, instaShare, linkedInShare, main,
          messengerShare, msgShare, twitterShare, vendorTxtView, whatsAppShare);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.fenterio.app:id/whatsAppShare".
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first absent view. If msgShare and twitterShare are both missing, msgShare is
    // reported and the later lookups are never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
