/*
 * Holds typed references to the views of the activity_all_games layout: a RelativeLayout root, a
 * back icon, a header with its name text, numbered images and a set of cards. Callers get an
 * instance from inflate, which builds the layout and hands its root to bind, or from bind on a
 * view they inflated themselves. bind looks up each required id under the root in a fixed order
 * and stops at the first one it cannot find, throwing with that id's resource name. So an instance
 * exists only when every field has a view, and the final fields are set once in the private
 * constructor and never reassigned.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

/**
 * Only the static inflate and bind methods can produce an instance, because the constructor is
 * private.
 */
public final class ActivityAllGamesBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * This and every other CardView field holds the card found by the matching R.id; all are
   * required, so none is null once bind returns.
   */
  @NonNull
  public final CardView choicePannaCard;

  @NonNull
  public final CardView digitBasedJodiCard;

  @NonNull
  public final CardView doubleDigitBulkCard;

  @NonNull
  public final CardView doubleDigitCard;

  @NonNull
  public final CardView doublePannaCard;

  @NonNull
  public final CardView dpMotorCard;

  @NonNull
  public final CardView dpPannaAllCard;

  @NonNull
  public final CardView fullSangamCard;

  @NonNull
  public final CardView groupJodiCard;

  @NonNull
  public final CardView halfSangamCard;

  /**
   * A RelativeLayout nested inside the root, distinct from rootView; headerName is still looked up
   * from the whole root tree, not from inside this view.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerName;

  /**
   * The numbered images are declared and checked in the text order of their names, so img10 to
   * img19 come between img1 and img2.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img12;

  @NonNull
  public final ImageView img13;

  @NonNull
  public final ImageView img14;

  @NonNull
  public final ImageView img15;

  @NonNull
  public final ImageView img16;

  @NonNull
  public final ImageView img17;

  @NonNull
  public final ImageView img18;

  @NonNull
  public final ImageView img19;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img20;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  @NonNull
  public final CardView oddEvenCard;

  @NonNull
  public final CardView panelGroupCard;

  @NonNull
  public final CardView redBracketCard;

  @NonNull
  public final CardView singleDigitBulkCard;

  @NonNull
  public final CardView singleDigitCard;

  @NonNull
  public final CardView singlePannaCard;

  @NonNull
  public final CardView spMotorCard;

  @NonNull
  public final CardView spPannaAllCard;

  @NonNull
  public final CardView spdptpCard;

  @NonNull
  public final CardView triplePannaCard;

  @NonNull
  public final CardView twoDigitPanelCard;

  /**
   * Private so that bind is the only caller; the parameters must stay in the same order as bind's
   * argument list, because many share the type CardView or ImageView and a swap would still
   * compile while wiring the wrong view to a field.
   */
  private ActivityAllGamesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull CardView choicePannaCard, @NonNull CardView digitBasedJodiCard,
      @NonNull CardView doubleDigitBulkCard, @NonNull CardView doubleDigitCard,
      @NonNull CardView doublePannaCard, @NonNull CardView dpMotorCard,
      @NonNull CardView dpPannaAllCard, @NonNull CardView fullSangamCard,
      @NonNull CardView groupJodiCard, @NonNull CardView halfSangamCard,
      @NonNull RelativeLayout header, @NonNull TextView headerName, @NonNull ImageView img1,
      @NonNull ImageView img10, @NonNull ImageView img11, @NonNull ImageView img12,
      @NonNull ImageView img13, @NonNull ImageView img14, @NonNull ImageView img15,
      @NonNull ImageView img16, @NonNull ImageView img17, @NonNull ImageView img18,
      @NonNull ImageView img19, @NonNull ImageView img2, @NonNull ImageView img20,
      @NonNull ImageView img21, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ImageView img6, @NonNull ImageView img7,
      @NonNull ImageView img8, @NonNull ImageView img9, @NonNull CardView oddEvenCard,
      @NonNull CardView panelGroupCard, @NonNull CardView redBracketCard,
      @NonNull CardView singleDigitBulkCard, @NonNull CardView singleDigitCard,
      @NonNull CardView singlePannaCard, @NonNull CardView spMotorCard,
      @NonNull CardView spPannaAllCard, @NonNull CardView spdptpCard,
      @NonNull CardView triplePannaCard, @NonNull CardView twoDigitPanelCard) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.choicePannaCard = choicePannaCard;
    this.digitBasedJodiCard = digitBasedJodiCard;
    this.doubleDigitBulkCard = doubleDigitBulkCard;
    this.doubleDigitCard = doubleDigitCard;
    this.doublePannaCard = doublePannaCard;
    this.dpMotorCard = dpMotorCard;
    this.dpPannaAllCard = dpPannaAllCard;
    this.fullSangamCard = fullSangamCard;
    this.groupJodiCard = groupJodiCard;
    this.halfSangamCard = halfSangamCard;
    this.header = header;
    this.headerName = headerName;
    this.img1 = img1;
    this.img10 = img10;
    this.img11 = img11;
    this.img12 = img12;
    this.img13 = img13;
    this.img14 = img14;
    this.img15 = img15;
    this.img16 = img16;
    this.img17 = img17;
    this.img18 = img18;
    this.img19 = img19;
    this.img2 = img2;
    this.img20 = img20;
    this.img21 = img21;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.oddEvenCard = oddEvenCard;
    this.panelGroupCard = panelGroupCard;
    this.redBracketCard = redBracketCard;
    this.singleDigitBulkCard = singleDigitBulkCard;
    this.singleDigitCard = singleDigitCard;
    this.singlePannaCard = singlePannaCard;
    this.spMotorCard = spMotorCard;
    this.spPannaAllCard = spPannaAllCard;
    this.spdptpCard = spdptpCard;
    this.triplePannaCard = triplePannaCard;
    this.twoDigitPanelCard = twoDigitPanelCard;
  }

  /**
   * Returns the exact view that was passed to bind, which for inflate is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is left
   * unattached.
   */
  @NonNull
  public static ActivityAllGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from
    // parent while attachment is done by addView below; calling with attachToParent true and a
    // null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_all_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if a lookup fails the view has already been attached
    // to parent before the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose root is a RelativeLayout and whose tree contains every required id.
   */
  @NonNull
  public static ActivityAllGamesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks to the code after this block with id still set to the failing id;
    // the return inside the block is reached only when every lookup succeeds.
    missingId: {
      // id is assigned before each lookup, so after a break it names the view that could not be
      // found.
      id = R.id.backIcon;
      // The generic result is cast to the local variable's type, so an id that exists but belongs
      // to a different widget class fails with ClassCastException here instead of returning null.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.choicePannaCard;
      CardView choicePannaCard = ViewBindings.findChildViewById(rootView, id);
      if (choicePannaCard == null) {
        break missingId;
      }

      id = R.id.digitBasedJodiCard;
      CardView digitBasedJodiCard = ViewBindings.findChildViewById(rootView, id);
      if (digitBasedJodiCard == null) {
        break missingId;
      }

      id = R.id.doubleDigitBulkCard;
      CardView doubleDigitBulkCard = ViewBindings.findChildViewById(rootView, id);
      if (doubleDigitBulkCard == null) {
        break missingId;
      }

      id = R.id.doubleDigitCard;
      CardView doubleDigitCard = ViewBindings.findChildViewById(rootView, id);
      if (doubleDigitCard == null) {
        break missingId;
      }

      id = R.id.doublePannaCard;
      CardView doublePannaCard = ViewBindings.findChildViewById(rootView, id);
      if (doublePannaCard == null) {
        break missingId;
      }

      id = R.id.dpMotorCard;
      CardView dpMotorCard = ViewBindings.findChildViewById(rootView, id);
      if (dpMotorCard == null) {
        break missingId;
      }

      id = R.id.dpPannaAllCard;
      CardView dpPannaAllCard = ViewBindings.findChildViewById(rootView, id);
      if (dpPannaAllCard == null) {
        break missingId;
      }

      id = R.id.fullSangamCard;
      CardView fullSangamCard = ViewBindings.findChildViewById(rootView, id);
      if (fullSangamCard == null) {
        break missingId;
      }

      id = R.id.groupJodiCard;
      CardView groupJodiCard = ViewBindings.findChildViewById(rootView, id);
      if (groupJodiCard == null) {
        break missingId;
      }

      id = R.id.halfSangamCard;
      CardView halfSangamCard = ViewBindings.findChildViewById(rootView, id);
      if (halfSangamCard == null) {
        break missingId;
      }

      // Found by searching from rootView like the other views, not through a parent card or
      // header.
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerName;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      // The check order decides which id is reported: if both img2 and img10 are missing, the
      // message names img10, because it is checked first.
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img10;
      ImageView img10 = ViewBindings.findChildViewById(rootView, id);
      if (img10 == null) {
        break missingId;
      }

      id = R.id.img11;
      ImageView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img12;
      ImageView img12 = ViewBindings.findChildViewById(rootView, id);
      if (img12 == null) {
        break missingId;
      }

      id = R.id.img13;
      ImageView img13 = ViewBindings.findChildViewById(rootView, id);
      if (img13 == null) {
        break missingId;
      }

      id = R.id.img14;
      ImageView img14 = ViewBindings.findChildViewById(rootView, id);
      if (img14 == null) {
        break missingId;
      }

      id = R.id.img15;
      ImageView img15 = ViewBindings.findChildViewById(rootView, id);
      if (img15 == null) {
        break missingId;
      }

      id = R.id.img16;
      ImageView img16 = ViewBindings.findChildViewById(rootView, id);
      if (img16 == null) {
        break missingId;
      }

      id = R.id.img17;
      ImageView img17 = ViewBindings.findChildViewById(rootView, id);
      if (img17 == null) {
        break missingId;
      }

      id = R.id.img18;
      ImageView img18 = ViewBindings.findChildViewById(rootView, id);
      if (img18 == null) {
        break missingId;
      }

      id = R.id.img19;
      ImageView img19 = ViewBindings.findChildViewById(rootView, id);
      if (img19 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img20;
      ImageView img20 = ViewBindings.findChildViewById(rootView, id);
      if (img20 == null) {
        break missingId;
      }

      id = R.id.img21;
      ImageView img21 = ViewBindings.findChildViewById(rootView, id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img8;
      ImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.img9;
      ImageView img9 = ViewBindings.findChildViewById(rootView, id);
      if (img9 == null) {
        break missingId;
      }

      id = R.id.oddEvenCard;
      CardView oddEvenCard = ViewBindings.findChildViewById(rootView, id);
      if (oddEvenCard == null) {
        break missingId;
      }

      id = R.id.panelGroupCard;
      CardView panelGroupCard = ViewBindings.findChildViewById(rootView, id);
      if (panelGroupCard == null) {
        break missingId;
      }

      id = R.id.redBracketCard;
      CardView redBracketCard = ViewBindings.findChildViewById(rootView, id);
      if (redBracketCard == null) {
        break missingId;
      }

      id = R.id.singleDigitBulkCard;
      CardView singleDigitBulkCard = ViewBindings.findChildViewById(rootView, id);
      if (singleDigitBulkCard == null) {
        break missingId;
      }

      id = R.id.singleDigitCard;
      CardView singleDigitCard = ViewBindings.findChildViewById(rootView, id);
      if (singleDigitCard == null) {
        break missingId;
      }

      id = R.id.singlePannaCard;
      CardView singlePannaCard = ViewBindings.findChildViewById(rootView, id);
      if (singlePannaCard == null) {
        break missingId;
      }

      id = R.id.spMotorCard;
      CardView spMotorCard = ViewBindings.findChildViewById(rootView, id);
      if (spMotorCard == null) {
        break missingId;
      }

      id = R.id.spPannaAllCard;
      CardView spPannaAllCard = ViewBindings.findChildViewById(rootView, id);
      if (spPannaAllCard == null) {
        break missingId;
      }

      id = R.id.spdptpCard;
      CardView spdptpCard = ViewBindings.findChildViewById(rootView, id);
      if (spdptpCard == null) {
        break missingId;
      }

      id = R.id.triplePannaCard;
      CardView triplePannaCard = ViewBindings.findChildViewById(rootView, id);
      if (triplePannaCard == null) {
        break missingId;
      }

      id = R.id.twoDigitPanelCard;
      CardView twoDigitPanelCard = ViewBindings.findChildViewById(rootView, id);
      if (twoDigitPanelCard == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass, so a root that is not a RelativeLayout fails
      // here with ClassCastException rather than with the missing-view message.
      return new ActivityAllGamesBinding((RelativeLayout) rootView, backIcon, choicePannaCard,
          digitBasedJodiCard, doubleDigitBulkCard, doubleDigitCard, doublePannaCard, dpMotorCard,
          dpPannaAllCard, fullSangamCard, groupJodiCard, halfSangamCard, header, headerName, img1,
          img10, img11, img12, img13, img14, img15, img16, img17, img18, img19, img2, img20, img21,
          img3, img4, img5, img6, img7, img8, img9, oddEvenCard, panelGroupCard, redBracketCard,
          singleDigitBulkCard, singleDigitCard, singlePannaCard, spMotorCard, spPannaAllCard,
          spdptpCard, triplePannaCard, twoDigitPanelCard);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, such as a package, type and entry name joined together, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing view surfaces with that type and the name of
    // the first id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
