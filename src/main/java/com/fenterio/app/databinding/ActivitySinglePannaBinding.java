/*
 * Binds the activity_single_panna layout to an object whose final fields hold its twenty-one named
 * child views, so screen code can use them directly. Callers get an instance from either inflate
 * overload, which inflates the layout and hands its root to bind, or they call bind on a root they
 * inflated themselves. bind looks up every id in a fixed order and only then calls the private
 * constructor, which stores each view. If any id cannot be found, bind throws instead of returning
 * a binding with gaps.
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

public final class ActivitySinglePannaBinding implements ViewBinding {
  /**
   * Top of the inflated tree that every lookup in bind starts from. bind casts it to
   * RelativeLayout, so the layout's outermost element must be a RelativeLayout or a subclass, or
   * the cast throws ClassCastException.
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
   * openRadioButton and closeRadioButton are found from the root by their own ids, not read out of
   * typeRadioGroup, so each needs its own id in the layout.
   */
  @NonNull
  public final RadioButton openRadioButton;

  @NonNull
  public final EditText pointEdit;

  @NonNull
  public final LinearLayout selectTypeLay;

  @NonNull
  public final CardView submitCard;

  @NonNull
  public final RadioGroup typeRadioGroup;

  @NonNull
  public final LinearLayout walletInfoLay;

  @NonNull
  public final TextView walletValueTxt;

  /**
   * Private, so bind is the only way to build an instance; it receives views already checked for
   * null and only stores them.
   */
  private ActivitySinglePannaBinding(@NonNull RelativeLayout rootView, @NonNull TextView addMoreBtn,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySinglePannaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachment off, so the root comes back detached, and its
    // outermost layout attributes have no container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySinglePannaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply LayoutParams for the root. Attachment stays false so
    // inflate returns the layout's own root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_single_panna, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySinglePannaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block past the return, leaving id set to the view
    // that was not found. Because lookups run in the order below, only the first gap is reported:
    // with digitEdit and pointEdit both absent, digitEdit is named.
    missingId: {
      id = R.id.addMoreBtn;
      // findChildViewById searches the views below rootView, skipping rootView itself. The result
      // is cast to the declared local type on assignment, so an id on a view of another class
      // throws ClassCastException here instead of being reported as missing.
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

      // Reached only when all twenty-one lookups succeeded. The argument order must match the
      // constructor's parameters, since neighbours share types and a swap such as bidCountNoTxt
      // with bidPointsTxt would still compile.
      return new ActivitySinglePannaBinding((RelativeLayout) rootView, addMoreBtn, backIcon,
          bidCountLay, bidCountNoTxt, bidPointsTxt, bottomLay, closeRadioButton, digitEdit,
          gameAddRecycler, gameStatusHeadLineTxt, header, header2, headerName, noListPlaceholder,
          openRadioButton, pointEdit, selectTypeLay, submitCard, typeRadioGroup, walletInfoLay,
          walletValueTxt);
    }
    // getResourceName gives package:type/entry. For example, a missing digit field reports
    // "Missing required view with ID: com.fenterio.app:id/digitEdit".
    String missingId = rootView.getResources().getResourceName(id);
    // The absence surfaces here with the resource name, so the failing id is known at bind time
    // rather than through a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
