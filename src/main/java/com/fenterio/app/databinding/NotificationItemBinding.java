/*
 * Binds the notification_item layout and exposes its six required children as final fields,
 * including the CardView notificationCard and the ImageView notificationImageItem. The two inflate
 * overloads differ only in how they handle the parent, and both pass the inflated root to bind.
 * bind resolves the children one after another under that root. Only when all six are found does
 * it cast the root to RelativeLayout and call the private constructor.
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

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout notTitleLay;

  @NonNull
  public final CardView notificationCard;

  @NonNull
  public final TextView notificationDateItem;

  @NonNull
  public final TextView notificationDescItem;

  @NonNull
  public final ImageView notificationImageItem;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Performs no checks itself; the non-null guarantee comes from bind, its only caller.
   */
  private NotificationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout notTitleLay, @NonNull CardView notificationCard,
      @NonNull TextView notificationDateItem, @NonNull TextView notificationDescItem,
      @NonNull ImageView notificationImageItem, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notTitleLay = notTitleLay;
    this.notificationCard = notificationCard;
    this.notificationDateItem = notificationDateItem;
    this.notificationDescItem = notificationDescItem;
    this.notificationImageItem = notificationImageItem;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always unattached, so the returned view is the layout root. When attachToParent
   * is true, the root is then added with addView, which needs a non-null parent.
   */
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order from notTitleLay to notificationTitle, and id holds the ID of the
   * current check. If notificationDateItem is missing, notTitleLay and notificationCard have
   * already been found, the block breaks at the third check, and the error names
   * notificationDateItem.
   */
  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.notTitleLay;
      LinearLayout notTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (notTitleLay == null) {
        break missingId;
      }

      id = R.id.notificationCard;
      CardView notificationCard = ViewBindings.findChildViewById(rootView, id);
      if (notificationCard == null) {
        break missingId;
      }

      id = R.id.notificationDateItem;
      TextView notificationDateItem = ViewBindings.findChildViewById(rootView, id);
      if (notificationDateItem == null) {
        break missingId;
      }

      id = R.id.notificationDescItem;
      TextView notificationDescItem = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescItem == null) {
        break missingId;
      }

      id = R.id.notificationImageItem;
      ImageView notificationImageItem = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageItem == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new NotificationItemBinding((RelativeLayout) rootView, notTitleLay, notificationCard,
          notificationDateItem, notificationDescItem, notificationImageItem, notificationTitle);
    }
    // Only a break reaches here; getResourceName gives the message a readable name instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
