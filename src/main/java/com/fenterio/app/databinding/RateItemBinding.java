/*
 * Binds the rate_item layout, a RelativeLayout root holding the text view rateImageIcon, the
 * container rateLayoutItem and the text view rateNameItem. Views are either inflated by inflate or
 * supplied to bind directly. bind checks all three children before the private constructor runs,
 * so no field is ever null.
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

public final class RateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rateImageIcon;

  @NonNull
  public final RelativeLayout rateLayoutItem;

  @NonNull
  public final TextView rateNameItem;

  private RateItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView rateImageIcon,
      @NonNull RelativeLayout rateLayoutItem, @NonNull TextView rateNameItem) {
    this.rootView = rootView;
    this.rateImageIcon = rateImageIcon;
    this.rateLayoutItem = rateLayoutItem;
    this.rateNameItem = rateNameItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the returned root is detached and has no layout
   * parameters from a container.
   */
  @NonNull
  public static RateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run in field order, and id records the one being tried. If rateLayoutItem is
   * absent, rateImageIcon has already been found, the block breaks at the second check, and the
   * message names rateLayoutItem.
   */
  @NonNull
  public static RateItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.rateImageIcon;
      TextView rateImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateImageIcon == null) {
        break missingId;
      }

      id = R.id.rateLayoutItem;
      RelativeLayout rateLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (rateLayoutItem == null) {
        break missingId;
      }

      id = R.id.rateNameItem;
      TextView rateNameItem = ViewBindings.findChildViewById(rootView, id);
      if (rateNameItem == null) {
        break missingId;
      }

      return new RateItemBinding((RelativeLayout) rootView, rateImageIcon, rateLayoutItem,
          rateNameItem);
    }
    // Converts the ID of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
