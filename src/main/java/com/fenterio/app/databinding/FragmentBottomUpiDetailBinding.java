/*
 * Ties the UPI-detail layout's root LinearLayout to five required views: an ImageView, three
 * EditTexts and a TextView. The inflate overloads inflate the layout, add it to the parent only on
 * request and hand the root to bind. bind looks the children up by id one after another and builds
 * the binding once all five exist. Otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

/**
 * Binding for fragment_bottom_upi_detail: the three UPI number fields, close icon and submit
 * button.
 */
public final class FragmentBottomUpiDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final EditText gPayEdit;

  @NonNull
  public final EditText paytmEdit;

  @NonNull
  public final EditText phonePeEdit;

  @NonNull
  public final TextView submitBtn;

  private FragmentBottomUpiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialog, @NonNull EditText gPayEdit, @NonNull EditText paytmEdit,
      @NonNull EditText phonePeEdit, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.gPayEdit = gPayEdit;
    this.paytmEdit = paytmEdit;
    this.phonePeEdit = phonePeEdit;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomUpiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomUpiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout's root; attaching is done by hand
    // next.
    View root = inflater.inflate(R.layout.fragment_bottom_upi_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomUpiDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before its lookup, so on a break the throw reports the view that was
    // missing.
    missingId: {
      // closeDialog is checked first, so it is the one named if every view is missing.
      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.gPayEdit;
      EditText gPayEdit = ViewBindings.findChildViewById(rootView, id);
      if (gPayEdit == null) {
        break missingId;
      }

      id = R.id.paytmEdit;
      EditText paytmEdit = ViewBindings.findChildViewById(rootView, id);
      if (paytmEdit == null) {
        break missingId;
      }

      id = R.id.phonePeEdit;
      EditText phonePeEdit = ViewBindings.findChildViewById(rootView, id);
      if (phonePeEdit == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new FragmentBottomUpiDetailBinding((LinearLayout) rootView, closeDialog, gPayEdit,
          paytmEdit, phonePeEdit, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
