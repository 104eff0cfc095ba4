/*
 * Binds the become_vendor_dialog layout, a LinearLayout root holding two RelativeLayouts
 * referenced as closeCardBtn and submitCardBtn. inflate builds the tree and calls bind, which
 * finds both children. bind then returns a binding, or throws naming the first child that is
 * missing.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class BecomeVendorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeCardBtn;

  @NonNull
  public final RelativeLayout submitCardBtn;

  private BecomeVendorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeCardBtn, @NonNull RelativeLayout submitCardBtn) {
    this.rootView = rootView;
    this.closeCardBtn = closeCardBtn;
    this.submitCardBtn = submitCardBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BecomeVendorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BecomeVendorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.become_vendor_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BecomeVendorDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.closeCardBtn;
      // This view is searched first, so if both buttons are missing the exception names
      // closeCardBtn and submitCardBtn is never looked up.
      RelativeLayout closeCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeCardBtn == null) {
        break missingId;
      }

      id = R.id.submitCardBtn;
      RelativeLayout submitCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitCardBtn == null) {
        break missingId;
      }

      // Casts the root to LinearLayout to match getRoot's return type; a root of another class
      // throws ClassCastException.
      return new BecomeVendorDialogBinding((LinearLayout) rootView, closeCardBtn, submitCardBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view, e.g. "com.fenterio.app:id/submitCardBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
