/*
 * Binds the fragment_account layout to twenty typed child views: CardViews, ImageViews, TextViews
 * and a LinearLayout under a RelativeLayout root. inflate builds the tree from the layout and
 * passes the root to bind, which looks up every child by id in a fixed order. Only when all twenty
 * are found does bind call the private constructor, which stores them in final public fields;
 * otherwise it throws, naming the first missing id. getRoot returns the root so callers can hand
 * it to whatever hosts the view.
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

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addBankArrow;

  @NonNull
  public final ImageView addBankImg;

  /**
   * Six of the bound views are androidx CardViews: addBankLay, addFundCardBtn, fundDepositCardBtn,
   * fundWithdrawCardBtn, profileCard and withdrawFundCardBtn; each must be a CardView in the
   * layout.
   */
  @NonNull
  public final CardView addBankLay;

  @NonNull
  public final CardView addFundCardBtn;

  /**
   * The numbered arrows and images run 1, 2, 4, 5, and no view with a 3 in its name is bound.
   * Adding one means a new field, a new lookup and a new constructor argument.
   */
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView arrow5;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView fundDepositCardBtn;

  @NonNull
  public final CardView fundWithdrawCardBtn;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  /**
   * The only LinearLayout among the bound children.
   */
  @NonNull
  public final LinearLayout logoutLay;

  @NonNull
  public final CardView profileCard;

  /**
   * profileMob and profileName are plain TextViews; like every field here, they are never null
   * once bind returns.
   */
  @NonNull
  public final TextView profileMob;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final CardView withdrawFundCardBtn;

  private FragmentAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addBankArrow, @NonNull ImageView addBankImg,
      @NonNull CardView addBankLay, @NonNull CardView addFundCardBtn, @NonNull ImageView arrow1,
      @NonNull ImageView arrow2, @NonNull ImageView arrow4, @NonNull ImageView arrow5,
      @NonNull ImageView avatar, @NonNull CardView fundDepositCardBtn,
      @NonNull CardView fundWithdrawCardBtn, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image4, @NonNull ImageView image5, @NonNull LinearLayout logoutLay,
      @NonNull CardView profileCard, @NonNull TextView profileMob, @NonNull TextView profileName,
      @NonNull CardView withdrawFundCardBtn) {
    this.rootView = rootView;
    this.addBankArrow = addBankArrow;
    this.addBankImg = addBankImg;
    this.addBankLay = addBankLay;
    this.addFundCardBtn = addFundCardBtn;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.avatar = avatar;
    this.fundDepositCardBtn = fundDepositCardBtn;
    this.fundWithdrawCardBtn = fundWithdrawCardBtn;
    this.image1 = image1;
    this.image2 = image2;
    this.image4 = image4;
    this.image5 = image5;
    this.logoutLay = logoutLay;
    this.profileCard = profileCard;
    this.profileMob = profileMob;
    this.profileName = profileName;
    this.withdrawFundCardBtn = withdrawFundCardBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no params from a container and
    // the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root params for that parent yet returns the
    // root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds all twenty lookups; a break skips the constructor call and lands on
    // the error path with id set to the lookup that failed.
    missingId: {
      id = R.id.addBankArrow;
      // findChildViewById searches the views under rootView and casts to the declared type, so a
      // view with the right id but the wrong class throws ClassCastException rather than breaking
      // out.
      ImageView addBankArrow = ViewBindings.findChildViewById(rootView, id);
      if (addBankArrow == null) {
        break missingId;
      }

      id = R.id.addBankImg;
      ImageView addBankImg = ViewBindings.findChildViewById(rootView, id);
      if (addBankImg == null) {
        break missingId;
      }

      id = R.id.addBankLay;
      CardView addBankLay = ViewBindings.findChildViewById(rootView, id);
      if (addBankLay == null) {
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

      // arrow4 follows arrow2 directly; the lookup order tracks the field order, which decides
      // which id is reported when several are missing.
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

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.logoutLay;
      LinearLayout logoutLay = ViewBindings.findChildViewById(rootView, id);
      if (logoutLay == null) {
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

      id = R.id.withdrawFundCardBtn;
      CardView withdrawFundCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawFundCardBtn == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameters; two views of the same type swapped
      // here would compile but bind the wrong fields.
      return new FragmentAccountBinding((RelativeLayout) rootView, addBankArrow, addBankImg,
          addBankLay, addFundCardBtn, arrow1, arrow2, arrow4, arrow5, avatar, fundDepositCardBtn,
          fundWithdrawCardBtn, image1, image2, image4, image5, logoutLay, profileCard, profileMob,
          profileName, withdrawFundCardBtn);
    }
    // The exception message uses the full resource name, for example
    // "com.fenterio.app:id/profileMob" if that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of returning null, so callers of bind and both inflate methods get either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
