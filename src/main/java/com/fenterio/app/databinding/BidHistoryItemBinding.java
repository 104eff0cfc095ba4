/*
 * Binds the bid_history_item layout, six TextViews under a RelativeLayout root, so callers get
 * typed references instead of repeated id lookups. inflate builds the view tree and passes its
 * root to bind. bind finds each child by id in field order and builds the object only when all six
 * are present. Otherwise it throws a NullPointerException naming the missing resource. The binding
 * sets no text itself; the views hold whatever the caller puts in them.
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

public final class BidHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bidDigitTxt;

  @NonNull
  public final TextView bidIdTxt;

  @NonNull
  public final TextView bidPointTxt;

  @NonNull
  public final TextView bidTransTimeTxt;

  @NonNull
  public final TextView gameDateTxt;

  @NonNull
  public final TextView gameDetailTxt;

  /**
   * Reached only from bind once every lookup has succeeded, so no field can be null.
   */
  private BidHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView bidDigitTxt,
      @NonNull TextView bidIdTxt, @NonNull TextView bidPointTxt, @NonNull TextView bidTransTimeTxt,
      @NonNull TextView gameDateTxt, @NonNull TextView gameDetailTxt) {
    this.rootView = rootView;
    this.bidDigitTxt = bidDigitTxt;
    this.bidIdTxt = bidIdTxt;
    this.bidPointTxt = bidPointTxt;
    this.bidTransTimeTxt = bidTransTimeTxt;
    this.gameDateTxt = gameDateTxt;
    this.gameDetailTxt = gameDetailTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params while the returned view
    // stays the layout's own root.
    View root = inflater.inflate(R.layout.bid_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break sends control to the throw with id still set to the lookup that failed. For example,
    // with only gameDateTxt absent, the first four lookups pass and the message names gameDateTxt.
    missingId: {
      id = R.id.bidDigitTxt;
      TextView bidDigitTxt = ViewBindings.findChildViewById(rootView, id);
      if (bidDigitTxt == null) {
        break missingId;
      }

      id = R.id.bidIdTxt;
      TextView bidIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (bidIdTxt == null) {
        break missingId;
      }

      id = R.id.bidPointTxt;
      TextView bidPointTxt = ViewBindings.findChildViewById(rootView, id);
      if (bidPointTxt == null) {
        break missingId;
      }

      id = R.id.bidTransTimeTxt;
      TextView bidTransTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (bidTransTimeTxt == null) {
        break missingId;
      }

      id = R.id.gameDateTxt;
      TextView gameDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (gameDateTxt == null) {
        break missingId;
      }

      id = R.id.gameDetailTxt;
      TextView gameDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailTxt == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so binding a view whose root type differs throws
      // ClassCastException.
      return new BidHistoryItemBinding((RelativeLayout) rootView, bidDigitTxt, bidIdTxt, bidPointTxt,
          bidTransTimeTxt, gameDateTxt, gameDetailTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
