/*
 * Binds the vendor_user_item layout to typed references under a RelativeLayout root: an ImageView,
 * a CardView, a LinearLayout and seven TextViews. inflate creates the tree and passes it to bind.
 * bind looks up each child by id in field order, then either builds the binding from all ten
 * children or throws, naming the first one that is missing. The fields are final and public, so
 * callers reach the views through them without further lookups.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class VendorUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView blockUnblockUserItem;

  @NonNull
  public final TextView depositUserItemTxt;

  /**
   * Typed as CardView; if the view with this id is of another class, the generic lookup's result
   * fails to cast at its assignment in bind.
   */
  @NonNull
  public final CardView profileCard;

  @NonNull
  public final TextView profileMob;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final LinearLayout profitLossCard;

  @NonNull
  public final TextView profitLossUserItemTxt;

  @NonNull
  public final TextView walletAmtTxt;

  @NonNull
  public final TextView withdrawAmtUserItemTxt;

  private VendorUserItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView blockUnblockUserItem, @NonNull TextView depositUserItemTxt,
      @NonNull CardView profileCard, @NonNull TextView profileMob, @NonNull TextView profileName,
      @NonNull LinearLayout profitLossCard, @NonNull TextView profitLossUserItemTxt,
      @NonNull TextView walletAmtTxt, @NonNull TextView withdrawAmtUserItemTxt) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.blockUnblockUserItem = blockUnblockUserItem;
    this.depositUserItemTxt = depositUserItemTxt;
    this.profileCard = profileCard;
    this.profileMob = profileMob;
    this.profileName = profileName;
    this.profitLossCard = profitLossCard;
    this.profitLossUserItemTxt = profitLossUserItemTxt;
    this.walletAmtTxt = walletAmtTxt;
    this.withdrawAmtUserItemTxt = withdrawAmtUserItemTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from one, so this form suits roots
   * that the caller adds somewhere later.
   */
  @NonNull
  public static VendorUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that adding the root below is a separate, conditional step.
    View root = inflater.inflate(R.layout.vendor_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorUserItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a lookup fails it holds exactly the id that
    // failed. For instance, if the first six views exist but profitLossCard does not, the search
    // stops there and the last three ids are never tried.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.blockUnblockUserItem;
      TextView blockUnblockUserItem = ViewBindings.findChildViewById(rootView, id);
      if (blockUnblockUserItem == null) {
        break missingId;
      }

      id = R.id.depositUserItemTxt;
      TextView depositUserItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (depositUserItemTxt == null) {
        break missingId;
      }

      id = R.id.profileCard;
      CardView profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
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

      id = R.id.profitLossCard;
      LinearLayout profitLossCard = ViewBindings.findChildViewById(rootView, id);
      if (profitLossCard == null) {
        break missingId;
      }

      id = R.id.profitLossUserItemTxt;
      TextView profitLossUserItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (profitLossUserItemTxt == null) {
        break missingId;
      }

      id = R.id.walletAmtTxt;
      TextView walletAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (walletAmtTxt == null) {
        break missingId;
      }

      id = R.id.withdrawAmtUserItemTxt;
      TextView withdrawAmtUserItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmtUserItemTxt == null) {
        break missingId;
      }

      // All ten children are non-null at this point, matching the @NonNull fields. A root of
      // another type throws ClassCastException from this cast.
      return new VendorUserItemBinding((RelativeLayout) rootView, avatar, blockUnblockUserItem,
          depositUserItemTxt, profileCard, profileMob, profileName, profitLossCard,
          profitLossUserItemTxt, walletAmtTxt, withdrawAmtUserItemTxt);
    }
    // The thrown NullPointerException carries the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
