/*
 * Binds the activity_triple_panna layout to typed references for its header, wallet display,
 * open/close radio choice, digit and point inputs, list area and bottom summary. inflate builds
 * the view tree and passes its root to bind. bind resolves twenty-one required ids in a fixed
 * order and stops at the first one that is absent. Only a complete set reaches the private
 * constructor, which stores each reference in a final field. getRoot returns the outer
 * RelativeLayout for the caller to show or attach.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Each instance belongs to one inflated tree; re-inflating the layout needs a fresh binding, or
 * the old references point at views no longer on screen.
 */
public final class ActivityTriplePannaBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as the layout's outer
   * RelativeLayout.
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

  /**
   * Looked up by its own id under the root, independently of typeRadioGroup, so the layout needs
   * this button, openRadioButton and the group each present under their ids.
   */
  @NonNull
  public final RadioButton closeRadioButton;

  @NonNull
  public final EditText digitEdit;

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

  /**
   * Typed as the androidx CardView, so the layout must use that class for submitCard, or bind
   * fails on the cast.
   */
  @NonNull
  public final CardView submitCard;

  @NonNull
  public final RadioGroup typeRadioGroup;

  @NonNull
  public final LinearLayout walletInfoLay;

  @NonNull
  public final TextView walletValueTxt;

  /**
   * Private, so the only path to an instance is through bind, which guarantees every argument is
   * non-null.
   */
  private ActivityTriplePannaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addMoreBtn, @NonNull ImageView backIcon,
      @NonNull LinearLayout bidCountLay, @NonNull TextView bidCountNoTxt,
      @NonNull TextView bidPointsTxt, @NonNull LinearLayout bottomLay,
      @NonNull RadioButton closeRadioButton, @NonNull EditText digitEdit,
      @NonNull RecyclerView gameAddRecycler, @NonNull TextView gameStatusHeadLineTxt,
      @NonNull RelativeLayout header, @NonNull LinearLayout header2, @NonNull TextView headerName,
      @NonNull ImageView noListPlaceholder, @NonNull RadioButton openRadioButton,
      @NonNull EditText pointEdit, @NonNull LinearLayout selectTypeLay,
      @NonNull CardView submitCard, @NonNull RadioGroup typeRadioGroup,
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
    this.gameAddRecycler = gameAddRecycler;
    this.gameStatusHeadLineTxt = gameStatusHeadLineTxt;
    this.header = header;
    this.header2 = header2;
    this.headerName = headerName;
    this.noListPlaceholder = noListPlaceholder;
    this.openRadioButton = openRadioButton;
    this.pointEdit = pointEdit;
    this.selectTypeLay = selectTypeLay;
    this.submitCard = submitCard;
    this.typeRadioGroup = typeRadioGroup;
    this.walletInfoLay = walletInfoLay;
    this.walletValueTxt = walletValueTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The root's layout_ attributes then have no
   * container to produce LayoutParams.
   */
  @NonNull
  public static ActivityTriplePannaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTriplePannaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even with a parent present. The parent still supplies the
    // root's LayoutParams, and bind receives the layout root instead of the parent that inflate
    // would return when attaching.
    View root = inflater.inflate(R.layout.activity_triple_panna, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twenty-one lookups run in a fixed order, starting with addMoreBtn and ending with
   * walletValueTxt. If several views are missing, the earliest in this order is the one reported.
   */
  @NonNull
  public static ActivityTriplePannaBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.addMoreBtn;
      // findChildViewById returns null when no view beneath rootView has the id. A view of the
      // wrong class causes a ClassCastException at this assignment, not the missing-view error.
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

      // header2 is a LinearLayout while header is a RelativeLayout; each id must keep its own
      // class in the layout.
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

      id = R.id.submitCard;
      CardView submitCard = ViewBindings.findChildViewById(rootView, id);
      if (submitCard == null) {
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

      // The root must be a RelativeLayout; any other root type throws ClassCastException here
      // after every child lookup has succeeded.
      return new ActivityTriplePannaBinding((RelativeLayout) rootView, addMoreBtn, backIcon,
          bidCountLay, bidCountNoTxt, bidPointsTxt, bottomLay, closeRadioButton, digitEdit,
          gameAddRecycler, gameStatusHeadLineTxt, header, header2, headerName, noListPlaceholder,
          openRadioButton, pointEdit, selectTypeLay, submitCard, typeRadioGroup, walletInfoLay,
          walletValueTxt);
    }
    // Runs only after a break, with id holding the first missing view. If addMoreBtn and
    // walletValueTxt are both absent, the message ends in id/addMoreBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never get a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
