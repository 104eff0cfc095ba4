/*
 * Binds the add_first_money_dialog layout, a LinearLayout root holding a close image and a pay
 * text. Inflate builds it and bind checks that both views exist before constructing the binding.
 * getRoot returns the LinearLayout.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class AddFirstMoneyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView payBtn;

  /**
   * Private, so instances come only from bind, after both views are known to exist.
   */
  private AddFirstMoneyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TextView payBtn) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.payBtn = payBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFirstMoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFirstMoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent then adds the root by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.add_first_money_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFirstMoneyDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // closeDialog is checked first, so if both views are missing the error names closeDialog and
    // payBtn is never looked up.
    missingId: {
      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.payBtn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is cast to LinearLayout; any other top view throws
      // ClassCastException here.
      return new AddFirstMoneyDialogBinding((LinearLayout) rootView, closeDialog, payBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
