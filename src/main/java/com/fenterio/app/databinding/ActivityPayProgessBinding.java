/*
 * Binds the activity_pay_progess layout: inflate builds the tree, then bind looks up amtTxt,
 * headerTxt and v by id and throws a NullPointerException naming the first one missing. The fields
 * main and rootView end up as the same RelativeLayout object.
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

public final class ActivityPayProgessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amtTxt;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final RelativeLayout main;

  /**
   * Declared as a plain View, so the view with this id may be of any class without a cast failure.
   */
  @NonNull
  public final View v;

  private ActivityPayProgessBinding(@NonNull RelativeLayout rootView, @NonNull TextView amtTxt,
      @NonNull TextView headerTxt, @NonNull RelativeLayout main, @NonNull View v) {
    this.rootView = rootView;
    this.amtTxt = amtTxt;
    this.headerTxt = headerTxt;
    this.main = main;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayProgessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayProgessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null; the root is added to it before bind
    // runs.
    View root = inflater.inflate(R.layout.activity_pay_progess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayProgessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.amtTxt;
      TextView amtTxt = ViewBindings.findChildViewById(rootView, id);
      if (amtTxt == null) {
        break missingId;
      }

      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      // main is the root itself, taken by a cast rather than a lookup, because findChildViewById
      // searches only below the root; it needs no null check and so leaves id unchanged.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as main.
      return new ActivityPayProgessBinding((RelativeLayout) rootView, amtTxt, headerTxt, main, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
