/*
 * Wraps the view tree of the layout activity_starline_all_games in an object with one typed field
 * for each required view, so callers don't look views up by ID. Both inflate overloads build the
 * tree and then hand its root to bind; bind can also be called directly on a root that already
 * exists. bind looks up every required ID under the root and calls the private constructor only
 * once all of them are found. If any is absent, no binding is returned and a NullPointerException
 * names the first missing ID. Instances are immutable holders of view references and share no
 * state with one another.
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
 * Each instance holds references to one inflated tree. The only way to get one is through inflate
 * or bind, because the constructor is private.
 */
public final class ActivityStarlineAllGamesBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts it to RelativeLayout, so the
   * layout's root element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID under the root, like every public field here. Each field is assigned once in the
   * constructor and is never null after a successful bind.
   */
  @NonNull
  public final ImageView backIcon;

  /**
   * The CardView fields map one to one to CardView IDs in the layout. They are kept in
   * alphabetical order, the same order bind and the constructor use.
   */
  @NonNull
  public final CardView choicePannaCard;

  @NonNull
  public final CardView doublePannaCard;

  @NonNull
  public final CardView dpMotorCard;

  @NonNull
  public final CardView dpPannaAllCard;

  @NonNull
  public final CardView fullSangamCard;

  @NonNull
  public final CardView halfSangamCard;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerName;

  /**
   * The numbered ImageView fields match the IDs the layout declares. Only the numbers listed here
   * are bound, so the sequence has gaps by design of the layout, not by error.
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
  public final ImageView img14;

  @NonNull
  public final ImageView img15;

  @NonNull
  public final ImageView img17;

  @NonNull
  public final ImageView img19;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img20;

  @NonNull
  public final ImageView img21;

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
   * Stores the views exactly as bind found them. The argument order must match the field list one
   * for one, so adding a view means changing the field, this signature and the call at the end of
   * bind together.
   */
  private ActivityStarlineAllGamesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull CardView choicePannaCard,
      @NonNull CardView doublePannaCard, @NonNull CardView dpMotorCard,
      @NonNull CardView dpPannaAllCard, @NonNull CardView fullSangamCard,
      @NonNull CardView halfSangamCard, @NonNull RelativeLayout header,
      @NonNull TextView headerName, @NonNull ImageView img1, @NonNull ImageView img10,
      @NonNull ImageView img11, @NonNull ImageView img12, @NonNull ImageView img14,
      @NonNull ImageView img15, @NonNull ImageView img17, @NonNull ImageView img19,
      @NonNull ImageView img2, @NonNull ImageView img20, @NonNull ImageView img21,
      @NonNull ImageView img5, @NonNull ImageView img6, @NonNull ImageView img7,
      @NonNull ImageView img8, @NonNull ImageView img9, @NonNull CardView oddEvenCard,
      @NonNull CardView panelGroupCard, @NonNull CardView singleDigitBulkCard,
      @NonNull CardView singleDigitCard, @NonNull CardView singlePannaCard,
      @NonNull CardView spMotorCard, @NonNull CardView spPannaAllCard,
      @NonNull CardView spdptpCard, @NonNull CardView triplePannaCard,
      @NonNull CardView twoDigitPanelCard) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.choicePannaCard = choicePannaCard;
    this.doublePannaCard = doublePannaCard;
    this.dpMotorCard = dpMotorCard;
    this.dpPannaAllCard = dpPannaAllCard;
    this.fullSangamCard = fullSangamCard;
    this.halfSangamCard = halfSangamCard;
    this.header = header;
    this.headerName = headerName;
    this.img1 = img1;
    this.img10 = img10;
    this.img11 = img11;
    this.img12 = img12;
    this.img14 = img14;
    this.img15 = img15;
    this.img17 = img17;
    this.img19 = img19;
    this.img2 = img2;
    this.img20 = img20;
    this.img21 = img21;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.oddEvenCard = oddEvenCard;
    this.panelGroupCard = panelGroupCard;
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
   * Returns the same root view passed to bind, which is what an activity passes to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until it is attached elsewhere.
   */
  @NonNull
  public static ActivityStarlineAllGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after inflation.
   */
  @NonNull
  public static ActivityStarlineAllGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. The parent is still used to
    // build layout params for the root, and attaching is done separately below, so the returned
    // view is always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_starline_all_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind returns, so a layout missing a required view fails here with the same
    // exception bind throws.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required ID, which covers a root from inflate or one
   * from an already-set content view. Calling it twice on the same root gives two bindings that
   * point to the same view objects.
   */
  @NonNull
  public static ActivityStarlineAllGamesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labelled block works as a single exit for failure: every null check breaks out of it,
    // and falling off the end is impossible because the block ends in a return. Code after the
    // block therefore runs only on a miss.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that
      // failed. The error message depends on this order.
      id = R.id.backIcon;
      // findChildViewById returns null when no matching view exists under rootView. That null is
      // what drives the break rather than an exception.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.choicePannaCard;
      CardView choicePannaCard = ViewBindings.findChildViewById(rootView, id);
      if (choicePannaCard == null) {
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

      id = R.id.halfSangamCard;
      CardView halfSangamCard = ViewBindings.findChildViewById(rootView, id);
      if (halfSangamCard == null) {
        break missingId;
      }

      // header is a RelativeLayout. If the layout changes its element type, the typed local here
      // stops matching the view actually found.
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

      // When several IDs are missing, only the first one in this alphabetical order is reported.
      // Fixing it can then reveal the next one.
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

      id = R.id.img17;
      ImageView img17 = ViewBindings.findChildViewById(rootView, id);
      if (img17 == null) {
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

      // Last required lookup; once it passes, all IDs in the field list have been found.
      id = R.id.twoDigitPanelCard;
      CardView twoDigitPanelCard = ViewBindings.findChildViewById(rootView, id);
      if (twoDigitPanelCard == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout, even when every
      // child view was found.
      return new ActivityStarlineAllGamesBinding((RelativeLayout) rootView, backIcon,
          choicePannaCard, doublePannaCard, dpMotorCard, dpPannaAllCard, fullSangamCard,
          halfSangamCard, header, headerName, img1, img10, img11, img12, img14, img15, img17,
          img19, img2, img20, img21, img5, img6, img7, img8, img9, oddEvenCard, panelGroupCard,
          singleDigitBulkCard, singleDigitCard, singlePannaCard, spMotorCard, spPannaAllCard,
          spdptpCard, triplePannaCard, twoDigitPanelCard);
    }
    // getResourceName gives the full package:type/entry form, so a missing back icon reports
    // "Missing required view with ID: com.fenterio.app:id/backIcon".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a layout and
    // binding mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
