/*
 * Binds the customer_win_his_item layout: a RelativeLayout root with an ImageView avatar and nine
 * TextViews. inflate creates the tree and passes its root to bind, which looks up the ten children
 * by id in field order and calls the private constructor only when all have been found. If any
 * lookup comes back empty, binding stops at that view and throws a NullPointerException built from
 * its resource name, so the fields of a returned object are never null.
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

import com.fenterio.app.R;

public final class CustomerWinHisItemBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot with its RelativeLayout type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView bidIdItem;

  @NonNull
  public final TextView digitItem;

  @NonNull
  public final TextView gameDateItem;

  @NonNull
  public final TextView gameDetailItem;

  @NonNull
  public final TextView pointItem;

  @NonNull
  public final TextView profileMob;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView resultStatusItem;

  @NonNull
  public final TextView transDateTimeItem;

  /**
   * Private; reached only from bind after all ten lookups succeed.
   */
  private CustomerWinHisItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView bidIdItem, @NonNull TextView digitItem, @NonNull TextView gameDateItem,
      @NonNull TextView gameDetailItem, @NonNull TextView pointItem, @NonNull TextView profileMob,
      @NonNull TextView profileName, @NonNull TextView resultStatusItem,
      @NonNull TextView transDateTimeItem) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bidIdItem = bidIdItem;
    this.digitItem = digitItem;
    this.gameDateItem = gameDateItem;
    this.gameDetailItem = gameDetailItem;
    this.pointItem = pointItem;
    this.profileMob = profileMob;
    this.profileName = profileName;
    this.resultStatusItem = resultStatusItem;
    this.transDateTimeItem = transDateTimeItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerWinHisItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerWinHisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when requested, happens next and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.customer_win_his_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerWinHisItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each findChildViewById call, so after a break it names the view that
    // failed. For example, a layout missing both resultStatusItem and transDateTimeItem passes
    // eight lookups and reports resultStatusItem.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bidIdItem;
      TextView bidIdItem = ViewBindings.findChildViewById(rootView, id);
      if (bidIdItem == null) {
        break missingId;
      }

      id = R.id.digitItem;
      TextView digitItem = ViewBindings.findChildViewById(rootView, id);
      if (digitItem == null) {
        break missingId;
      }

      id = R.id.gameDateItem;
      TextView gameDateItem = ViewBindings.findChildViewById(rootView, id);
      if (gameDateItem == null) {
        break missingId;
      }

      id = R.id.gameDetailItem;
      TextView gameDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailItem == null) {
        break missingId;
      }

      id = R.id.pointItem;
      TextView pointItem = ViewBindings.findChildViewById(rootView, id);
      if (pointItem == null) {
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

      id = R.id.resultStatusItem;
      TextView resultStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (resultStatusItem == null) {
        break missingId;
      }

      id = R.id.transDateTimeItem;
      TextView transDateTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (transDateTimeItem == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type throws ClassCastException even when
      // all children are present.
      return new CustomerWinHisItemBinding((RelativeLayout) rootView, avatar, bidIdItem, digitItem,
          gameDateItem, gameDetailItem, pointItem, profileMob, profileName, resultStatusItem,
          transDateTimeItem);
    }
    // The message joins the fixed prefix with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
