/*
 * Collects the views of the activity_double_panna layout into one object with a typed final field
 * per view, including two radio buttons, the radio group and the layout around them. The inflate
 * methods build the tree from that layout and pass its root to bind, while a caller holding a root
 * calls bind directly. bind looks up twenty-one child ids in a fixed order and returns a fully
 * populated instance only if all are present. Otherwise it throws, naming the first missing id.
 * The radio buttons and group are found independently by id, and this class sets no checked state
 * on them.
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
 * Every public field refers into the same tree under rootView. All fields are final and assigned
 * once in the private constructor, so bind is the only way an instance comes into being.
 */
public final class ActivityDoublePannaBinding implements ViewBinding {
  /**
   * Reached only through getRoot and typed RelativeLayout because bind casts the root to that
   * class.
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
   * Looked up by its own id, not through typeRadioGroup, so bind does not check that this button
   * sits inside that group.
   */
  @NonNull
  public final RadioButton closeRadioButton;

  @NonNull
  public final EditText digitEdit;

  /**
   * bind only confirms this RecyclerView exists; it is returned with no adapter or layout manager
   * set by this class.
   */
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

  /**
   * Like closeRadioButton, this is found by id alone, and whichever button the layout marks as
   * checked is left unchanged here.
   */
  @NonNull
  public final RadioButton openRadioButton;

  @NonNull
  public final EditText pointEdit;

  @NonNull
  public final LinearLayout selectTypeLay;

  @NonNull
  public final CardView submitCard;

  /**
   * Only its presence is checked. Its checked id is whatever the inflated layout declares until a
   * caller changes it.
   */
  @NonNull
  public final RadioGroup typeRadioGroup;

  @NonNull
  public final LinearLayout walletInfoLay;

  @NonNull
  public final TextView walletValueTxt;

  /**
   * Private, so every argument has already passed a null check in bind. The parameters follow the
   * same order as the lookups there.
   */
  private ActivityDoublePannaBinding(@NonNull RelativeLayout rootView, @NonNull TextView addMoreBtn,
      @NonNull ImageView backIcon, @NonNull LinearLayout bidCountLay,
      @NonNull TextView bidCountNoTxt, @NonNull TextView bidPointsTxt,
      @NonNull LinearLayout bottomLay, @NonNull RadioButton closeRadioButton,
      @NonNull EditText digitEdit, @NonNull RecyclerView gameAddRecycler,
      @NonNull TextView gameStatusHeadLineTxt, @NonNull RelativeLayout header,
      @NonNull LinearLayout header2, @NonNull TextView headerName,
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

  /**
   * Returns the root given to bind, typed RelativeLayout, for the caller to display or attach.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the root is inflated without layout params
   * from any container.
   */
  @NonNull
  public static ActivityDoublePannaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; a non-null parent only shapes the root's layout params.
   * The following addView performs the attachment, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityDoublePannaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_double_panna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the root is already in parent here, and it stays there even when
    // bind then throws.
    return bind(root);
  }

  @NonNull
  public static ActivityDoublePannaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the return below, so the code after
    // the block runs only on failure.
    missingId: {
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

      // closeRadioButton is checked seventh and openRadioButton fifteenth, so a layout missing
      // both reports closeRadioButton.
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

      // The group is checked after both buttons, so a layout lacking the group but holding both
      // buttons fails here, with typeRadioGroup's id reported.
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

      // Reached only after all twenty-one lookups succeed. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityDoublePannaBinding((RelativeLayout) rootView, addMoreBtn, backIcon,
          bidCountLay, bidCountNoTxt, bidPointsTxt, bottomLay, closeRadioButton, digitEdit,
          gameAddRecycler, gameStatusHeadLineTxt, header, header2, headerName, noListPlaceholder,
          openRadioButton, pointEdit, selectTypeLay, submitCard, typeRadioGroup, walletInfoLay,
          walletValueTxt);
    }
    // getResourceName maps the failing id to its package:type/entry name. For example, a missing
    // selectTypeLay yields a message ending in id/selectTypeLay.
    String missingId = rootView.getResources().getResourceName(id);
    // Because NullPointerException is unchecked, the failure propagates out of bind and both
    // inflate methods without being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
