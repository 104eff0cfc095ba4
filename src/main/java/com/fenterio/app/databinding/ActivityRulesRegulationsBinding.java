/*
 * Binds the rules and regulations layout: a RelativeLayout root with a header holding back and
 * home icons and a title, plus images, text views and a Lottie loader animation. The inflate
 * methods inflate the layout and pass its root to bind. bind looks up each of nine children by id
 * in order. It either returns a binding that holds them or throws a NullPointerException naming
 * the first id it could not find. getRoot and the main field both give the same root view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.app.R;

public final class ActivityRulesRegulationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView imgFooterShield;

  @NonNull
  public final ImageView imgHeaderIconBg;

  /**
   * A Lottie view, so callers can drive the loader animation through this reference. Like every
   * other field, it must exist in the layout or bind throws.
   */
  @NonNull
  public final LottieAnimationView loaderAnimation;

  /**
   * The same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvGoodLuck;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvThanks;

  /**
   * Takes the root and main separately, although bind passes the same view for both.
   */
  private ActivityRulesRegulationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull RelativeLayout header, @NonNull ImageView homeIcon,
      @NonNull ImageView imgFooterShield, @NonNull ImageView imgHeaderIconBg,
      @NonNull LottieAnimationView loaderAnimation, @NonNull RelativeLayout main,
      @NonNull TextView tvGoodLuck, @NonNull TextView tvHeaderTitle, @NonNull TextView tvThanks) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.header = header;
    this.homeIcon = homeIcon;
    this.imgFooterShield = imgFooterShield;
    this.imgHeaderIconBg = imgHeaderIconBg;
    this.loaderAnimation = loaderAnimation;
    this.main = main;
    this.tvGoodLuck = tvGoodLuck;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvThanks = tvThanks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRulesRegulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRulesRegulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_rules_regulations, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRulesRegulationsBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block runs the lookups in sequence, and a null result breaks out with id left on
    // the failing view. If only tvThanks is absent, the eight earlier lookups and the main cast
    // succeed, and the message names tvThanks.
    missingId: {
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

      id = R.id.homeIcon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.imgFooterShield;
      ImageView imgFooterShield = ViewBindings.findChildViewById(rootView, id);
      if (imgFooterShield == null) {
        break missingId;
      }

      id = R.id.imgHeaderIconBg;
      ImageView imgHeaderIconBg = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderIconBg == null) {
        break missingId;
      }

      id = R.id.loaderAnimation;
      LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimation == null) {
        break missingId;
      }

      // The root is the main view, so it is cast rather than found. A root that is not a
      // RelativeLayout throws ClassCastException here, after the first six lookups have passed.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tvGoodLuck;
      TextView tvGoodLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodLuck == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvThanks;
      TextView tvThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvThanks == null) {
        break missingId;
      }

      return new ActivityRulesRegulationsBinding((RelativeLayout) rootView, backIcon, header,
          homeIcon, imgFooterShield, imgHeaderIconBg, loaderAnimation, main, tvGoodLuck,
          tvHeaderTitle, tvThanks);
    }
    // Builds the message from the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
