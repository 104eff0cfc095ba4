/*
 * Binds the activity_forgot_password layout. It has six named views plus the root, which is also
 * exposed as the main field. inflate creates the tree and passes it to bind. bind looks up each
 * child id in order, throws a NullPointerException naming the first missing one, and otherwise
 * builds the binding through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final EditText confirmPasswordEdit;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout lly;

  /**
   * The same object as rootView, kept as its own field because the root carries this id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final EditText newPasswordEdit;

  @NonNull
  public final TextView submitBtn;

  /**
   * main and rootView receive the same view from bind, so both fields point to one object.
   */
  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull EditText confirmPasswordEdit,
      @NonNull RelativeLayout header, @NonNull LinearLayout lly, @NonNull RelativeLayout main,
      @NonNull EditText newPasswordEdit, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.header = header;
    this.lly = lly;
    this.main = main;
    this.newPasswordEdit = newPasswordEdit;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for LayoutParams and attaches separately, so the returned root is
    // always the layout's own view.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the five child views are looked up by id; a view that is present but of the wrong type
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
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

      id = R.id.lly;
      LinearLayout lly = ViewBindings.findChildViewById(rootView, id);
      if (lly == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only the root's descendants and could
      // not find the root's own id. The root is cast instead, so a non-RelativeLayout root throws
      // ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.newPasswordEdit;
      EditText newPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEdit == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, backIcon,
          confirmPasswordEdit, header, lly, main, newPasswordEdit, submitBtn);
    }
    // id still holds the first child id that returned null, for example R.id.backIcon if that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
