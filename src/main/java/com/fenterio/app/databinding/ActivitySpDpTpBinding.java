/*
 * Holds typed references to the views of the activity_sp_dp_tp layout so callers can use them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each of the 24 required child views by id, stops at the first one that is
 * absent and reports its resource name in a NullPointerException; otherwise it passes them all to
 * the private constructor. The resulting instance never changes: every field is final and set
 * once, and the RelativeLayout root is reached through getRoot. Nothing here attaches listeners or
 * changes view state; callers do that through the public fields.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class ActivitySpDpTpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same view object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addMoreBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout bidCountLay;

  @NonNull
  public final TextView bidCountNoTxt;

  @NonNull
  public final TextView bidPointsTxt;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final RadioButton closeRadioButton;

  @NonNull
  public final EditText digitEdit;

  /**
   * This checkbox, spCheck and tpCheck are the three views bound here but not in
   * ActivitySpMotorBinding, so code that handles both bindings cannot reach them through a shared
   * type.
   */
  @NonNull
  public final CheckBox dpCheck;

  @NonNull
  public final RecyclerView gameAddRecycler;

  @NonNull
  public final TextView gameStatusHeadLineTxt;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout header2;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final ImageView noListPlaceholder;

  @NonNull
  public final RadioButton openRadioButton;

  @NonNull
  public final EditText pointEdit;

  @NonNull
  public final LinearLayout selectTypeLay;

  @NonNull
  public final CheckBox spCheck;

  @NonNull
  public final CardView submitCard;

  @NonNull
  public final CheckBox tpCheck;

  @NonNull
  public final RadioGroup typeRadioGroup;

  @NonNull
  public final LinearLayout walletInfoLay;

  @NonNull
  public final TextView walletValueTxt;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. Most parameters share types (several TextView and LinearLayout arguments), so swapping
   * two in the call from bind would still compile but wire the wrong view to a field.
   */
  private ActivitySpDpTpBinding(@NonNull RelativeLayout rootView, @NonNull TextView addMoreBtn,
      @NonNull ImageView backIcon, @NonNull LinearLayout bidCountLay,
      @NonNull TextView bidCountNoTxt, @NonNull TextView bidPointsTxt,
      @NonNull LinearLayout bottomLay, @NonNull RadioButton closeRadioButton,
      @NonNull EditText digitEdit, @NonNull CheckBox dpCheck, @NonNull RecyclerView gameAddRecycler,
      @NonNull TextView gameStatusHeadLineTxt, @NonNull RelativeLayout header,
      @NonNull LinearLayout header2, @NonNull TextView headerName,
      @NonNull ImageView noListPlaceholder, @NonNull RadioButton openRadioButton,
      @NonNull EditText pointEdit, @NonNull LinearLayout selectTypeLay, @NonNull CheckBox spCheck,
      @NonNull CardView submitCard, @NonNull CheckBox tpCheck, @NonNull RadioGroup typeRadioGroup,
      @NonNull LinearLayout walletInfoLay, @NonNull TextView walletValueTxt) {
    this.rootView = rootView;
    this.addMoreBtn = addMoreBtn;
    this.backIcon = backIcon;
    this.bidCountLay = bidCountLay;
    this.bidCountNoTxt = bidCountNoTxt;
    this.bidPointsTxt = bidPointsTxt;
    this.bottomLay = bottomLay;
    this.closeRadioButton = closeRadioButton;
    this.digitEdit = digitEdit;
    this.dpCheck = dpCheck;
    this.gameAddRecycler = gameAddRecycler;
    this.gameStatusHeadLineTxt = gameStatusHeadLineTxt;
    this.header = header;
    this.header2 = header2;
    this.headerName = headerName;
    this.noListPlaceholder = noListPlaceholder;
    this.openRadioButton = openRadioButton;
    this.pointEdit = pointEdit;
    this.selectTypeLay = selectTypeLay;
    this.spCheck = spCheck;
    this.submitCard = submitCard;
    this.tpCheck = tpCheck;
    this.typeRadioGroup = typeRadioGroup;
    this.walletInfoLay = walletInfoLay;
    this.walletValueTxt = walletValueTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpDpTpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not added
    // to any hierarchy; the caller must place getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpDpTpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand below. With attachToRoot
    // true, LayoutInflater returns the parent instead of the layout's own root, and bind would
    // then receive the wrong view. The parent is still passed so that LayoutInflater builds
    // matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_sp_dp_tp, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a view tree inflated elsewhere, as long as that tree is a
   * RelativeLayout that contains every id checked below.
   */
  @NonNull
  public static ActivitySpDpTpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when the block breaks, it still names the view
      // that failed. The checks run in this fixed order, so if several views are absent, only the
      // first in this sequence is reported.
      id = R.id.addMoreBtn;
      // findChildViewById searches beneath rootView. A view whose id matches but whose class
      // differs fails at this assignment with a ClassCastException rather than the missing-view
      // exception.
      TextView addMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (addMoreBtn == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bidCountLay;
      LinearLayout bidCountLay = ViewBindings.findChildViewById(rootView, id);
      if (bidCountLay == null) {
        break missingId;
      }

      id = R.id.bidCountNoTxt;
      TextView bidCountNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (bidCountNoTxt == null) {
        break missingId;
      }

      id = R.id.bidPointsTxt;
      TextView bidPointsTxt = ViewBindings.findChildViewById(rootView, id);
      if (bidPointsTxt == null) {
        break missingId;
      }

      id = R.id.bottomLay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.closeRadioButton;
      RadioButton closeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (closeRadioButton == null) {
        break missingId;
      }

      id = R.id.digitEdit;
      EditText digitEdit = ViewBindings.findChildViewById(rootView, id);
      if (digitEdit == null) {
        break missingId;
      }

      id = R.id.dpCheck;
      CheckBox dpCheck = ViewBindings.findChildViewById(rootView, id);
      if (dpCheck == null) {
        break missingId;
      }

      id = R.id.gameAddRecycler;
      RecyclerView gameAddRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gameAddRecycler == null) {
        break missingId;
      }

      id = R.id.gameStatusHeadLineTxt;
      TextView gameStatusHeadLineTxt = ViewBindings.findChildViewById(rootView, id);
      if (gameStatusHeadLineTxt == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header2;
      LinearLayout header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.headerName;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.noListPlaceholder;
      ImageView noListPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noListPlaceholder == null) {
        break missingId;
      }

      id = R.id.openRadioButton;
      RadioButton openRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (openRadioButton == null) {
        break missingId;
      }

      id = R.id.pointEdit;
      EditText pointEdit = ViewBindings.findChildViewById(rootView, id);
      if (pointEdit == null) {
        break missingId;
      }

      id = R.id.selectTypeLay;
      LinearLayout selectTypeLay = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeLay == null) {
        break missingId;
      }

      id = R.id.spCheck;
      CheckBox spCheck = ViewBindings.findChildViewById(rootView, id);
      if (spCheck == null) {
        break missingId;
      }

      id = R.id.submitCard;
      CardView submitCard = ViewBindings.findChildViewById(rootView, id);
      if (submitCard == null) {
        break missingId;
      }

      id = R.id.tpCheck;
      CheckBox tpCheck = ViewBindings.findChildViewById(rootView, id);
      if (tpCheck == null) {
        break missingId;
      }

      id = R.id.typeRadioGroup;
      RadioGroup typeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeRadioGroup == null) {
        break missingId;
      }

      id = R.id.walletInfoLay;
      LinearLayout walletInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (walletInfoLay == null) {
        break missingId;
      }

      id = R.id.walletValueTxt;
      TextView walletValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (walletValueTxt == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast throws a ClassCastException if the
      // root is not a RelativeLayout, and that check comes only after every child was found.
      return new ActivitySpDpTpBinding((RelativeLayout) rootView, addMoreBtn, backIcon, bidCountLay,
          bidCountNoTxt, bidPointsTxt, bottomLay, closeRadioButton, digitEdit, dpCheck,
          gameAddRecycler, gameStatusHeadLineTxt, header, header2, headerName, noListPlaceholder,
          openRadioButton, pointEdit, selectTypeLay, spCheck, submitCard, tpCheck, typeRadioGroup,
          walletInfoLay, walletValueTxt);
    }
    // Example: if digitEdit is absent but every view checked before it exists, id equals
    // R.id.digitEdit here. getResourceName then yields a name of the form package:id/digitEdit,
    // and the message reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
