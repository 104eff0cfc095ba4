/*
 * Binds the activity_otp layout: the inflate methods build the view tree and pass its root to
 * bind. bind looks up five views by id in order and either throws a NullPointerException naming
 * the first one missing or returns a binding holding them all beside the RelativeLayout root.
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

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout lly;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView submitBtn;

  /**
   * Private, so bind is the only way to get an instance, and only once all five views were found.
   */
  private ActivityOtpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull RelativeLayout header, @NonNull LinearLayout lly, @NonNull OtpTextView otpView,
      @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.header = header;
    this.lly = lly;
    this.otpView = otpView;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is attached only below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    // If the OtpTextView is absent, the three lookups before it succeed and id holds R.id.otpView
    // at the break, so the message ends with that id's resource name.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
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

      id = R.id.otpView;
      // The view is typed as the library's OtpTextView, so this id on a view of another class
      // fails here with a ClassCastException rather than yielding null.
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root is cast, not looked up by id, so the layout's top view must be a RelativeLayout.
      return new ActivityOtpBinding((RelativeLayout) rootView, backIcon, header, lly, otpView,
          submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
