/*
 * Gives typed access to the four TextViews of the approve_credit_his_item layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * every child by id and calls the private constructor only once all four are found, and it can
 * also be called on a tree inflated elsewhere. A binding holds nothing but these final view
 * references, so one tree yields one fixed set of views.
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

public final class ApproveCreditHisItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView creditAmtTxt;

  @NonNull
  public final TextView creditDateTimeItem;

  @NonNull
  public final TextView transIdTxt;

  @NonNull
  public final TextView transRefTxt;

  private ApproveCreditHisItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView creditAmtTxt, @NonNull TextView creditDateTimeItem,
      @NonNull TextView transIdTxt, @NonNull TextView transRefTxt) {
    this.rootView = rootView;
    this.creditAmtTxt = creditAmtTxt;
    this.creditDateTimeItem = creditDateTimeItem;
    this.transIdTxt = transIdTxt;
    this.transRefTxt = transRefTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveCreditHisItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout_
    // attributes on the XML root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveCreditHisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the addView below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.approve_credit_his_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveCreditHisItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.creditAmtTxt;
      // findChildViewById searches the root's descendants, not the root itself. A null result
      // leaves id naming this view and skips to the throw.
      TextView creditAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (creditAmtTxt == null) {
        break missingId;
      }

      id = R.id.creditDateTimeItem;
      TextView creditDateTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (creditDateTimeItem == null) {
        break missingId;
      }

      id = R.id.transIdTxt;
      TextView transIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (transIdTxt == null) {
        break missingId;
      }

      id = R.id.transRefTxt;
      TextView transRefTxt = ViewBindings.findChildViewById(rootView, id);
      if (transRefTxt == null) {
        break missingId;
      }

      return new ApproveCreditHisItemBinding((RelativeLayout) rootView, creditAmtTxt,
          creditDateTimeItem, transIdTxt, transRefTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, e.g. "com.fenterio.app:id/creditAmtTxt", not
    // the bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
