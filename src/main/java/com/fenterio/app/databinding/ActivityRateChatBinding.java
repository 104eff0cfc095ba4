/*
 * Binds the rate chat layout: a RelativeLayout root holding a close icon, a header, a
 * RecyclerView, a text view and a submit text view. The inflate methods inflate the layout and
 * pass its root to bind. bind finds every required child by id and either returns a binding
 * holding them all or throws a NullPointerException naming the first id not found. The root is
 * both the value of getRoot and the main field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class ActivityRateChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeRateChat;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rateChatRecycler;

  @NonNull
  public final TextView rateChatTxt;

  @NonNull
  public final TextView submitBtn;

  private ActivityRateChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeRateChat, @NonNull RelativeLayout header,
      @NonNull RelativeLayout main, @NonNull RecyclerView rateChatRecycler,
      @NonNull TextView rateChatTxt, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.closeRateChat = closeRateChat;
    this.header = header;
    this.main = main;
    this.rateChatRecycler = rateChatRecycler;
    this.rateChatTxt = rateChatTxt;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rate_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateChatBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported below.
    int id;
    // The label lets any failed lookup jump past the return straight to the throw, with id still
    // holding the id that failed. For example, if closeRateChat and header are found but
    // rateChatRecycler is not, the message names rateChatRecycler and the last two lookups never
    // run.
    missingId: {
      id = R.id.closeRateChat;
      ImageView closeRateChat = ViewBindings.findChildViewById(rootView, id);
      if (closeRateChat == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // main is the root itself, so it is cast rather than looked up. The cast comes after two
      // lookups, so a missing close icon or header is reported before a wrongly typed root.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rateChatRecycler;
      RecyclerView rateChatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rateChatRecycler == null) {
        break missingId;
      }

      id = R.id.rateChatTxt;
      TextView rateChatTxt = ViewBindings.findChildViewById(rootView, id);
      if (rateChatTxt == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new ActivityRateChatBinding((RelativeLayout) rootView, closeRateChat, header, main,
          rateChatRecycler, rateChatTxt, submitBtn);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
