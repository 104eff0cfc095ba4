/*
 * Gives typed, non-null references to the views of the activity_half_sangam layout, including
 * paired open and close input fields, their containers, and the radio buttons and group beside
 * them. An instance comes from inflate or bind. inflate builds the view tree, optionally adds it
 * to a parent, and passes the root to bind, which finds all twenty-six required children by id and
 * hands them to the private constructor. The binding holds only references, set once; entered text
 * and the checked radio state live in the views themselves and are read from them at call time.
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

public final class ActivityHalfSangamBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the inflated root to RelativeLayout before storing it, so a
   * layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * None of the public fields can be null in a built binding, because bind throws before the
   * constructor if any of these views is absent.
   */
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
   * The close-side views are separate fields from their open-side counterparts below, and nothing
   * here links a pair, so code that handles one side must name its own fields.
   */
  @NonNull
  public final EditText closeDigitFullEdit;

  @NonNull
  public final EditText closePannaFullEdit;

  @NonNull
  public final LinearLayout closePannaLinear;

  /**
   * The binding does not cache whether this button is checked; read it from the button or from
   * typeRadioGroup when needed.
   */
  @NonNull
  public final RadioButton closeRadioButton;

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
   * These have the same view types as the close-side fields above and are bound by their own ids.
   */
  @NonNull
  public final EditText openDigitFullEdit;

  @NonNull
  public final EditText openPannaFullEdit;

  @NonNull
  public final LinearLayout openPannaLinear;

  @NonNull
  public final RadioButton openRadioButton;

  @NonNull
  public final EditText pointEdit;

  @NonNull
  public final LinearLayout selectTypeLay;

  @NonNull
  public final CardView submitCard;

  /**
   * Bound like any other view. The binding attaches no listener, so reacting to a change of choice
   * is left to the caller.
   */
  @NonNull
  public final RadioGroup typeRadioGroup;

  @NonNull
  public final LinearLayout walletInfoLay;

  @NonNull
  public final TextView walletValueTxt;

  /**
   * Private so instances come only from bind, after every argument has been found. The parameter
   * order must match the call at the end of bind, since many arguments share a type and a swap
   * would still compile.
   */
  private ActivityHalfSangamBinding(@NonNull RelativeLayout rootView, @NonNull TextView addMoreBtn,
      @NonNull ImageView backIcon, @NonNull LinearLayout bidCountLay,
      @NonNull TextView bidCountNoTxt, @NonNull TextView bidPointsTxt,
      @NonNull LinearLayout bottomLay, @NonNull EditText closeDigitFullEdit,
      @NonNull EditText closePannaFullEdit, @NonNull LinearLayout closePannaLinear,
      @NonNull RadioButton closeRadioButton, @NonNull RecyclerView gameAddRecycler,
      @NonNull TextView gameStatusHeadLineTxt, @NonNull RelativeLayout header,
      @NonNull LinearLayout header2, @NonNull TextView headerName,
      @NonNull ImageView noListPlaceholder, @NonNull EditText openDigitFullEdit,
      @NonNull EditText openPannaFullEdit, @NonNull LinearLayout openPannaLinear,
      @NonNull RadioButton openRadioButton, @NonNull EditText pointEdit,
      @NonNull LinearLayout selectTypeLay, @NonNull CardView submitCard,
      @NonNull RadioGroup typeRadioGroup, @NonNull LinearLayout walletInfoLay,
      @NonNull TextView walletValueTxt) {
    this.rootView = rootView;
    this.addMoreBtn = addMoreBtn;
    this.backIcon = backIcon;
    this.bidCountLay = bidCountLay;
    this.bidCountNoTxt = bidCountNoTxt;
    this.bidPointsTxt = bidPointsTxt;
    this.bottomLay = bottomLay;
    this.closeDigitFullEdit = closeDigitFullEdit;
    this.closePannaFullEdit = closePannaFullEdit;
    this.closePannaLinear = closePannaLinear;
    this.closeRadioButton = closeRadioButton;
    this.gameAddRecycler = gameAddRecycler;
    this.gameStatusHeadLineTxt = gameStatusHeadLineTxt;
    this.header = header;
    this.header2 = header2;
    this.headerName = headerName;
    this.noListPlaceholder = noListPlaceholder;
    this.openDigitFullEdit = openDigitFullEdit;
    this.openPannaFullEdit = openPannaFullEdit;
    this.openPannaLinear = openPannaLinear;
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
    // Returns the stored root, the same object passed to bind, so attaching it attaches the tree
    // these fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityHalfSangamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until something adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHalfSangamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root's layout params fit that container. Attachment is always false
    // here because inflate with true returns the parent rather than the inflated root, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_half_sangam, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHalfSangamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before looking the view up, so a break leaves id naming the absent
    // view. Lookups run in alphabetical field order and stop at the first gap: if both
    // closePannaLinear and openPannaLinear were absent, only closePannaLinear would be reported.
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

      id = R.id.closeDigitFullEdit;
      EditText closeDigitFullEdit = ViewBindings.findChildViewById(rootView, id);
      if (closeDigitFullEdit == null) {
        break missingId;
      }

      id = R.id.closePannaFullEdit;
      EditText closePannaFullEdit = ViewBindings.findChildViewById(rootView, id);
      if (closePannaFullEdit == null) {
        break missingId;
      }

      id = R.id.closePannaLinear;
      LinearLayout closePannaLinear = ViewBindings.findChildViewById(rootView, id);
      if (closePannaLinear == null) {
        break missingId;
      }

      id = R.id.closeRadioButton;
      RadioButton closeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (closeRadioButton == null) {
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

      id = R.id.openDigitFullEdit;
      EditText openDigitFullEdit = ViewBindings.findChildViewById(rootView, id);
      if (openDigitFullEdit == null) {
        break missingId;
      }

      id = R.id.openPannaFullEdit;
      EditText openPannaFullEdit = ViewBindings.findChildViewById(rootView, id);
      if (openPannaFullEdit == null) {
        break missingId;
      }

      id = R.id.openPannaLinear;
      LinearLayout openPannaLinear = ViewBindings.findChildViewById(rootView, id);
      if (openPannaLinear == null) {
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

      // The RadioGroup is found by id like the other views; its buttons are fetched by their own
      // ids, not through the group.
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

      // Reached only after all twenty-six lookups succeed; the root itself is cast rather than
      // looked up.
      return new ActivityHalfSangamBinding((RelativeLayout) rootView, addMoreBtn, backIcon,
          bidCountLay, bidCountNoTxt, bidPointsTxt, bottomLay, closeDigitFullEdit,
          closePannaFullEdit, closePannaLinear, closeRadioButton, gameAddRecycler,
          gameStatusHeadLineTxt, header, header2, headerName, noListPlaceholder, openDigitFullEdit,
          openPannaFullEdit, openPannaLinear, openRadioButton, pointEdit, selectTypeLay, submitCard,
          typeRadioGroup, walletInfoLay, walletValueTxt);
    }
    // getResourceName gives the package:id/name form of the id that failed, for example one ending
    // in id/typeRadioGroup when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means both inflate overloads fail too, instead of returning a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
