/*
 * Keeps typed references to the nine required children of the ly_sidebar layout, one of which is a
 * RecyclerView. The inflate overloads inflate the layout and delegate to bind, which resolves
 * every child by id. bind either returns a complete binding or throws, naming the first id it
 * could not find. getRoot returns the RelativeLayout that bind received.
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

import com.fenterio.app.R;

/**
 * Instances are immutable holders. Changing what a view shows goes through the view objects
 * themselves, not through the binding.
 */
public final class LySidebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeSideBar;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView muteUnmuteImg;

  @NonNull
  public final LinearLayout muteUnmuteLay;

  @NonNull
  public final TextView muteUnmuteTxt;

  @NonNull
  public final RecyclerView sideRecycler;

  @NonNull
  public final TextView sideUserMob;

  @NonNull
  public final TextView sideUserName;

  @NonNull
  public final TextView versionTxt;

  /**
   * The constructor is reachable only from bind, which passes it nothing that is null.
   */
  private LySidebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeSideBar,
      @NonNull ImageView img, @NonNull ImageView muteUnmuteImg, @NonNull LinearLayout muteUnmuteLay,
      @NonNull TextView muteUnmuteTxt, @NonNull RecyclerView sideRecycler,
      @NonNull TextView sideUserMob, @NonNull TextView sideUserName, @NonNull TextView versionTxt) {
    this.rootView = rootView;
    this.closeSideBar = closeSideBar;
    this.img = img;
    this.muteUnmuteImg = muteUnmuteImg;
    this.muteUnmuteLay = muteUnmuteLay;
    this.muteUnmuteTxt = muteUnmuteTxt;
    this.sideRecycler = sideRecycler;
    this.sideUserMob = sideUserMob;
    this.sideUserName = sideUserName;
    this.versionTxt = versionTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LySidebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no LayoutParams from a container until someone adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LySidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag to the inflater is always false. Attaching happens only through the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.ly_sidebar, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LySidebarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked from closeSideBar through versionTxt. With several children missing, the
      // message names the earliest one in this sequence.
      id = R.id.closeSideBar;
      ImageView closeSideBar = ViewBindings.findChildViewById(rootView, id);
      if (closeSideBar == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.muteUnmuteImg;
      ImageView muteUnmuteImg = ViewBindings.findChildViewById(rootView, id);
      if (muteUnmuteImg == null) {
        break missingId;
      }

      id = R.id.muteUnmuteLay;
      LinearLayout muteUnmuteLay = ViewBindings.findChildViewById(rootView, id);
      if (muteUnmuteLay == null) {
        break missingId;
      }

      id = R.id.muteUnmuteTxt;
      TextView muteUnmuteTxt = ViewBindings.findChildViewById(rootView, id);
      if (muteUnmuteTxt == null) {
        break missingId;
      }

      id = R.id.sideRecycler;
      // The generic lookup casts to RecyclerView on assignment, so a plain view that carries this
      // id fails with ClassCastException, not with the missing-view message.
      RecyclerView sideRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sideRecycler == null) {
        break missingId;
      }

      id = R.id.sideUserMob;
      TextView sideUserMob = ViewBindings.findChildViewById(rootView, id);
      if (sideUserMob == null) {
        break missingId;
      }

      id = R.id.sideUserName;
      TextView sideUserName = ViewBindings.findChildViewById(rootView, id);
      if (sideUserName == null) {
        break missingId;
      }

      id = R.id.versionTxt;
      TextView versionTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionTxt == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws even though every child was found.
      return new LySidebarBinding((RelativeLayout) rootView, closeSideBar, img, muteUnmuteImg,
          muteUnmuteLay, muteUnmuteTxt, sideRecycler, sideUserMob, sideUserName, versionTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value set just before the failed lookup, so the resource name identifies
    // the exact child that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
