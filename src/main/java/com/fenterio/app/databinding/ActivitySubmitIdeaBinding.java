/*
 * Binds the activity_submit_idea layout to typed references for its header, two text inputs,
 * loader animation and submit control. inflate builds the tree from the layout and passes the root
 * to bind, which looks up each required id in turn. bind either returns a fully populated instance
 * or throws, naming the first id it could not find. getRoot exposes the outer RelativeLayout.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.app.R;

public final class ActivitySubmitIdeaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final EditText ideaEdit;

  @NonNull
  public final EditText ideaTitleEdit;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final TextView submitBtn;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ActivitySubmitIdeaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull RelativeLayout header, @NonNull TextView headerName, @NonNull EditText ideaEdit,
      @NonNull EditText ideaTitleEdit, @NonNull LottieAnimationView loaderAnimation,
      @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.header = header;
    this.headerName = headerName;
    this.ideaEdit = ideaEdit;
    this.ideaTitleEdit = ideaTitleEdit;
    this.loaderAnimation = loaderAnimation;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned root is the layout's own view;
    // attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_submit_idea, parent, false);
    // attachToParent true with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven ids are checked in a fixed order. If both ideaEdit and submitBtn are missing, only
   * ideaEdit is reported, because it is checked first.
   */
  @NonNull
  public static ActivitySubmitIdeaBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block, leaving its id for the error below.
    int id;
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

      id = R.id.ideaEdit;
      // The view under ideaEdit must be an EditText, or the assignment throws ClassCastException.
      EditText ideaEdit = ViewBindings.findChildViewById(rootView, id);
      if (ideaEdit == null) {
        break missingId;
      }

      id = R.id.ideaTitleEdit;
      EditText ideaTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (ideaTitleEdit == null) {
        break missingId;
      }

      id = R.id.loaderAnimation;
      LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimation == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout; any other root type fails this cast even when
      // all seven children exist.
      return new ActivitySubmitIdeaBinding((RelativeLayout) rootView, backIcon, header, headerName,
          ideaEdit, ideaTitleEdit, loaderAnimation, submitBtn);
    }
    // id still holds the failing lookup; a missing submitBtn gives a message ending in
    // id/submitBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
