/*
 * Wraps the activity_chat_web layout, holding its WebView, a CardView and the root RelativeLayout;
 * bind finds the two child views by ID, inflate inflates the layout and passes its root to bind,
 * and a missing child makes bind throw instead of returning a binding.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class ActivityChatWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView chatWebView;

  @NonNull
  public final CardView goHomeCard;

  @NonNull
  public final RelativeLayout main;

  private ActivityChatWebBinding(@NonNull RelativeLayout rootView, @NonNull WebView chatWebView,
      @NonNull CardView goHomeCard, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.chatWebView = chatWebView;
    this.goHomeCard = goHomeCard;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards only if attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: without goHomeCard in the layout, chatWebView is found, id stays R.id.goHomeCard,
    // the break skips the return, and the message names goHomeCard.
    missingId: {
      id = R.id.chatWebView;
      WebView chatWebView = ViewBindings.findChildViewById(rootView, id);
      if (chatWebView == null) {
        break missingId;
      }

      id = R.id.goHomeCard;
      CardView goHomeCard = ViewBindings.findChildViewById(rootView, id);
      if (goHomeCard == null) {
        break missingId;
      }

      // Cast, not looked up: main is the root itself, so the root must be a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityChatWebBinding((RelativeLayout) rootView, chatWebView, goHomeCard, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
