/*
 * Holds typed references to the views of the fund_withdraw_req_item layout so callers can reach
 * them without repeated id lookups. Both inflate overloads end in bind, which looks up seven child
 * ids in a fixed order. Only when every one is found does bind build the instance around the root,
 * cast to RelativeLayout. The one-argument inflate passes no parent and never attaches; the
 * three-argument one inflates detached and adds the root itself when asked. A missing view ends
 * the lookup at the first gap and throws a NullPointerException naming that id.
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

public final class FundWithdrawReqItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amt;

  @NonNull
  public final TextView amtTxt;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView debitDateTimeTxt;

  /**
   * Held as a LinearLayout, so the view with this id must be a LinearLayout; otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout statusBack;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTxt;

  private FundWithdrawReqItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView amt,
      @NonNull TextView amtTxt, @NonNull ImageView calendarIcon,
      @NonNull TextView debitDateTimeTxt, @NonNull LinearLayout statusBack,
      @NonNull ImageView statusImg, @NonNull TextView statusTxt) {
    this.rootView = rootView;
    this.amt = amt;
    this.amtTxt = amtTxt;
    this.calendarIcon = calendarIcon;
    this.debitDateTimeTxt = debitDateTimeTxt;
    this.statusBack = statusBack;
    this.statusImg = statusImg;
    this.statusTxt = statusTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundWithdrawReqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundWithdrawReqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the call
    // still returns the inflated root rather than the parent, so bind always receives the item
    // itself.
    View root = inflater.inflate(R.layout.fund_withdraw_req_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundWithdrawReqItemBinding bind(@NonNull View rootView) {
    // The labeled block is left with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amt;
      TextView amt = ViewBindings.findChildViewById(rootView, id);
      if (amt == null) {
        break missingId;
      }

      id = R.id.amtTxt;
      TextView amtTxt = ViewBindings.findChildViewById(rootView, id);
      if (amtTxt == null) {
        break missingId;
      }

      id = R.id.calendarIcon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.debitDateTimeTxt;
      TextView debitDateTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (debitDateTimeTxt == null) {
        break missingId;
      }

      id = R.id.statusBack;
      LinearLayout statusBack = ViewBindings.findChildViewById(rootView, id);
      if (statusBack == null) {
        break missingId;
      }

      id = R.id.statusImg;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.statusTxt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, and the cast requires the layout root to be
      // a RelativeLayout; getRoot later hands back this same object.
      return new FundWithdrawReqItemBinding((RelativeLayout) rootView, amt, amtTxt, calendarIcon,
          debitDateTimeTxt, statusBack, statusImg, statusTxt);
    }
    // For example, if amt is found but amtTxt is not, id still holds R.id.amtTxt here, and its
    // resource name in package:type/entry form goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
