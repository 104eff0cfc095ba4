/*
 * Binds the vendor_transaction_item layout to eight TextView children under a RelativeLayout root.
 * inflate creates the view tree and hands it to bind, which finds the children by id and stores
 * them, with the root, in final public fields. Callers read these fields directly after calling
 * either inflate or bind, and nothing is shared between instances. bind checks the children in a
 * fixed order and stops at the first one that is absent.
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

public final class VendorTransactionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bidIdItem;

  @NonNull
  public final TextView digitItem;

  @NonNull
  public final TextView gameDateItem;

  @NonNull
  public final TextView gameDetailItem;

  @NonNull
  public final TextView pointItem;

  @NonNull
  public final TextView resultStatusItem;

  @NonNull
  public final TextView transDateTimeItem;

  @NonNull
  public final TextView userItem;

  /**
   * Private so that each instance comes from bind, and so holds only children that were all found.
   */
  private VendorTransactionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bidIdItem, @NonNull TextView digitItem, @NonNull TextView gameDateItem,
      @NonNull TextView gameDetailItem, @NonNull TextView pointItem,
      @NonNull TextView resultStatusItem, @NonNull TextView transDateTimeItem,
      @NonNull TextView userItem) {
    this.rootView = rootView;
    this.bidIdItem = bidIdItem;
    this.digitItem = digitItem;
    this.gameDateItem = gameDateItem;
    this.gameDetailItem = gameDetailItem;
    this.pointItem = pointItem;
    this.resultStatusItem = resultStatusItem;
    this.transDateTimeItem = transDateTimeItem;
    this.userItem = userItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it. With
   * false, the returned root has no parent yet and the caller attaches it.
   */
  @NonNull
  public static VendorTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vendor_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorTransactionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, and a null result breaks to the end of the
    // block. For example, if bidIdItem is found but digitItem is not, id still holds
    // R.id.digitItem and the exception names that resource. The remaining six ids are never
    // checked.
    missingId: {
      id = R.id.bidIdItem;
      TextView bidIdItem = ViewBindings.findChildViewById(rootView, id);
      if (bidIdItem == null) {
        break missingId;
      }

      id = R.id.digitItem;
      TextView digitItem = ViewBindings.findChildViewById(rootView, id);
      if (digitItem == null) {
        break missingId;
      }

      id = R.id.gameDateItem;
      TextView gameDateItem = ViewBindings.findChildViewById(rootView, id);
      if (gameDateItem == null) {
        break missingId;
      }

      id = R.id.gameDetailItem;
      TextView gameDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailItem == null) {
        break missingId;
      }

      id = R.id.pointItem;
      TextView pointItem = ViewBindings.findChildViewById(rootView, id);
      if (pointItem == null) {
        break missingId;
      }

      id = R.id.resultStatusItem;
      TextView resultStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (resultStatusItem == null) {
        break missingId;
      }

      id = R.id.transDateTimeItem;
      TextView transDateTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (transDateTimeItem == null) {
        break missingId;
      }

      id = R.id.userItem;
      TextView userItem = ViewBindings.findChildViewById(rootView, id);
      if (userItem == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast fails if the layout's root
      // is not a RelativeLayout.
      return new VendorTransactionItemBinding((RelativeLayout) rootView, bidIdItem, digitItem,
          gameDateItem, gameDetailItem, pointItem, resultStatusItem, transDateTimeItem, userItem);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
