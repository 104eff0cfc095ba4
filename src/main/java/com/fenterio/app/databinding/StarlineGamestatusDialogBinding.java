/*
 * Binds the starline_gamestatus_dialog layout's four text views and its RelativeLayout root.
 * inflate inflates the layout and passes the root to bind. bind finds each view by id in a fixed
 * order. The first missing id ends the search and is named in a NullPointerException, so callers
 * only ever receive a binding with every field set.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

/**
 * Fields are final and set only in the constructor, so a binding keeps pointing at the same dialog
 * views.
 */
public final class StarlineGamestatusDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bidLastTimeTxt;

  @NonNull
  public final TextView closeCardBtn;

  @NonNull
  public final TextView gameNameTxt1;

  @NonNull
  public final TextView resultTimeTxt;

  /**
   * Private; bind passes views only after confirming each one exists.
   */
  private StarlineGamestatusDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bidLastTimeTxt, @NonNull TextView closeCardBtn,
      @NonNull TextView gameNameTxt1, @NonNull TextView resultTimeTxt) {
    this.rootView = rootView;
    this.bidLastTimeTxt = bidLastTimeTxt;
    this.closeCardBtn = closeCardBtn;
    this.gameNameTxt1 = gameNameTxt1;
    this.resultTimeTxt = resultTimeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarlineGamestatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the dialog content is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarlineGamestatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params. When attachToParent is true it must be
    // non-null, because the view is added to it next.
    View root = inflater.inflate(R.layout.starline_gamestatus_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarlineGamestatusDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Assigned before the lookup, so a break here reports bidLastTimeTxt. Later views are not
      // searched once an earlier one fails.
      id = R.id.bidLastTimeTxt;
      TextView bidLastTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (bidLastTimeTxt == null) {
        break missingId;
      }

      id = R.id.closeCardBtn;
      TextView closeCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeCardBtn == null) {
        break missingId;
      }

      id = R.id.gameNameTxt1;
      TextView gameNameTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTxt1 == null) {
        break missingId;
      }

      // Last check; if it passes, all four lookups have succeeded.
      id = R.id.resultTimeTxt;
      TextView resultTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (resultTimeTxt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a RelativeLayout.
      return new StarlineGamestatusDialogBinding((RelativeLayout) rootView, bidLastTimeTxt,
          closeCardBtn, gameNameTxt1, resultTimeTxt);
    }
    // Maps the failing id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
