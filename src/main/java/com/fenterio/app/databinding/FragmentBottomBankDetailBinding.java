/*
 * Ties the bank-detail layout's root LinearLayout to six required views: four EditTexts, an
 * ImageView and a TextView. The inflate overloads inflate the layout, attach it to the parent only
 * on request and pass the root to bind. bind finds each child by id in the order of the fields and
 * returns the binding only when every one exists; otherwise it throws a NullPointerException
 * naming the first missing id.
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
 * Binding for fragment_bottom_bank_detail: the four bank fields, close icon and submit button.
 */
public final class FragmentBottomBankDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText acNoEdit;

  @NonNull
  public final EditText accHolderEdit;

  @NonNull
  public final EditText bankNameEdit;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final EditText ifsCodeEdit;

  @NonNull
  public final TextView submitBtn;

  private FragmentBottomBankDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText acNoEdit, @NonNull EditText accHolderEdit, @NonNull EditText bankNameEdit,
      @NonNull ImageView closeDialog, @NonNull EditText ifsCodeEdit, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.acNoEdit = acNoEdit;
    this.accHolderEdit = accHolderEdit;
    this.bankNameEdit = bankNameEdit;
    this.closeDialog = closeDialog;
    this.ifsCodeEdit = ifsCodeEdit;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's root; the parent, if any, gets it through
    // addView below.
    View root = inflater.inflate(R.layout.fragment_bottom_bank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on any already inflated view, so it also serves layouts inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static FragmentBottomBankDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, with id left at that lookup's id.
    missingId: {
      id = R.id.acNoEdit;
      EditText acNoEdit = ViewBindings.findChildViewById(rootView, id);
      if (acNoEdit == null) {
        break missingId;
      }

      id = R.id.accHolderEdit;
      EditText accHolderEdit = ViewBindings.findChildViewById(rootView, id);
      if (accHolderEdit == null) {
        break missingId;
      }

      id = R.id.bankNameEdit;
      EditText bankNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (bankNameEdit == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.ifsCodeEdit;
      EditText ifsCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (ifsCodeEdit == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      // submitBtn is typed as TextView, so any TextView subclass with this id satisfies the
      // lookup.
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Only reached when all six views exist; the cast expects a LinearLayout root.
      return new FragmentBottomBankDetailBinding((LinearLayout) rootView, acNoEdit, accHolderEdit,
          bankNameEdit, closeDialog, ifsCodeEdit, submitBtn);
    }
    // The id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
