/*
 * Binds the support_dialog layout's RelativeLayout root to three LinearLayout containers and a
 * close image. inflate inflates the layout, attaches it to a parent when asked, and passes the
 * root to bind. bind looks up the four children by id in a fixed order. It returns the binding or
 * throws an exception naming the first id that was not found.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

/**
 * Each field refers to a view inside the inflated hierarchy and is fixed for the lifetime of the
 * binding.
 */
public final class SupportDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout callUsLay;

  @NonNull
  public final LinearLayout chatLay;

  @NonNull
  public final ImageView closeSupport;

  @NonNull
  public final LinearLayout whatsAppLay;

  /**
   * Private, so instances are built only by bind after every view has been found.
   */
  private SupportDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout callUsLay,
      @NonNull LinearLayout chatLay, @NonNull ImageView closeSupport,
      @NonNull LinearLayout whatsAppLay) {
    this.rootView = rootView;
    this.callUsLay = callUsLay;
    this.chatLay = chatLay;
    this.closeSupport = closeSupport;
    this.whatsAppLay = whatsAppLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent contributes layout params only.
    View root = inflater.inflate(R.layout.support_dialog, parent, false);
    if (attachToParent) {
      // This call fails on a null parent, so attachToParent true requires a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so callUsLay is named in the error whenever it is missing, even if other
      // views are missing too.
      id = R.id.callUsLay;
      LinearLayout callUsLay = ViewBindings.findChildViewById(rootView, id);
      if (callUsLay == null) {
        break missingId;
      }

      id = R.id.chatLay;
      LinearLayout chatLay = ViewBindings.findChildViewById(rootView, id);
      if (chatLay == null) {
        break missingId;
      }

      id = R.id.closeSupport;
      ImageView closeSupport = ViewBindings.findChildViewById(rootView, id);
      if (closeSupport == null) {
        break missingId;
      }

      // Final lookup; passing it means all four child views exist.
      id = R.id.whatsAppLay;
      LinearLayout whatsAppLay = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppLay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new SupportDialogBinding((RelativeLayout) rootView, callUsLay, chatLay, closeSupport,
          whatsAppLay);
    }
    // Resolves the id left at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
