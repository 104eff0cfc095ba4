/*
 * Holds typed references to the seven TextViews of the win_his_item layout under a RelativeLayout
 * root. Inflation and binding follow one path: inflate builds the tree, bind looks up each
 * TextView by ID in a fixed order, and the private constructor stores them as final public fields.
 * Because bind throws on the first absent view, an instance always has all seven references set.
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

public final class WinHisItemBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, which has already rejected any null argument.
   */
  private WinHisItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView bidIdItem,
      @NonNull TextView digitItem, @NonNull TextView gameDateItem, @NonNull TextView gameDetailItem,
      @NonNull TextView pointItem, @NonNull TextView resultStatusItem,
      @NonNull TextView transDateTimeItem) {
    this.rootView = rootView;
    this.bidIdItem = bidIdItem;
    this.digitItem = digitItem;
    this.gameDateItem = gameDateItem;
    this.gameDetailItem = gameDetailItem;
    this.pointItem = pointItem;
    this.resultStatusItem = resultStatusItem;
    this.transDateTimeItem = transDateTimeItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinHisItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's layout_* attributes; the caller attaches the root
    // and sets its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinHisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater create matching layout params without attaching; addView
    // on the next lines does the attach, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.win_his_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinHisItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID below.
    int id;
    // Lookups follow field order, so if digitItem and pointItem are both absent, bind stops at
    // digitItem with id still set to R.id.digitItem and reports only that view.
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

      // Assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new WinHisItemBinding((RelativeLayout) rootView, bidIdItem, digitItem, gameDateItem,
          gameDetailItem, pointItem, resultStatusItem, transDateTimeItem);
    }
    // The full package:type/entry resource name goes into the message, and getResourceName itself
    // throws NotFoundException if id names no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
