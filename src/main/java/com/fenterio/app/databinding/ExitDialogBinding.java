/*
 * Binds the exit_dialog layout to typed view references. inflate builds the tree and passes its
 * root to bind, which finds the two RelativeLayout children by id and hands them, with the root,
 * to the private constructor. The fields are final, so a binding stays tied to the one tree it was
 * built from.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noCardBtn;

  @NonNull
  public final RelativeLayout yesCardBtn;

  private ExitDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout noCardBtn,
      @NonNull RelativeLayout yesCardBtn) {
    this.rootView = rootView;
    this.noCardBtn = noCardBtn;
    this.yesCardBtn = yesCardBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching happens below, and
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view not found, e.g.
    // noCardBtn if both are absent.
    missingId: {
      id = R.id.noCardBtn;
      RelativeLayout noCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (noCardBtn == null) {
        break missingId;
      }

      id = R.id.yesCardBtn;
      RelativeLayout yesCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesCardBtn == null) {
        break missingId;
      }

      return new ExitDialogBinding((RelativeLayout) rootView, noCardBtn, yesCardBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
