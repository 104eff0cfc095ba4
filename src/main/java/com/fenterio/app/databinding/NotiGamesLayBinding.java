/*
 * Binds the noti_games_lay layout: a RelativeLayout root with four required children, namely a
 * container, two text views and a SwitchCompat. Both inflate overloads end in bind, which finds
 * each child under the given root and only then builds the instance. Every public field is
 * therefore non-null once construction succeeds.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class NotiGamesLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout gameLayItem;

  @NonNull
  public final TextView gameNameItem;

  @NonNull
  public final TextView notiMsgTxt;

  @NonNull
  public final SwitchCompat notiSwitch;

  private NotiGamesLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout gameLayItem, @NonNull TextView gameNameItem,
      @NonNull TextView notiMsgTxt, @NonNull SwitchCompat notiSwitch) {
    this.rootView = rootView;
    this.gameLayItem = gameLayItem;
    this.gameNameItem = gameNameItem;
    this.notiMsgTxt = notiMsgTxt;
    this.notiSwitch = notiSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiGamesLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added by hand when attachToParent is true, so bind
   * always receives the inflated root. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static NotiGamesLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.noti_games_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first of the four lookups that returns null, and id still holds that lookup's ID.
   * For example, a layout lacking both notiMsgTxt and notiSwitch reports only notiMsgTxt, because
   * notiMsgTxt is checked first.
   */
  @NonNull
  public static NotiGamesLayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.gameLayItem;
      RelativeLayout gameLayItem = ViewBindings.findChildViewById(rootView, id);
      if (gameLayItem == null) {
        break missingId;
      }

      id = R.id.gameNameItem;
      TextView gameNameItem = ViewBindings.findChildViewById(rootView, id);
      if (gameNameItem == null) {
        break missingId;
      }

      id = R.id.notiMsgTxt;
      TextView notiMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (notiMsgTxt == null) {
        break missingId;
      }

      id = R.id.notiSwitch;
      SwitchCompat notiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notiSwitch == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new NotiGamesLayBinding((RelativeLayout) rootView, gameLayItem, gameNameItem,
          notiMsgTxt, notiSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
