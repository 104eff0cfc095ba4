/*
 * Holds direct references to the views of the activity_mpin_create layout, including the two
 * OtpTextView entry fields. inflate builds the view tree and hands it to bind, which can also be
 * called on an existing tree. bind looks up six children by id in a fixed order. It throws a
 * NullPointerException naming the first one absent, or returns a holder whose fields and getRoot
 * give direct access to those views.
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

import in.aabhasjindal.otptextview.OtpTextView;

public final class ActivityMpinCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView createMpinCard;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout lly;

  @NonNull
  public final OtpTextView mPinConfirmEdit;

  @NonNull
  public final OtpTextView mPinEdit;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityMpinCreateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull TextView createMpinCard, @NonNull RelativeLayout header, @NonNull LinearLayout lly,
      @NonNull OtpTextView mPinConfirmEdit, @NonNull OtpTextView mPinEdit,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.createMpinCard = createMpinCard;
    this.header = header;
    this.lly = lly;
    this.mPinConfirmEdit = mPinConfirmEdit;
    this.mPinEdit = mPinEdit;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpinCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpinCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so bind gets the layout root rather than the parent; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_mpin_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpinCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order below, so the reported id is the first missing one: if both
    // mPinConfirmEdit and mPinEdit are absent, the message names mPinConfirmEdit because it is
    // checked first.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.createMpinCard;
      TextView createMpinCard = ViewBindings.findChildViewById(rootView, id);
      if (createMpinCard == null) {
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

      id = R.id.mPinConfirmEdit;
      OtpTextView mPinConfirmEdit = ViewBindings.findChildViewById(rootView, id);
      if (mPinConfirmEdit == null) {
        break missingId;
      }

      id = R.id.mPinEdit;
      OtpTextView mPinEdit = ViewBindings.findChildViewById(rootView, id);
      if (mPinEdit == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all six lookups
      // have passed.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityMpinCreateBinding((RelativeLayout) rootView, backIcon, createMpinCard,
          header, lly, mPinConfirmEdit, mPinEdit, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
