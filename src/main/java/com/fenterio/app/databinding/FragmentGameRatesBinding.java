/*
 * Binds the game rates layout to typed view references. inflate loads R.layout.fragment_game_rates
 * and passes its root to bind. bind finds the nested scroll, the header layout, the loader
 * animation and three recycler views by id, then calls the private constructor. All six lookups
 * must succeed; the first that returns null stops the chain, and bind throws a
 * NullPointerException carrying that view's resource name.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.app.R;

public final class FragmentGameRatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView gameRateNestedScroll;

  @NonNull
  public final RecyclerView gameRateRecycler;

  @NonNull
  public final RelativeLayout header1;

  @NonNull
  public final RecyclerView jackpotRateRecycler;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final RecyclerView starlineRateRecycler;

  /**
   * Private, so bind is the only path to an instance and every field is known non-null.
   */
  private FragmentGameRatesBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView gameRateNestedScroll, @NonNull RecyclerView gameRateRecycler,
      @NonNull RelativeLayout header1, @NonNull RecyclerView jackpotRateRecycler,
      @NonNull LottieAnimationView loaderAnimation, @NonNull RecyclerView starlineRateRecycler) {
    this.rootView = rootView;
    this.gameRateNestedScroll = gameRateNestedScroll;
    this.gameRateRecycler = gameRateRecycler;
    this.header1 = header1;
    this.jackpotRateRecycler = jackpotRateRecycler;
    this.loaderAnimation = loaderAnimation;
    this.starlineRateRecycler = starlineRateRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root's layout_ attributes are ignored and it is attached
   * nowhere.
   */
  @NonNull
  public static FragmentGameRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below through addView, so the
    // return value stays this layout's root, and a true flag with a null parent cannot be served.
    View root = inflater.inflate(R.layout.fragment_game_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout for the cast in the constructor call. Ids are checked in
   * field order, so when several views are absent, the earliest one, e.g. gameRateNestedScroll, is
   * the one reported.
   */
  @NonNull
  public static FragmentGameRatesBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // A miss skips the return and lands on the throw, with id naming the missing view.
        missingId: {
      id = R.id.gameRateNestedScroll;
      NestedScrollView gameRateNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (gameRateNestedScroll == null) {
        break missingId;
      }

      id = R.id.gameRateRecycler;
      RecyclerView gameRateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gameRateRecycler == null) {
        break missingId;
      }

      id = R.id.header1;
      RelativeLayout header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.jackpotRateRecycler;
      RecyclerView jackpotRateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (jackpotRateRecycler == null) {
        break missingId;
      }

      id = R.id.loaderAnimation;
      LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimation == null) {
        break missingId;
      }

      id = R.id.starlineRateRecycler;
      RecyclerView starlineRateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (starlineRateRecycler == null) {
        break missingId;
      }

      return new FragmentGameRatesBinding((RelativeLayout) rootView, gameRateNestedScroll,
          gameRateRecycler, header1, jackpotRateRecycler, loaderAnimation, starlineRateRecycler);
    }
    // Resolves the id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
