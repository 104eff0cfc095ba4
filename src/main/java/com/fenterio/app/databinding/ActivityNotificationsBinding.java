/*
 * Holds direct references to the views of the activity_notifications layout: a header with back
 * icon and title, a loader animation, an empty-result layout and the notification list. inflate
 * creates the tree and hands it to bind, which can also wrap a tree built elsewhere. bind resolves
 * six children by id, throwing a NullPointerException that names the first one absent. On success
 * it returns a holder whose getRoot gives the top RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.app.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final LinearLayout noResultLay;

  @NonNull
  public final RecyclerView notificationRecycler;

  private ActivityNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull RelativeLayout header, @NonNull TextView headerName,
      @NonNull LottieAnimationView loaderAnimation, @NonNull LinearLayout noResultLay,
      @NonNull RecyclerView notificationRecycler) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.header = header;
    this.headerName = headerName;
    this.loaderAnimation = loaderAnimation;
    this.noResultLay = noResultLay;
    this.notificationRecycler = notificationRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means layout parameters set on the root in XML are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than the parent; a manual
    // addView follows and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id still set to that view; e.g. with noResultLay and
    // notificationRecycler both absent, the message names noResultLay because it is looked up
    // first.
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

      id = R.id.headerName;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.loaderAnimation;
      LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimation == null) {
        break missingId;
      }

      id = R.id.noResultLay;
      LinearLayout noResultLay = ViewBindings.findChildViewById(rootView, id);
      if (noResultLay == null) {
        break missingId;
      }

      id = R.id.notificationRecycler;
      RecyclerView notificationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, only after all six
      // lookups have passed.
      return new ActivityNotificationsBinding((RelativeLayout) rootView, backIcon, header,
          headerName, loaderAnimation, noResultLay, notificationRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
