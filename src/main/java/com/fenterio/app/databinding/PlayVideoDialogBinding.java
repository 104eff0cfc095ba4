/*
 * Binds the play_video_dialog layout: a LinearLayout root holding a ProgressBar, the
 * RelativeLayout okCardBtn and a media3 PlayerView. Callers get an instance from inflate or bind.
 * bind finds all three children first, so the fields handed to callers are never null.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class PlayVideoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar bufferingProgress;

  @NonNull
  public final RelativeLayout okCardBtn;

  @NonNull
  public final PlayerView playerView;

  /**
   * Reached only from bind, once all three views have been found.
   */
  private PlayVideoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar bufferingProgress, @NonNull RelativeLayout okCardBtn,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.bufferingProgress = bufferingProgress;
    this.okCardBtn = okCardBtn;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and attaches with addView only on request, so bind always gets the layout
   * root. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static PlayVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order bufferingProgress, okCardBtn, playerView, and id tracks the
   * current one. A layout missing only playerView passes the first two checks, and the exception
   * names playerView.
   */
  @NonNull
  public static PlayVideoDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.bufferingProgress;
      ProgressBar bufferingProgress = ViewBindings.findChildViewById(rootView, id);
      if (bufferingProgress == null) {
        break missingId;
      }

      id = R.id.okCardBtn;
      RelativeLayout okCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (okCardBtn == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException on this
      // cast.
      return new PlayVideoDialogBinding((LinearLayout) rootView, bufferingProgress, okCardBtn,
          playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
