/*
 * Binds the forgot_password_dialog layout, whose root is a LinearLayout, to four child views:
 * three TextViews and an EditText. inflate builds the tree and calls bind, which finds each child
 * by id and builds the instance only when all four are present.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class ForgotPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtnForgot;

  @NonNull
  public final TextView forgotPassHeader;

  /**
   * mobEdit is the only EditText; bind requires the view under this id to be an EditText or a
   * subclass.
   */
  @NonNull
  public final EditText mobEdit;

  @NonNull
  public final TextView okBtnForgot;

  private ForgotPasswordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtnForgot, @NonNull TextView forgotPassHeader,
      @NonNull EditText mobEdit, @NonNull TextView okBtnForgot) {
    this.rootView = rootView;
    this.cancelBtnForgot = cancelBtnForgot;
    this.forgotPassHeader = forgotPassHeader;
    this.mobEdit = mobEdit;
    this.okBtnForgot = okBtnForgot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the dialog root itself; the optional attach
    // below calls addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.forgot_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a failed one exits the block with id naming that view, e.g.
    // mobEdit if the first two were found.
    missingId: {
      id = R.id.cancelBtnForgot;
      TextView cancelBtnForgot = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnForgot == null) {
        break missingId;
      }

      id = R.id.forgotPassHeader;
      TextView forgotPassHeader = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassHeader == null) {
        break missingId;
      }

      id = R.id.mobEdit;
      EditText mobEdit = ViewBindings.findChildViewById(rootView, id);
      if (mobEdit == null) {
        break missingId;
      }

      id = R.id.okBtnForgot;
      TextView okBtnForgot = ViewBindings.findChildViewById(rootView, id);
      if (okBtnForgot == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding cannot be used on a layout with another
      // top element.
      return new ForgotPasswordDialogBinding((LinearLayout) rootView, cancelBtnForgot,
          forgotPassHeader, mobEdit, okBtnForgot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
