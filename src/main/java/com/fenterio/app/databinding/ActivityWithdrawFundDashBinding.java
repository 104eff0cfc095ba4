/*
 * Binds the activity_withdraw_fund_dash layout: a header with back icon and title, a wallet points
 * text, an EditText for points, a submit text, a RecyclerView with a view-more text, a loader and
 * further image and text views. Inflate creates the view tree and passes it to bind, which looks
 * up all eleven views in a fixed order. It builds the instance through the private constructor or
 * throws naming the first absent view. The fields are final, and getRoot returns the outer
 * RelativeLayout.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.app.R;

public final class ActivityWithdrawFundDashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView debitHisRecycler;

  @NonNull
  public final TextView fundWithdrawRequest;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  /**
   * The only editable view in this binding; callers read typed input through it directly.
   */
  @NonNull
  public final EditText pointEdit;

  @NonNull
  public final TextView submitReqBtn;

  @NonNull
  public final TextView viewMoreTxt;

  @NonNull
  public final TextView walletPointsTxt;

  /**
   * Private, so every instance comes from bind with all eleven references already verified as
   * non-null.
   */
  private ActivityWithdrawFundDashBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull RecyclerView debitHisRecycler,
      @NonNull TextView fundWithdrawRequest, @NonNull RelativeLayout header,
      @NonNull TextView headerName, @NonNull ImageView img1,
      @NonNull LottieAnimationView loaderAnimation, @NonNull EditText pointEdit,
      @NonNull TextView submitReqBtn, @NonNull TextView viewMoreTxt,
      @NonNull TextView walletPointsTxt) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.debitHisRecycler = debitHisRecycler;
    this.fundWithdrawRequest = fundWithdrawRequest;
    this.header = header;
    this.headerName = headerName;
    this.img1 = img1;
    this.loaderAnimation = loaderAnimation;
    this.pointEdit = pointEdit;
    this.submitReqBtn = submitReqBtn;
    this.viewMoreTxt = viewMoreTxt;
    this.walletPointsTxt = walletPointsTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawFundDashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawFundDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root even when a parent is passed; attaching
    // happens next and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_withdraw_fund_dash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawFundDashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are resolved in field order and the first null breaks out, so later lookups are
    // skipped and id names the view that is missing.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.debitHisRecycler;
      RecyclerView debitHisRecycler = ViewBindings.findChildViewById(rootView, id);
      if (debitHisRecycler == null) {
        break missingId;
      }

      id = R.id.fundWithdrawRequest;
      TextView fundWithdrawRequest = ViewBindings.findChildViewById(rootView, id);
      if (fundWithdrawRequest == null) {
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

      // pointEdit must be an EditText in the layout; a missing one reports
      // "com.fenterio.app:id/pointEdit" and no binding is produced.
      id = R.id.pointEdit;
      EditText pointEdit = ViewBindings.findChildViewById(rootView, id);
      if (pointEdit == null) {
        break missingId;
      }

      id = R.id.submitReqBtn;
      TextView submitReqBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitReqBtn == null) {
        break missingId;
      }

      id = R.id.viewMoreTxt;
      TextView viewMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreTxt == null) {
        break missingId;
      }

      id = R.id.walletPointsTxt;
      TextView walletPointsTxt = ViewBindings.findChildViewById(rootView, id);
      if (walletPointsTxt == null) {
        break missingId;
      }

      // All eleven lookups have succeeded here; the root cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new ActivityWithdrawFundDashBinding((RelativeLayout) rootView, backIcon, debitHisRecycler, fundWithdrawRequest, header, headerName, img1, loaderAnimation, pointEdit, submitReqBtn, viewMoreTxt, walletPointsTxt);
    }
    // getResourceName gives the "package:type/entry" form of the last id tried, which the message
    // then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
