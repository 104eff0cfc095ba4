/*
 * Holds typed references to the views of the activity_jackpot_all_games layout so callers read
 * fields instead of repeating id lookups. Both inflate overloads build the layout and pass its
 * root to bind. bind looks up each required child by id in a fixed order and then calls the
 * private constructor. If any child is absent, bind throws a NullPointerException naming the first
 * missing id, so a holder exists only when all eleven child views were found.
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

public final class ActivityJackpotAllGamesBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot; bind casts whatever
   * view it is given to RelativeLayout, so the layout root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CardView digitBasedJodiCard;

  @NonNull
  public final CardView doubleDigitBulkCard;

  @NonNull
  public final CardView doubleDigitCard;

  @NonNull
  public final CardView groupJodiCard;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final ImageView img13;

  @NonNull
  public final ImageView img16;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * non-null view.
   */
  private ActivityJackpotAllGamesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull CardView digitBasedJodiCard,
      @NonNull CardView doubleDigitBulkCard, @NonNull CardView doubleDigitCard,
      @NonNull CardView groupJodiCard, @NonNull RelativeLayout header,
      @NonNull TextView headerName, @NonNull ImageView img13, @NonNull ImageView img16,
      @NonNull ImageView img3, @NonNull ImageView img4) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.digitBasedJodiCard = digitBasedJodiCard;
    this.doubleDigitBulkCard = doubleDigitBulkCard;
    this.doubleDigitCard = doubleDigitCard;
    this.groupJodiCard = groupJodiCard;
    this.header = header;
    this.headerName = headerName;
    this.img13 = img13;
    this.img16 = img16;
    this.img3 = img3;
    this.img4 = img4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJackpotAllGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJackpotAllGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the return value the layout root; letting the inflater attach
    // would return the parent instead, and bind would then search from the wrong view. The parent
    // is still passed so the root gets matching layout parameters.
    View root = inflater.inflate(R.layout.activity_jackpot_all_games, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJackpotAllGamesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backIcon;
      // Lookups run in field order and stop at the first failure, so if several views are missing
      // only the earliest one, starting with backIcon, is reported.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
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

      id = R.id.groupJodiCard;
      CardView groupJodiCard = ViewBindings.findChildViewById(rootView, id);
      if (groupJodiCard == null) {
        break missingId;
      }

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

      id = R.id.img13;
      ImageView img13 = ViewBindings.findChildViewById(rootView, id);
      if (img13 == null) {
        break missingId;
      }

      id = R.id.img16;
      ImageView img16 = ViewBindings.findChildViewById(rootView, id);
      if (img16 == null) {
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

      // Reached only when all eleven lookups succeeded.
      return new ActivityJackpotAllGamesBinding((RelativeLayout) rootView, backIcon,
          digitBasedJodiCard, doubleDigitBulkCard, doubleDigitCard, groupJodiCard, header,
          headerName, img13, img16, img3, img4);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.fenterio.app:id/img13".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
