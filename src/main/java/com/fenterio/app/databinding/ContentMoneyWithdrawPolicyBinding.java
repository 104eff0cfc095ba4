/*
 * Wraps the content_money_withdraw_policy layout, whose root is a ConstraintLayout, without
 * referencing any child view, so bind does no id lookups and only checks and casts the root.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenterio.app.R;

public final class ContentMoneyWithdrawPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentMoneyWithdrawPolicyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMoneyWithdrawPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMoneyWithdrawPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_money_withdraw_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMoneyWithdrawPolicyBinding bind(@NonNull View rootView) {
    // This null check replaces the per-view lookups that other bindings do; it fails with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ContentMoneyWithdrawPolicyBinding((ConstraintLayout) rootView);
  }
}
