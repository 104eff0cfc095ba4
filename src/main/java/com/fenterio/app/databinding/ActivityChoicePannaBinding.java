/*
 * Holds typed references to the views of the activity_choice_panna layout, so callers reach them
 * without repeated lookups. Creation runs one way: an inflate overload builds the view tree, bind
 * looks up each required child by id, and the private constructor stores the results in final
 * fields that do not change afterwards. The constructor is reached only from bind after every
 * lookup succeeded, so each field of an instance refers to a view that exists under the root. A
 * missing id stops binding with an exception rather than yielding a partly filled object.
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

/**
 * Implements ViewBinding so code that works on any binding can reach the root through getRoot();
 * every public field is final and set once by the constructor.
 */
public final class ActivityChoicePannaBinding implements ViewBinding {
  /**
   * The inflated root itself, not a child; it is kept private and exposed only through getRoot().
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

  /**
   * The three digit fields sort as One, Three, Two, and the constructor and bind use that same
   * order; since all are EditText, mixing up their positions compiles but binds the wrong boxes.
   */
  @NonNull
  public final EditText digitOneEdit;

  @NonNull
  public final EditText digitThreeEdit;

  @NonNull
  public final EditText digitTwoEdit;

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
   * Parameters follow the field order exactly. Many share a type (four EditTexts, three
   * CheckBoxes, several TextViews and LinearLayouts), so a swapped pair in the call from bind
   * would compile and wire views to the wrong fields.
   */
  private ActivityChoicePannaBinding(@NonNull RelativeLayout rootView, @NonNull TextView addMoreBtn,
      @NonNull ImageView backIcon, @NonNull LinearLayout bidCountLay,
      @NonNull TextView bidCountNoTxt, @NonNull TextView bidPointsTxt,
      @NonNull LinearLayout bottomLay, @NonNull RadioButton closeRadioButton,
      @NonNull EditText digitOneEdit, @NonNull EditText digitThreeEdit,
      @NonNull EditText digitTwoEdit, @NonNull CheckBox dpCheck,
      @NonNull RecyclerView gameAddRecycler, @NonNull TextView gameStatusHeadLineTxt,
      @NonNull RelativeLayout header, @NonNull LinearLayout header2, @NonNull TextView headerName,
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
    this.digitOneEdit = digitOneEdit;
    this.digitThreeEdit = digitThreeEdit;
    this.digitTwoEdit = digitTwoEdit;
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

  /**
   * Narrows ViewBinding's View return type to RelativeLayout; the object returned is the same view
   * bind was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the caller must add getRoot() to a hierarchy itself, and
   * the root's layout_ attributes get no parent to build LayoutParams from.
   */
  @NonNull
  public static ActivityChoicePannaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoicePannaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true: with attach true LayoutInflater
    // returns parent instead of the new root, and bind would then search the wrong view. A given
    // parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_choice_panna, parent, false);
    // Passing true with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups, so both inflate overloads fail the same way when the layout lacks
    // an id.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as every required id sits below it.
   */
  @NonNull
  public static ActivityChoicePannaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names and stop at the first miss, so only
      // that id is reported: if both dpCheck and pointEdit were absent, the message would name
      // dpCheck.
      id = R.id.addMoreBtn;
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

      id = R.id.digitOneEdit;
      EditText digitOneEdit = ViewBindings.findChildViewById(rootView, id);
      if (digitOneEdit == null) {
        break missingId;
      }

      id = R.id.digitThreeEdit;
      EditText digitThreeEdit = ViewBindings.findChildViewById(rootView, id);
      if (digitThreeEdit == null) {
        break missingId;
      }

      id = R.id.digitTwoEdit;
      EditText digitTwoEdit = ViewBindings.findChildViewById(rootView, id);
      if (digitTwoEdit == null) {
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

      // Reached only when every lookup returned a view, so none of the constructor's arguments is
      // null; the cast here requires rootView to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivityChoicePannaBinding((RelativeLayout) rootView, addMoreBtn, backIcon,
          bidCountLay, bidCountNoTxt, bidPointsTxt, bottomLay, closeRadioButton, digitOneEdit,
          digitThreeEdit, digitTwoEdit, dpCheck, gameAddRecycler, gameStatusHeadLineTxt, header,
          header2, headerName, noListPlaceholder, openRadioButton, pointEdit, selectTypeLay,
          spCheck, submitCard, tpCheck, typeRadioGroup, walletInfoLay, walletValueTxt);
    }
    // Only reached through a break, so id still holds the failing lookup. For R.id.pointEdit the
    // message would end in "com.fenterio.app:id/pointEdit".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException even though nothing was dereferenced, so a
    // caller guarding against a mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
