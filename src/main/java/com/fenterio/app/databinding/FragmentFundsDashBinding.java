/*
 * Binds the funds dashboard layout to typed view references. inflate loads
 * R.layout.fragment_funds_dash and passes its root to bind, which looks up sixteen child views by
 * id. bind then hands those views, with the root cast to RelativeLayout, to the private
 * constructor. Lookups run in a fixed order, and the first id that finds nothing ends the chain
 * with a NullPointerException naming that resource, so no binding is ever half-filled. Every field
 * is final and set once, so an instance holds the same views for its whole life.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class FragmentFundsDashBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and bind obtains it by casting the very view
   * it was given, so it is the same object the caller inflated or passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView addBankDetailCardBtn;

  @NonNull
  public final CardView addFundCardBtn;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView arrow5;

  @NonNull
  public final CardView fundDepositCardBtn;

  @NonNull
  public final CardView fundWithdrawCardBtn;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final CardView withdrawFundCardBtn;

  private FragmentFundsDashBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView addBankDetailCardBtn, @NonNull CardView addFundCardBtn,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull ImageView arrow3,
      @NonNull ImageView arrow4, @NonNull ImageView arrow5, @NonNull CardView fundDepositCardBtn,
      @NonNull CardView fundWithdrawCardBtn, @NonNull TextView header, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView image5, @NonNull CardView withdrawFundCardBtn) {
    this.rootView = rootView;
    this.addBankDetailCardBtn = addBankDetailCardBtn;
    this.addFundCardBtn = addFundCardBtn;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.fundDepositCardBtn = fundDepositCardBtn;
    this.fundWithdrawCardBtn = fundWithdrawCardBtn;
    this.header = header;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.withdrawFundCardBtn = withdrawFundCardBtn;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, matching the cast bind applies to
   * the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes and attaches it nowhere, so
   * the caller must place the returned root in a container itself.
   */
  @NonNull
  public static FragmentFundsDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout params are built for that
   * container, and attachToRoot is always false. Attaching, when asked, is done by hand with
   * addView, so the value returned is the layout's own root and not the parent. A true
   * attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentFundsDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_funds_dash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in declaration order. rootView must itself be a
   * RelativeLayout: the constructor call casts it, so any other root type fails with
   * ClassCastException even after all sixteen lookups pass.
   */
  @NonNull
  public static FragmentFundsDashBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Every miss jumps past the return to the throw below, with id holding the one failing id.
        // For example, with arrow2 and image4 both absent, the block leaves at arrow2 and image4
        // is never looked up.
        missingId: {
      id = R.id.addBankDetailCardBtn;
      CardView addBankDetailCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBankDetailCardBtn == null) {
        break missingId;
      }

      id = R.id.addFundCardBtn;
      CardView addFundCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (addFundCardBtn == null) {
        break missingId;
      }

      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow4;
      ImageView arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.arrow5;
      ImageView arrow5 = ViewBindings.findChildViewById(rootView, id);
      if (arrow5 == null) {
        break missingId;
      }

      id = R.id.fundDepositCardBtn;
      CardView fundDepositCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (fundDepositCardBtn == null) {
        break missingId;
      }

      id = R.id.fundWithdrawCardBtn;
      CardView fundWithdrawCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (fundWithdrawCardBtn == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.withdrawFundCardBtn;
      CardView withdrawFundCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawFundCardBtn == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their view.
      return new FragmentFundsDashBinding((RelativeLayout) rootView, addBankDetailCardBtn,
          addFundCardBtn, arrow1, arrow2, arrow3, arrow4, arrow5, fundDepositCardBtn,
          fundWithdrawCardBtn, header, image1, image2, image3, image4, image5, withdrawFundCardBtn);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an exception rather than a null return, so callers of bind and inflate
    // never receive a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
