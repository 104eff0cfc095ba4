/*
 * Binds the amt_opt_adapter layout, a RelativeLayout whose single required child is the amtOptItem
 * text. Inflate creates the view and bind checks for that one child before building the binding.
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

public final class AmtOptAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amtOptItem;

  private AmtOptAdapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView amtOptItem) {
    this.rootView = rootView;
    this.amtOptItem = amtOptItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmtOptAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmtOptAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root rather than the parent, and the optional attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.amt_opt_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmtOptAdapterBinding bind(@NonNull View rootView) {
    // With only one view there is nothing to short-circuit, so the null check throws directly with
    // that view's resource name.
    int id = R.id.amtOptItem;
    TextView amtOptItem = ViewBindings.findChildViewById(rootView, id);
    if (amtOptItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not a RelativeLayout.
    return new AmtOptAdapterBinding((RelativeLayout) rootView, amtOptItem);
  }
}
