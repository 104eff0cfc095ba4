/*
 * Binds the notification_collapsed layout, whose RelativeLayout root holds the LinearLayout abc
 * and three text views, gameName, gameNumber and publishedTime. inflate produces the view tree and
 * defers to bind. bind checks all four children before calling the private constructor, so each
 * public field is non-null.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class NotificationCollapsedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout abc;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameNumber;

  @NonNull
  public final TextView publishedTime;

  private NotificationCollapsedBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout abc,
      @NonNull TextView gameName, @NonNull TextView gameNumber, @NonNull TextView publishedTime) {
    this.rootView = rootView;
    this.abc = abc;
    this.gameName = gameName;
    this.gameNumber = gameNumber;
    this.publishedTime = publishedTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater generates no layout parameters for the root from
   * its XML attributes until the caller places it in a container.
   */
  @NonNull
  public static NotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup, so when a lookup returns null and the block breaks, id
   * names that view. With abc present and gameName missing, the block stops at the second check
   * and the message names gameName.
   */
  @NonNull
  public static NotificationCollapsedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.abc;
      LinearLayout abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.gameNumber;
      TextView gameNumber = ViewBindings.findChildViewById(rootView, id);
      if (gameNumber == null) {
        break missingId;
      }

      id = R.id.publishedTime;
      TextView publishedTime = ViewBindings.findChildViewById(rootView, id);
      if (publishedTime == null) {
        break missingId;
      }

      return new NotificationCollapsedBinding((RelativeLayout) rootView, abc, gameName, gameNumber,
          publishedTime);
    }
    // Reached only by a break; the numeric ID is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
