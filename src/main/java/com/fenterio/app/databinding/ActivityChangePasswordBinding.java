/*
 * Binds the activity_change_password layout to typed fields, among them three EditText inputs.
 * inflate builds the view tree and passes the root to bind, which finds seven child views by ID in
 * a fixed order. Only when all seven are present does it call the private constructor; otherwise
 * it throws, naming the first missing ID.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

/**
 * With a private constructor, instances come only from bind, so all seven public fields are
 * non-null.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final EditText confirmPasswordEdit;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final EditText newPasswordEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView submitBtn;

  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull EditText confirmPasswordEdit,
      @NonNull RelativeLayout header, @NonNull TextView headerName,
      @NonNull EditText newPasswordEdit, @NonNull EditText passwordEdit,
      @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.header = header;
    this.headerName = headerName;
    this.newPasswordEdit = newPasswordEdit;
    this.passwordEdit = passwordEdit;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only serves to create layout parameters for the root; attaching is handled below
    // instead.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // A true value requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since it is cast before the constructor call.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // Lookups follow field order, so newPasswordEdit is checked before passwordEdit. If both
    // confirmPasswordEdit and submitBtn are missing, the break at confirmPasswordEdit means the
    // message names only that one.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.confirmPasswordEdit;
      EditText confirmPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEdit == null) {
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

      id = R.id.newPasswordEdit;
      EditText newPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEdit == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // All seven lookups returned views by this point, so no argument is null.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, backIcon,
          confirmPasswordEdit, header, headerName, newPasswordEdit, passwordEdit, submitBtn);
    }
    // The resource name, for example "com.fenterio.app:id/submitBtn", makes the failure
    // point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
