/*
 * Holds typed references to the views of the activity_vendor_dashboard layout, whose root is a
 * DrawerLayout, so callers can reach each view without their own lookups. Both inflate methods
 * build the view tree from that layout and pass its root to bind. bind looks up each required view
 * by id in a fixed order, then either returns a fully populated instance or throws, naming the
 * first id it could not find. The sideLay field wraps a nested layout in its own LySidebarBinding,
 * so the views inside it are reached through that object. Every field is final and set once in the
 * private constructor, so an instance never changes after it is built.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.fenterio.app.R;

public final class ActivityVendorDashboardBinding implements ViewBinding {
    /**
     * Typed as DrawerLayout so getRoot can return the narrower type, and callers need no cast to
     * use drawer methods on it.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final TextView applyBtn;

    @NonNull
    public final LinearLayout dateLay;

    /**
     * This is not looked up by id. bind casts the root itself, so this field is always the same
     * object as rootView and getRoot().
     */
    @NonNull
    public final DrawerLayout drawerHome;

    @NonNull
    public final LinearLayout filter;

    @NonNull
    public final TextView fromDateTxt;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final TextView headerName;

    @NonNull
    public final TextView jackpotPlayTxt;

    @NonNull
    public final TextView jackpotWinTxt;

    @NonNull
    public final LottieAnimationView loaderAnimation;

    /**
     * Unlike drawerHome, this RelativeLayout is a descendant found by its own id, not the root.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final TextView matkaPlayTxt;

    @NonNull
    public final TextView matkaWinTxt;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final LinearLayout playCard;

    @NonNull
    public final TextView profitLossTxt;

    @NonNull
    public final ImageView refreshIcon;

    /**
     * This field holds a binding object, not a View. bind finds the sidebar's root by id and wraps
     * it with LySidebarBinding.bind, so the views inside the sidebar are reached through this
     * object.
     */
    @NonNull
    public final LySidebarBinding sideLay;

    @NonNull
    public final TextView starlinePlayTxt;

    @NonNull
    public final TextView starlineWinTxt;

    @NonNull
    public final TextView totalDepositTxt;

    @NonNull
    public final TextView totalPlayTxt;

    @NonNull
    public final TextView totalWinTxt;

    @NonNull
    public final TextView totalWithdrawTxt;

    @NonNull
    public final LinearLayout usersCard;

    @NonNull
    public final TextView usersTxt;

    @NonNull
    public final NestedScrollView vendorDashboardNestedScroll;

    @NonNull
    public final TextView walletAmtTxt;

    @NonNull
    public final LinearLayout winCard;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every argument is non-null. Many parameters share a type, so the argument order in bind must
     * match this list exactly. A swapped pair would still compile and would bind the wrong views.
     */
    private ActivityVendorDashboardBinding(@NonNull DrawerLayout rootView, @NonNull TextView applyBtn,
                                           @NonNull LinearLayout dateLay, @NonNull DrawerLayout drawerHome,
                                           @NonNull LinearLayout filter, @NonNull TextView fromDateTxt,
                                           @NonNull RelativeLayout header, @NonNull TextView headerName,
                                           @NonNull TextView jackpotPlayTxt, @NonNull TextView jackpotWinTxt,
                                           @NonNull LottieAnimationView loaderAnimation,
                                           @NonNull RelativeLayout main, @NonNull TextView matkaPlayTxt,
                                           @NonNull TextView matkaWinTxt, @NonNull ImageView menuIcon,
                                           @NonNull NavigationView navView, @NonNull LinearLayout playCard,
                                           @NonNull TextView profitLossTxt, @NonNull ImageView refreshIcon,
                                           @NonNull LySidebarBinding sideLay, @NonNull TextView starlinePlayTxt,
                                           @NonNull TextView starlineWinTxt, @NonNull TextView totalDepositTxt,
                                           @NonNull TextView totalPlayTxt, @NonNull TextView totalWinTxt,
                                           @NonNull TextView totalWithdrawTxt, @NonNull LinearLayout usersCard,
                                           @NonNull TextView usersTxt,
                                           @NonNull NestedScrollView vendorDashboardNestedScroll,
                                           @NonNull TextView walletAmtTxt, @NonNull LinearLayout winCard) {
        this.rootView = rootView;
        this.applyBtn = applyBtn;
        this.dateLay = dateLay;
        this.drawerHome = drawerHome;
        this.filter = filter;
        this.fromDateTxt = fromDateTxt;
        this.header = header;
        this.headerName = headerName;
        this.jackpotPlayTxt = jackpotPlayTxt;
        this.jackpotWinTxt = jackpotWinTxt;
        this.loaderAnimation = loaderAnimation;
        this.main = main;
        this.matkaPlayTxt = matkaPlayTxt;
        this.matkaWinTxt = matkaWinTxt;
        this.menuIcon = menuIcon;
        this.navView = navView;
        this.playCard = playCard;
        this.profitLossTxt = profitLossTxt;
        this.refreshIcon = refreshIcon;
        this.sideLay = sideLay;
        this.starlinePlayTxt = starlinePlayTxt;
        this.starlineWinTxt = starlineWinTxt;
        this.totalDepositTxt = totalDepositTxt;
        this.totalPlayTxt = totalPlayTxt;
        this.totalWinTxt = totalWinTxt;
        this.totalWithdrawTxt = totalWithdrawTxt;
        this.usersCard = usersCard;
        this.usersTxt = usersTxt;
        this.vendorDashboardNestedScroll = vendorDashboardNestedScroll;
        this.walletAmtTxt = walletAmtTxt;
        this.winCard = winCard;
    }

    /**
     * This is the view to attach to a window or parent; every other field is either this view or a
     * view inside it.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root gets no LayoutParams from a container. Use the
     * three-argument form when a parent is available.
     */
    @NonNull
    public static ActivityVendorDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVendorDashboardBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, so parent only supplies LayoutParams for the root, and the
        // explicit addView below decides whether to attach. When attachToParent is true, parent
        // must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_vendor_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws while the root is already a child
        // of parent.
        return bind(root);
    }

    /**
     * Works on any view built from this layout, not only on views from inflate. The checks run in
     * declaration order and stop at the first miss, so if both applyBtn and filter are absent,
     * only applyBtn is reported.
     */
    @NonNull
    public static ActivityVendorDashboardBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it still holds the id that failed; the
        // code after the block uses it to build the message.
        int id;
        // The labelled block gives all failed lookups one exit. break skips past the return to the
        // throw, while success returns from inside the block.
        missingId:
        {
            id = R.id.applyBtn;
            // The result type is inferred from the variable. A view with this id but of another
            // class, such as an ImageView where a TextView is expected, fails here with
            // ClassCastException rather than with the missing-view exception.
            TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
            if (applyBtn == null) {
                break missingId;
            }

            id = R.id.dateLay;
            LinearLayout dateLay = ViewBindings.findChildViewById(rootView, id);
            if (dateLay == null) {
                break missingId;
            }

            // The drawer is the root itself, taken by cast rather than by id lookup, so rootView
            // must be a DrawerLayout. Otherwise this line throws ClassCastException, though only
            // after applyBtn and dateLay have been found.
            DrawerLayout drawerHome = (DrawerLayout) rootView;

            id = R.id.filter;
            LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
            if (filter == null) {
                break missingId;
            }

            id = R.id.fromDateTxt;
            TextView fromDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (fromDateTxt == null) {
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

            id = R.id.jackpotPlayTxt;
            TextView jackpotPlayTxt = ViewBindings.findChildViewById(rootView, id);
            if (jackpotPlayTxt == null) {
                break missingId;
            }

            id = R.id.jackpotWinTxt;
            TextView jackpotWinTxt = ViewBindings.findChildViewById(rootView, id);
            if (jackpotWinTxt == null) {
                break missingId;
            }

            id = R.id.loaderAnimation;
            LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loaderAnimation == null) {
                break missingId;
            }

            id = R.id.main;
            RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.matkaPlayTxt;
            TextView matkaPlayTxt = ViewBindings.findChildViewById(rootView, id);
            if (matkaPlayTxt == null) {
                break missingId;
            }

            id = R.id.matkaWinTxt;
            TextView matkaWinTxt = ViewBindings.findChildViewById(rootView, id);
            if (matkaWinTxt == null) {
                break missingId;
            }

            id = R.id.menuIcon;
            ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            id = R.id.navView;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.playCard;
            LinearLayout playCard = ViewBindings.findChildViewById(rootView, id);
            if (playCard == null) {
                break missingId;
            }

            id = R.id.profitLossTxt;
            TextView profitLossTxt = ViewBindings.findChildViewById(rootView, id);
            if (profitLossTxt == null) {
                break missingId;
            }

            id = R.id.refreshIcon;
            ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
            if (refreshIcon == null) {
                break missingId;
            }

            id = R.id.sideLay;
            // Looked up as a plain View because only its presence is checked here; the nested bind
            // below works with its contents.
            View sideLay = ViewBindings.findChildViewById(rootView, id);
            if (sideLay == null) {
                break missingId;
            }
            // Builds the sidebar's own binding from the root found above; the constructor stores
            // this object, not the view, in sideLay.
            LySidebarBinding binding_sideLay = LySidebarBinding.bind(sideLay);

            id = R.id.starlinePlayTxt;
            TextView starlinePlayTxt = ViewBindings.findChildViewById(rootView, id);
            if (starlinePlayTxt == null) {
                break missingId;
            }

            id = R.id.starlineWinTxt;
            TextView starlineWinTxt = ViewBindings.findChildViewById(rootView, id);
            if (starlineWinTxt == null) {
                break missingId;
            }

            id = R.id.totalDepositTxt;
            TextView totalDepositTxt = ViewBindings.findChildViewById(rootView, id);
            if (totalDepositTxt == null) {
                break missingId;
            }

            id = R.id.totalPlayTxt;
            TextView totalPlayTxt = ViewBindings.findChildViewById(rootView, id);
            if (totalPlayTxt == null) {
                break missingId;
            }

            id = R.id.totalWinTxt;
            TextView totalWinTxt = ViewBindings.findChildViewById(rootView, id);
            if (totalWinTxt == null) {
                break missingId;
            }

            id = R.id.totalWithdrawTxt;
            TextView totalWithdrawTxt = ViewBindings.findChildViewById(rootView, id);
            if (totalWithdrawTxt == null) {
                break missingId;
            }

            id = R.id.usersCard;
            LinearLayout usersCard = ViewBindings.findChildViewById(rootView, id);
            if (usersCard == null) {
                break missingId;
            }

            id = R.id.usersTxt;
            TextView usersTxt = ViewBindings.findChildViewById(rootView, id);
            if (usersTxt == null) {
                break missingId;
            }

            id = R.id.vendorDashboardNestedScroll;
            NestedScrollView vendorDashboardNestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (vendorDashboardNestedScroll == null) {
                break missingId;
            }

            id = R.id.walletAmtTxt;
            TextView walletAmtTxt = ViewBindings.findChildViewById(rootView, id);
            if (walletAmtTxt == null) {
                break missingId;
            }

            id = R.id.winCard;
            LinearLayout winCard = ViewBindings.findChildViewById(rootView, id);
            if (winCard == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is cast again for the first
            // argument and also passed as drawerHome, so both fields hold the same object.
            return new ActivityVendorDashboardBinding((DrawerLayout) rootView, applyBtn, dateLay, drawerHome,
                    filter, fromDateTxt, header, headerName, jackpotPlayTxt, jackpotWinTxt, loaderAnimation, main,
                    matkaPlayTxt, matkaWinTxt, menuIcon, navView, playCard, profitLossTxt, refreshIcon,
                    binding_sideLay, starlinePlayTxt, starlineWinTxt, totalDepositTxt, totalPlayTxt, totalWinTxt,
                    totalWithdrawTxt, usersCard, usersTxt, vendorDashboardNestedScroll, walletAmtTxt, winCard);
        }
        // getResourceName turns the id into a readable name such as
        // "com.fenterio.app:id/filter". A layout that lacks a required view therefore fails
        // here, naming that view, and no binding with a null field is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
