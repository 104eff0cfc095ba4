/*
 * Gathers the eighteen named child views of the activity_add_fund_dash layout, plus its
 * RelativeLayout root, into one object whose public final fields stand in for repeated id lookups.
 * inflate builds the tree and hands it to bind; bind resolves every id in a fixed order and calls
 * the private constructor only when all are found, otherwise it throws naming the first missing
 * one. Each field is assigned once, so the object stays tied to the single tree it was built from,
 * and getRoot returns that tree's root.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.app.R;

public final class ActivityAddFundDashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountStatementLay;

  @NonNull
  public final TextView addFundBtn;

  @NonNull
  public final LinearLayout addFundLay;

  @NonNull
  public final RecyclerView amtOptRecycler;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  /**
   * Typed as NestedScrollView, so the element with this id must be that class or a subclass, or
   * bind fails on assignment.
   */
  @NonNull
  public final NestedScrollView mainLay;

  /**
   * Declared as EditText, so the view under this id must be editable text for bind to succeed.
   */
  @NonNull
  public final EditText pointEdit;

  @NonNull
  public final TextView userMobTxt;

  @NonNull
  public final TextView userNameTxt;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView walletPointsTxt;

  @NonNull
  public final LinearLayout withdrawMoneyLay;

  private ActivityAddFundDashBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountStatementLay, @NonNull TextView addFundBtn,
      @NonNull LinearLayout addFundLay, @NonNull RecyclerView amtOptRecycler,
      @NonNull ImageView backIcon, @NonNull RelativeLayout header, @NonNull TextView headerName,
      @NonNull ImageView img, @NonNull ImageView img1, @NonNull LottieAnimationView loaderAnimation,
      @NonNull NestedScrollView mainLay, @NonNull EditText pointEdit, @NonNull TextView userMobTxt,
      @NonNull TextView userNameTxt, @NonNull View view1, @NonNull View view2,
      @NonNull TextView walletPointsTxt, @NonNull LinearLayout withdrawMoneyLay) {
    this.rootView = rootView;
    this.accountStatementLay = accountStatementLay;
    this.addFundBtn = addFundBtn;
    this.addFundLay = addFundLay;
    this.amtOptRecycler = amtOptRecycler;
    this.backIcon = backIcon;
    this.header = header;
    this.headerName = headerName;
    this.img = img;
    this.img1 = img1;
    this.loaderAnimation = loaderAnimation;
    this.mainLay = mainLay;
    this.pointEdit = pointEdit;
    this.userMobTxt = userMobTxt;
    this.userNameTxt = userNameTxt;
    this.view1 = view1;
    this.view2 = view2;
    this.walletPointsTxt = walletPointsTxt;
    this.withdrawMoneyLay = withdrawMoneyLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFundDashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout parameters and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFundDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters, but attaching is done separately so that the
    // inflated root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.activity_add_fund_dash, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that contains all eighteen ids, whether built by inflate above or
   * inflated elsewhere.
   */
  @NonNull
  public static ActivityAddFundDashBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so its name can be reported.
    int id;
    missingId: {
      // Lookups follow the order below and stop at the first miss: if pointEdit is absent, the
      // eleven lookups before it succeed, id stays at R.id.pointEdit, and any later missing views
      // go unreported.
      id = R.id.accountStatementLay;
      // findChildViewById searches beneath rootView's children, so a non-ViewGroup root fails at
      // this first lookup; the result is cast to the declared type on assignment, so a different
      // view class under the id throws ClassCastException.
      LinearLayout accountStatementLay = ViewBindings.findChildViewById(rootView, id);
      if (accountStatementLay == null) {
        break missingId;
      }

      id = R.id.addFundBtn;
      TextView addFundBtn = ViewBindings.findChildViewById(rootView, id);
      if (addFundBtn == null) {
        break missingId;
      }

      id = R.id.addFundLay;
      LinearLayout addFundLay = ViewBindings.findChildViewById(rootView, id);
      if (addFundLay == null) {
        break missingId;
      }

      id = R.id.amtOptRecycler;
      RecyclerView amtOptRecycler = ViewBindings.findChildViewById(rootView, id);
      if (amtOptRecycler == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerName;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.loaderAnimation;
      LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimation == null) {
        break missingId;
      }

      id = R.id.mainLay;
      NestedScrollView mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.pointEdit;
      EditText pointEdit = ViewBindings.findChildViewById(rootView, id);
      if (pointEdit == null) {
        break missingId;
      }

      id = R.id.userMobTxt;
      TextView userMobTxt = ViewBindings.findChildViewById(rootView, id);
      if (userMobTxt == null) {
        break missingId;
      }

      id = R.id.userNameTxt;
      TextView userNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameTxt == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.walletPointsTxt;
      TextView walletPointsTxt = ViewBindings.findChildViewById(rootView, id);
      if (walletPointsTxt == null) {
        break missingId;
      }

      id = R.id.withdrawMoneyLay;
      LinearLayout withdrawMoneyLay = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyLay == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, matching the type
      // getRoot returns.
      return new ActivityAddFundDashBinding((RelativeLayout) rootView, accountStatementLay,
          addFundBtn, addFundLay, amtOptRecycler, backIcon, header, headerName, img, img1,
          loaderAnimation, mainLay, pointEdit, userMobTxt, userNameTxt, view1, view2,
          walletPointsTxt, withdrawMoneyLay);
    }
    // The id is turned into its package:type/entry name, so in the example above the message ends
    // with id/pointEdit and shows which element is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
