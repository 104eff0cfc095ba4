/*
 * Binds the ten views of the activity_login layout, among them the two EditText inputs, to final
 * typed fields. Either inflate overload inflates the layout and hands its root to bind. bind looks
 * up each child by id in declaration order, throws a NullPointerException with the resource name
 * of the first one not found, and otherwise builds the holder through the private constructor.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Outermost view of the login layout, returned by getRoot; bind casts to RelativeLayout, so the
   * layout root must keep that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout callLay;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout lly;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final EditText mobEdit;

  @NonNull
  public final TextView numberTxt;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final LinearLayout signUpLay;

  /**
   * Private, so a holder is built only by bind and only from views that were all found.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull LinearLayout callLay, @NonNull TextView forgotPassword,
      @NonNull RelativeLayout header, @NonNull LinearLayout lly, @NonNull TextView loginBtn,
      @NonNull EditText mobEdit, @NonNull TextView numberTxt, @NonNull EditText passwordEdit,
      @NonNull LinearLayout signUpLay) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.callLay = callLay;
    this.forgotPassword = forgotPassword;
    this.header = header;
    this.lly = lly;
    this.loginBtn = loginBtn;
    this.mobEdit = mobEdit;
    this.numberTxt = numberTxt;
    this.passwordEdit = passwordEdit;
    this.signUpLay = signUpLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root passed to bind; the parent, if
    // any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.callLay;
      LinearLayout callLay = ViewBindings.findChildViewById(rootView, id);
      if (callLay == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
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

      id = R.id.loginBtn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.mobEdit;
      // Typed as EditText, so a view with this id of another class fails the cast on assignment
      // before the null check runs.
      EditText mobEdit = ViewBindings.findChildViewById(rootView, id);
      if (mobEdit == null) {
        break missingId;
      }

      id = R.id.numberTxt;
      TextView numberTxt = ViewBindings.findChildViewById(rootView, id);
      if (numberTxt == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.signUpLay;
      LinearLayout signUpLay = ViewBindings.findChildViewById(rootView, id);
      if (signUpLay == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the only remaining failure is a root that is not a
      // RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, backIcon, callLay, forgotPassword,
          header, lly, loginBtn, mobEdit, numberTxt, passwordEdit, signUpLay);
    }
    // The message carries the full resource name, for example
    // "com.fenterio.app:id/passwordEdit".
    String missingId = rootView.getResources().getResourceName(id);
    // Raised instead of returning null, so a binding with a missing field never reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
