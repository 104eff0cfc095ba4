/*
 * Binds the approve_debit_his_item layout, a RelativeLayout root with three TextViews, to public
 * final fields. inflate builds the tree and defers to bind. bind checks each required child in
 * declaration order and either returns a complete binding or throws, so no binding is ever built
 * with a missing view.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class ApproveDebitHisItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView debitAmtTxt;

  @NonNull
  public final TextView debitDateTimeTxt;

  @NonNull
  public final TextView transIdTxt;

  private ApproveDebitHisItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView debitAmtTxt, @NonNull TextView debitDateTimeTxt,
      @NonNull TextView transIdTxt) {
    this.rootView = rootView;
    this.debitAmtTxt = debitAmtTxt;
    this.debitDateTimeTxt = debitDateTimeTxt;
    this.transIdTxt = transIdTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveDebitHisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveDebitHisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps the inflater from attaching. addView then attaches only when
    // asked, and the parent still lends its layout params to the root.
    View root = inflater.inflate(R.layout.approve_debit_his_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveDebitHisItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.debitAmtTxt;
      TextView debitAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (debitAmtTxt == null) {
        break missingId;
      }

      id = R.id.debitDateTimeTxt;
      TextView debitDateTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (debitDateTimeTxt == null) {
        break missingId;
      }

      id = R.id.transIdTxt;
      TextView transIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (transIdTxt == null) {
        break missingId;
      }

      // A layout whose root is not a RelativeLayout passes all three lookups but fails at this
      // cast with ClassCastException.
      return new ApproveDebitHisItemBinding((RelativeLayout) rootView, debitAmtTxt,
          debitDateTimeTxt, transIdTxt);
    }
    // If debitDateTimeTxt is absent, debitAmtTxt is found and id then holds R.id.debitDateTimeTxt.
    // transIdTxt is never searched, and the message names debitDateTimeTxt's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
