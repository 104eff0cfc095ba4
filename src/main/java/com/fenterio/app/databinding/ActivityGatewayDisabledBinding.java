/*
 * Binds the views of the activity_gateway_disabled layout to typed fields; the layout holds a
 * message text, a QR code image and a whatsapp contact row. Both inflate overloads end in bind,
 * which finds each required child by id and builds an instance only when none is missing. main is
 * the root view itself, so it and getRoot() are the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

/**
 * Constructed only inside bind through the private constructor, so every public field is set and
 * non-null.
 */
public final class ActivityGatewayDisabledBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeRateChat;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView rateChatTxt;

  @NonNull
  public final ImageView whatsappIcon;

  @NonNull
  public final LinearLayout whatsappLay;

  @NonNull
  public final TextView whatsappTxt;

  private ActivityGatewayDisabledBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeRateChat, @NonNull RelativeLayout header,
      @NonNull RelativeLayout main, @NonNull TextView messageTxt, @NonNull ImageView qrCodeImage,
      @NonNull TextView rateChatTxt, @NonNull ImageView whatsappIcon,
      @NonNull LinearLayout whatsappLay, @NonNull TextView whatsappTxt) {
    this.rootView = rootView;
    this.closeRateChat = closeRateChat;
    this.header = header;
    this.main = main;
    this.messageTxt = messageTxt;
    this.qrCodeImage = qrCodeImage;
    this.rateChatTxt = rateChatTxt;
    this.whatsappIcon = whatsappIcon;
    this.whatsappLay = whatsappLay;
    this.whatsappTxt = whatsappTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatewayDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatewayDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root even when parent is given, which bind
    // needs. addView then attaches it, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_gateway_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatewayDisabledBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each search means a break leaves it on the missing view's id. The eight
    // lookups run in order, so the first absent one is reported.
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

      // Taken from the root rather than searched for, because findChildViewById only looks among
      // descendants. The cast throws ClassCastException if the top element is not a
      // RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.messageTxt;
      TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.qrCodeImage;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.rateChatTxt;
      TextView rateChatTxt = ViewBindings.findChildViewById(rootView, id);
      if (rateChatTxt == null) {
        break missingId;
      }

      id = R.id.whatsappIcon;
      ImageView whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      id = R.id.whatsappLay;
      LinearLayout whatsappLay = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLay == null) {
        break missingId;
      }

      id = R.id.whatsappTxt;
      TextView whatsappTxt = ViewBindings.findChildViewById(rootView, id);
      if (whatsappTxt == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned a view.
      return new ActivityGatewayDisabledBinding((RelativeLayout) rootView, closeRateChat, header,
          main, messageTxt, qrCodeImage, rateChatTxt, whatsappIcon, whatsappLay, whatsappTxt);
    }
    // If qrCodeImage were absent, id would hold R.id.qrCodeImage here, and its package:type/entry
    // name completes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
