/*
 * Holds direct references to the views of the activity_mpin_login layout: text views, a progress
 * bar, an image button, an OtpTextView and two linear layouts. inflate creates the tree and passes
 * it to bind, which can also wrap a tree built elsewhere. bind looks up eleven children by id, and
 * the first one missing ends the lookup with a NullPointerException naming it. The root cast to
 * RelativeLayout sits partway through the lookups, so that cast can fail before the later views
 * are checked. On success, callers reach every view through the public final fields or getRoot.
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

import com.fenterio.app.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class ActivityMpinLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView appVersionMessage;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final ImageView fingerPrintButton;

  @NonNull
  public final TextView goLoginAgainTxt;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout lly;

  @NonNull
  public final OtpTextView mPinEdit;

  @NonNull
  public final TextView mPinLoginCard;

  /**
   * Same object as rootView, taken from the cast root in bind.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView progressUpdateTxt;

  @NonNull
  public final LinearLayout updateLayout;

  /**
   * Many parameters share the TextView type, so swapping their order here or in the call in bind
   * would still compile while putting views in the wrong fields.
   */
  private ActivityMpinLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView appVersion,
      @NonNull TextView appVersionMessage, @NonNull ProgressBar downloadProgressBar,
      @NonNull ImageView fingerPrintButton, @NonNull TextView goLoginAgainTxt,
      @NonNull RelativeLayout header, @NonNull LinearLayout lly, @NonNull OtpTextView mPinEdit,
      @NonNull TextView mPinLoginCard, @NonNull RelativeLayout main,
      @NonNull TextView progressUpdateTxt, @NonNull LinearLayout updateLayout) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.appVersionMessage = appVersionMessage;
    this.downloadProgressBar = downloadProgressBar;
    this.fingerPrintButton = fingerPrintButton;
    this.goLoginAgainTxt = goLoginAgainTxt;
    this.header = header;
    this.lly = lly;
    this.mPinEdit = mPinEdit;
    this.mPinLoginCard = mPinLoginCard;
    this.main = main;
    this.progressUpdateTxt = progressUpdateTxt;
    this.updateLayout = updateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpinLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters declared on the root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached so that bind receives the layout root; attaching to a
    // parent happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mpin_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpinLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id set to the view that failed; e.g. if all views up to fingerPrintButton are
    // found and goLoginAgainTxt is not, the message ends in id/goLoginAgainTxt.
    missingId: {
      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.appVersionMessage;
      TextView appVersionMessage = ViewBindings.findChildViewById(rootView, id);
      if (appVersionMessage == null) {
        break missingId;
      }

      id = R.id.downloadProgressBar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.fingerPrintButton;
      ImageView fingerPrintButton = ViewBindings.findChildViewById(rootView, id);
      if (fingerPrintButton == null) {
        break missingId;
      }

      id = R.id.goLoginAgainTxt;
      TextView goLoginAgainTxt = ViewBindings.findChildViewById(rootView, id);
      if (goLoginAgainTxt == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lly;
      LinearLayout lly = ViewBindings.findChildViewById(rootView, id);
      if (lly == null) {
        break missingId;
      }

      id = R.id.mPinEdit;
      OtpTextView mPinEdit = ViewBindings.findChildViewById(rootView, id);
      if (mPinEdit == null) {
        break missingId;
      }

      id = R.id.mPinLoginCard;
      TextView mPinLoginCard = ViewBindings.findChildViewById(rootView, id);
      if (mPinLoginCard == null) {
        break missingId;
      }

      // This cast runs before the progressUpdateTxt and updateLayout lookups. With a root that is
      // not a RelativeLayout, a ClassCastException is thrown here, and a missing view among those
      // two is never reported.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progressUpdateTxt;
      TextView progressUpdateTxt = ViewBindings.findChildViewById(rootView, id);
      if (progressUpdateTxt == null) {
        break missingId;
      }

      id = R.id.updateLayout;
      LinearLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it refers to the same object as
      // main.
      return new ActivityMpinLoginBinding((RelativeLayout) rootView, appVersion, appVersionMessage,
          downloadProgressBar, fingerPrintButton, goLoginAgainTxt, header, lly, mPinEdit,
          mPinLoginCard, main, progressUpdateTxt, updateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
