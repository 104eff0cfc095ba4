/*
 * Holds direct references to the views of the activity_notification_setting layout: header views,
 * a tab layout, a recycler, three CardView sections each paired with a SwitchCompat, and a loader
 * animation. inflate produces the view tree and passes it to bind, which can also be used on an
 * existing tree. bind resolves twenty children by id in a fixed order and throws a
 * NullPointerException naming the first one absent. Otherwise it builds an immutable holder whose
 * getRoot returns the top RelativeLayout. Unlike the other layouts here, no separate field repeats
 * the root.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.fenterio.app.R;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView bellIcon;

  @NonNull
  public final ImageView bellIcon1;

  @NonNull
  public final ImageView bellIcon2;

  @NonNull
  public final ImageView bellIcon4;

  @NonNull
  public final RecyclerView gameRecycler;

  @NonNull
  public final TabLayout gameTabLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final CardView jackpotGameLay;

  @NonNull
  public final SwitchCompat jackpotSwitch;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final CardView mainGameLay;

  @NonNull
  public final SwitchCompat mainSwitch;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout notificationBottomBanner;

  @NonNull
  public final CardView starlineGameLay;

  @NonNull
  public final SwitchCompat starlineSwitch;

  /**
   * Declared as plain View, so any widget type carrying the view id satisfies the lookup in bind.
   */
  @NonNull
  public final View view;

  /**
   * Parameters come in runs of one type (five ImageViews, three CardViews, three SwitchCompats),
   * so a change of order here or in the call in bind would compile yet bind the wrong views to
   * fields.
   */
  private ActivityNotificationSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull ImageView bellIcon, @NonNull ImageView bellIcon1,
      @NonNull ImageView bellIcon2, @NonNull ImageView bellIcon4,
      @NonNull RecyclerView gameRecycler, @NonNull TabLayout gameTabLayout,
      @NonNull RelativeLayout header, @NonNull TextView headerName,
      @NonNull CardView jackpotGameLay, @NonNull SwitchCompat jackpotSwitch,
      @NonNull LottieAnimationView loaderAnimation, @NonNull CardView mainGameLay,
      @NonNull SwitchCompat mainSwitch, @NonNull NestedScrollView nestedScroll,
      @NonNull RelativeLayout notificationBottomBanner, @NonNull CardView starlineGameLay,
      @NonNull SwitchCompat starlineSwitch, @NonNull View view) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bellIcon = bellIcon;
    this.bellIcon1 = bellIcon1;
    this.bellIcon2 = bellIcon2;
    this.bellIcon4 = bellIcon4;
    this.gameRecycler = gameRecycler;
    this.gameTabLayout = gameTabLayout;
    this.header = header;
    this.headerName = headerName;
    this.jackpotGameLay = jackpotGameLay;
    this.jackpotSwitch = jackpotSwitch;
    this.loaderAnimation = loaderAnimation;
    this.mainGameLay = mainGameLay;
    this.mainSwitch = mainSwitch;
    this.nestedScroll = nestedScroll;
    this.notificationBottomBanner = notificationBottomBanner;
    this.starlineGameLay = starlineGameLay;
    this.starlineSwitch = starlineSwitch;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the return value is the layout root that bind needs; with
    // attachToParent true, a null parent would throw at addView.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id naming the view that failed; e.g. if everything through bellIcon2 is found
    // but bellIcon4 is not, the message ends in id/bellIcon4, and later views are not checked.
    missingId: {
      id = R.id.backIcon;
      // The generic result is cast to the declared type on assignment, so a view with the right id
      // but another class throws ClassCastException instead of taking the missing-view path.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bellIcon;
      ImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.bellIcon1;
      ImageView bellIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (bellIcon1 == null) {
        break missingId;
      }

      id = R.id.bellIcon2;
      ImageView bellIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (bellIcon2 == null) {
        break missingId;
      }

      id = R.id.bellIcon4;
      ImageView bellIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (bellIcon4 == null) {
        break missingId;
      }

      id = R.id.gameRecycler;
      RecyclerView gameRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gameRecycler == null) {
        break missingId;
      }

      id = R.id.gameTabLayout;
      TabLayout gameTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameTabLayout == null) {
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

      id = R.id.jackpotGameLay;
      CardView jackpotGameLay = ViewBindings.findChildViewById(rootView, id);
      if (jackpotGameLay == null) {
        break missingId;
      }

      id = R.id.jackpotSwitch;
      SwitchCompat jackpotSwitch = ViewBindings.findChildViewById(rootView, id);
      if (jackpotSwitch == null) {
        break missingId;
      }

      id = R.id.loaderAnimation;
      LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimation == null) {
        break missingId;
      }

      id = R.id.mainGameLay;
      CardView mainGameLay = ViewBindings.findChildViewById(rootView, id);
      if (mainGameLay == null) {
        break missingId;
      }

      id = R.id.mainSwitch;
      SwitchCompat mainSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mainSwitch == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.notificationBottomBanner;
      RelativeLayout notificationBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (notificationBottomBanner == null) {
        break missingId;
      }

      id = R.id.starlineGameLay;
      CardView starlineGameLay = ViewBindings.findChildViewById(rootView, id);
      if (starlineGameLay == null) {
        break missingId;
      }

      id = R.id.starlineSwitch;
      SwitchCompat starlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (starlineSwitch == null) {
        break missingId;
      }

      id = R.id.view;
      // Unlike the typed lookups above, this one cannot fail on type, only when no child has the
      // id.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; this happens only after all
      // twenty lookups succeed.
      return new ActivityNotificationSettingBinding((RelativeLayout) rootView, backIcon, bellIcon,
          bellIcon1, bellIcon2, bellIcon4, gameRecycler, gameTabLayout, header, headerName,
          jackpotGameLay, jackpotSwitch, loaderAnimation, mainGameLay, mainSwitch, nestedScroll,
          notificationBottomBanner, starlineGameLay, starlineSwitch, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
