/*
 * Binds the register layout: a RelativeLayout root with a back icon, four EditText fields, a
 * register text view and the layouts around them. Either inflate method inflates the layout and
 * calls bind on its root; bind may also be called on a root inflated elsewhere. bind searches for
 * the nine required children by id, one after another. It returns a binding only if all are
 * present; otherwise it throws a NullPointerException with the resource name of the first one not
 * found. No view is read or changed here; the fields only hold references for callers.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final EditText fNameEdit;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout lly;

  @NonNull
  public final LinearLayout loginLay;

  @NonNull
  public final EditText mobEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final EditText vendorCodeEdit;

  /**
   * Only bind calls this, after each view has been found, so every field is non-null once the
   * instance is built.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull EditText fNameEdit, @NonNull RelativeLayout header, @NonNull LinearLayout lly,
      @NonNull LinearLayout loginLay, @NonNull EditText mobEdit, @NonNull EditText passwordEdit,
      @NonNull TextView registerBtn, @NonNull EditText vendorCodeEdit) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.fNameEdit = fNameEdit;
    this.header = header;
    this.lly = lly;
    this.loginLay = loginLay;
    this.mobEdit = mobEdit;
    this.passwordEdit = passwordEdit;
    this.registerBtn = registerBtn;
    this.vendorCodeEdit = vendorCodeEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params suited to it, while attachToRoot false
    // keeps the returned view the layout's root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported below.
    int id;
    // If backIcon, fNameEdit and header exist but lly does not, id is R.id.lly when the break
    // runs. The exception then names lly, and the lookups for loginLay through vendorCodeEdit
    // never run.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.fNameEdit;
      EditText fNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (fNameEdit == null) {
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

      id = R.id.loginLay;
      LinearLayout loginLay = ViewBindings.findChildViewById(rootView, id);
      if (loginLay == null) {
        break missingId;
      }

      id = R.id.mobEdit;
      EditText mobEdit = ViewBindings.findChildViewById(rootView, id);
      if (mobEdit == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      TextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.vendorCodeEdit;
      EditText vendorCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (vendorCodeEdit == null) {
        break missingId;
      }

      // The root is not looked up but cast, since it is the view bind was given; it must be a
      // RelativeLayout or the cast throws ClassCastException.
      return new ActivityRegisterBinding((RelativeLayout) rootView, backIcon, fNameEdit, header, lly,
          loginLay, mobEdit, passwordEdit, registerBtn, vendorCodeEdit);
    }
    // Resolves the numeric id to its package, type and entry name, which is readable in crash
    // logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
