/*
 * Binds the wallet layout to typed view references. inflate loads R.layout.fragment_wallet, and
 * bind looks up eleven child views by id, among them an EditText, a recycler view, a nested scroll
 * and several text views. bind then hands them, with the RelativeLayout root, to the private
 * constructor. Any lookup that returns null stops the chain, and bind throws a
 * NullPointerException naming that id. The binding keeps references only and reads or writes no
 * view content itself.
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

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountStatementLay;

  /**
   * Typed as TextView; this class sets no listener on it, so any click handling is the caller's.
   */
  @NonNull
  public final TextView addFundBtn;

  @NonNull
  public final RecyclerView amtOptRecycler;

  @NonNull
  public final ImageView img1;

  /**
   * Declared as LinearLayout, so the view carrying this id must be assignable to that type or the
   * assignment in bind fails.
   */
  @NonNull
  public final LinearLayout img2;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final NestedScrollView mainLay;

  @NonNull
  public final EditText pointEdit;

  @NonNull
  public final TextView userMobTxt;

  @NonNull
  public final TextView userNameTxt;

  @NonNull
  public final TextView walletPointsTxt;

  /**
   * Only bind calls this, once all eleven views are found.
   */
  private FragmentWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountStatementLay, @NonNull TextView addFundBtn,
      @NonNull RecyclerView amtOptRecycler, @NonNull ImageView img1, @NonNull LinearLayout img2,
      @NonNull LottieAnimationView loaderAnimation, @NonNull NestedScrollView mainLay,
      @NonNull EditText pointEdit, @NonNull TextView userMobTxt, @NonNull TextView userNameTxt,
      @NonNull TextView walletPointsTxt) {
    this.rootView = rootView;
    this.accountStatementLay = accountStatementLay;
    this.addFundBtn = addFundBtn;
    this.amtOptRecycler = amtOptRecycler;
    this.img1 = img1;
    this.img2 = img2;
    this.loaderAnimation = loaderAnimation;
    this.mainLay = mainLay;
    this.pointEdit = pointEdit;
    this.userMobTxt = userMobTxt;
    this.userNameTxt = userNameTxt;
    this.walletPointsTxt = walletPointsTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root's layout_ attributes are dropped and the caller must
   * attach it.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params alone, with attachToRoot false, so the returned root
    // is the layout's own. Attaching happens next through addView, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order from accountStatementLay to walletPointsTxt, and the root must be a
   * RelativeLayout for the cast at the end.
   */
  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // A miss leaves the block with id set to the missing view's id. For example, if pointEdit
        // is absent, userMobTxt and the later views are never looked up.
        missingId: {
      id = R.id.accountStatementLay;
      LinearLayout accountStatementLay = ViewBindings.findChildViewById(rootView, id);
      if (accountStatementLay == null) {
        break missingId;
      }

      id = R.id.addFundBtn;
      TextView addFundBtn = ViewBindings.findChildViewById(rootView, id);
      if (addFundBtn == null) {
        break missingId;
      }

      id = R.id.amtOptRecycler;
      RecyclerView amtOptRecycler = ViewBindings.findChildViewById(rootView, id);
      if (amtOptRecycler == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      LinearLayout img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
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

      id = R.id.walletPointsTxt;
      TextView walletPointsTxt = ViewBindings.findChildViewById(rootView, id);
      if (walletPointsTxt == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new FragmentWalletBinding((RelativeLayout) rootView, accountStatementLay, addFundBtn,
          amtOptRecycler, img1, img2, loaderAnimation, mainLay, pointEdit, userMobTxt, userNameTxt,
          walletPointsTxt);
    }
    // Resolves the id to its package:type/entry name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
