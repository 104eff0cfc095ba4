/*
 * Binds the customer_bid_history_item layout: a RelativeLayout root holding an ImageView avatar
 * and eight TextViews. These are profileMob, profileName and the same six bid ids that
 * BidHistoryItemBinding binds. inflate produces the view tree and passes its root to bind, which
 * finds the nine children by id one after another and creates the binding only when all are
 * present. The first id not found ends binding with a NullPointerException carrying that resource
 * name, so a returned object never holds a null view.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class CustomerBidHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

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

  @NonNull
  public final TextView profileMob;

  @NonNull
  public final TextView profileName;

  /**
   * Private; bind is the only caller and has already checked each argument for null.
   */
  private CustomerBidHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView bidDigitTxt, @NonNull TextView bidIdTxt, @NonNull TextView bidPointTxt,
      @NonNull TextView bidTransTimeTxt, @NonNull TextView gameDateTxt,
      @NonNull TextView gameDetailTxt, @NonNull TextView profileMob, @NonNull TextView profileName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bidDigitTxt = bidDigitTxt;
    this.bidIdTxt = bidIdTxt;
    this.bidPointTxt = bidPointTxt;
    this.bidTransTimeTxt = bidTransTimeTxt;
    this.gameDateTxt = gameDateTxt;
    this.gameDetailTxt = gameDetailTxt;
    this.profileMob = profileMob;
    this.profileName = profileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerBidHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerBidHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params for the root; attaching waits for the
    // attachToParent check, which then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.customer_bid_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerBidHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // avatar is looked up first, so a layout lacking both avatar and profileName reports avatar.
    // The profileName check can only fail after all eight earlier lookups pass.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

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

      id = R.id.profileMob;
      TextView profileMob = ViewBindings.findChildViewById(rootView, id);
      if (profileMob == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes that root type; any other root throws
      // ClassCastException.
      return new CustomerBidHistoryItemBinding((RelativeLayout) rootView, avatar, bidDigitTxt,
          bidIdTxt, bidPointTxt, bidTransTimeTxt, gameDateTxt, gameDetailTxt, profileMob,
          profileName);
    }
    // getResourceName gives the full "package:type/entry" name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
