/*
 * Binds the screen inflated from activity_digit_based_jodi, a RelativeLayout root, to typed fields
 * for its header rows, three EditText inputs, the list recycler and placeholder image, bid count
 * and points texts, a submit card and wallet value views. Both inflate overloads end in bind,
 * which looks up eighteen ids beneath the root in id name order. Only after all are found is the
 * root cast and the private constructor called, so every public field of an instance is filled.
 * The first id not found stops the lookup and is reported by resource name in a
 * NullPointerException; unlike the dashboard bindings, this layout has no included sections and no
 * drawer root.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class ActivityDigitBasedJodiBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the view passed to bind, not one of
   * the looked-up children.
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
  public final RecyclerView gameAddRecycler;

  @NonNull
  public final TextView gameStatusHeadLineTxt;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout header2;

  @NonNull
  public final TextView headerName;

  /**
   * One of three EditText fields on this screen, with rightDigitEdit and pointEdit; the binding
   * only holds them and reads or checks no input.
   */
  @NonNull
  public final EditText leftDigitEdit;

  /**
   * Bound as a plain ImageView like the other fields; nothing here decides when it is shown.
   */
  @NonNull
  public final ImageView noListPlaceholder;

  @NonNull
  public final EditText pointEdit;

  @NonNull
  public final EditText rightDigitEdit;

  @NonNull
  public final CardView submitCard;

  @NonNull
  public final LinearLayout walletInfoLay;

  @NonNull
  public final TextView walletValueTxt;

  /**
   * Private, so bind is the only path to an instance, and it runs only after all eighteen lookups
   * succeed.
   */
  private ActivityDigitBasedJodiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addMoreBtn, @NonNull ImageView backIcon, @NonNull LinearLayout bidCountLay,
      @NonNull TextView bidCountNoTxt, @NonNull TextView bidPointsTxt,
      @NonNull LinearLayout bottomLay, @NonNull RecyclerView gameAddRecycler,
      @NonNull TextView gameStatusHeadLineTxt, @NonNull RelativeLayout header,
      @NonNull LinearLayout header2, @NonNull TextView headerName, @NonNull EditText leftDigitEdit,
      @NonNull ImageView noListPlaceholder, @NonNull EditText pointEdit,
      @NonNull EditText rightDigitEdit, @NonNull CardView submitCard,
      @NonNull LinearLayout walletInfoLay, @NonNull TextView walletValueTxt) {
    this.rootView = rootView;
    this.addMoreBtn = addMoreBtn;
    this.backIcon = backIcon;
    this.bidCountLay = bidCountLay;
    this.bidCountNoTxt = bidCountNoTxt;
    this.bidPointsTxt = bidPointsTxt;
    this.bottomLay = bottomLay;
    this.gameAddRecycler = gameAddRecycler;
    this.gameStatusHeadLineTxt = gameStatusHeadLineTxt;
    this.header = header;
    this.header2 = header2;
    this.headerName = headerName;
    this.leftDigitEdit = leftDigitEdit;
    this.noListPlaceholder = noListPlaceholder;
    this.pointEdit = pointEdit;
    this.rightDigitEdit = rightDigitEdit;
    this.submitCard = submitCard;
    this.walletInfoLay = walletInfoLay;
    this.walletValueTxt = walletValueTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitBasedJodiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached, with no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitBasedJodiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the parent only supplies layout params; addView below attaches
    // the root, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_digit_based_jodi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitBasedJodiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept, so the error can name it.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the failed view; with lookups in
      // id name order, only the first missing one is reported.
      id = R.id.addMoreBtn;
      // findChildViewById searches below the root, so the root itself can never match one of these
      // ids.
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

      // header and header2 are separate ids with different types, RelativeLayout and LinearLayout,
      // and each needs its own lookup.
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

      id = R.id.leftDigitEdit;
      EditText leftDigitEdit = ViewBindings.findChildViewById(rootView, id);
      if (leftDigitEdit == null) {
        break missingId;
      }

      id = R.id.noListPlaceholder;
      ImageView noListPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noListPlaceholder == null) {
        break missingId;
      }

      id = R.id.pointEdit;
      EditText pointEdit = ViewBindings.findChildViewById(rootView, id);
      if (pointEdit == null) {
        break missingId;
      }

      id = R.id.rightDigitEdit;
      EditText rightDigitEdit = ViewBindings.findChildViewById(rootView, id);
      if (rightDigitEdit == null) {
        break missingId;
      }

      id = R.id.submitCard;
      CardView submitCard = ViewBindings.findChildViewById(rootView, id);
      if (submitCard == null) {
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

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException only after all eighteen lookups have passed.
      return new ActivityDigitBasedJodiBinding((RelativeLayout) rootView, addMoreBtn, backIcon,
          bidCountLay, bidCountNoTxt, bidPointsTxt, bottomLay, gameAddRecycler, gameStatusHeadLineTxt,
          header, header2, headerName, leftDigitEdit, noListPlaceholder, pointEdit, rightDigitEdit,
          submitCard, walletInfoLay, walletValueTxt);
    }
    // For example, with pointEdit absent id still holds R.id.pointEdit, so the message ends in a
    // name of the form package:id/pointEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
