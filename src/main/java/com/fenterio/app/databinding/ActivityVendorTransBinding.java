/*
 * Gives typed, non-null access to the views of the activity_vendor_trans layout, whose root is a
 * RelativeLayout. This covers a RecyclerView, its SwipeRefreshLayout, the from and to date views
 * and the rest, so callers need no lookups of their own. The inflate methods build the view tree
 * and hand its root to bind. bind resolves each id in turn, then either returns a complete
 * instance or throws for the first id not found. The fields are final and set once, so a binding
 * always reflects a single view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.app.R;

public final class ActivityVendorTransBinding implements ViewBinding {
    /**
     * Holds the same object as main, because bind uses the root view for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView applyBtn;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final LinearLayout filter;

    @NonNull
    public final LinearLayout fromDateLay;

    @NonNull
    public final TextView fromDateTxt;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final TextView headerName;

    @NonNull
    public final LottieAnimationView loaderAnimation;

    /**
     * This is the root view itself, not a child found by id, so it always equals getRoot().
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final LinearLayout noResultLay;

    @NonNull
    public final LinearLayout toDateLay;

    @NonNull
    public final TextView toDateTxt;

    @NonNull
    public final RecyclerView transactionRecycler;

    @NonNull
    public final SwipeRefreshLayout transactionSwipeRefresh;

    /**
     * bind is the only caller of this constructor. Several parameters share a type, such as the
     * three LinearLayouts, so their order here and in bind must match exactly.
     */
    private ActivityVendorTransBinding(@NonNull RelativeLayout rootView, @NonNull TextView applyBtn,
                                       @NonNull ImageView backIcon, @NonNull LinearLayout filter,
                                       @NonNull LinearLayout fromDateLay, @NonNull TextView fromDateTxt,
                                       @NonNull RelativeLayout header, @NonNull TextView headerName,
                                       @NonNull LottieAnimationView loaderAnimation, @NonNull RelativeLayout main,
                                       @NonNull LinearLayout noResultLay, @NonNull LinearLayout toDateLay,
                                       @NonNull TextView toDateTxt, @NonNull RecyclerView transactionRecycler,
                                       @NonNull SwipeRefreshLayout transactionSwipeRefresh) {
        this.rootView = rootView;
        this.applyBtn = applyBtn;
        this.backIcon = backIcon;
        this.filter = filter;
        this.fromDateLay = fromDateLay;
        this.fromDateTxt = fromDateTxt;
        this.header = header;
        this.headerName = headerName;
        this.loaderAnimation = loaderAnimation;
        this.main = main;
        this.noResultLay = noResultLay;
        this.toDateLay = toDateLay;
        this.toDateTxt = toDateTxt;
        this.transactionRecycler = transactionRecycler;
        this.transactionSwipeRefresh = transactionSwipeRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attach, so the root gets no container LayoutParams.
     */
    @NonNull
    public static ActivityVendorTransBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVendorTransBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps attaching under this method's control, and parent, when given, only
        // supplies LayoutParams. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_vendor_trans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The checks run top to bottom and stop at the first absent id. For example, if both toDateTxt
     * and transactionRecycler are missing, only toDateTxt is named.
     */
    @NonNull
    public static ActivityVendorTransBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so the failing id survives the break and is used for the
        // message built after the block.
        int id;
        missingId:
        {
            id = R.id.applyBtn;
            TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
            if (applyBtn == null) {
                break missingId;
            }

            id = R.id.backIcon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.filter;
            LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
            if (filter == null) {
                break missingId;
            }

            id = R.id.fromDateLay;
            LinearLayout fromDateLay = ViewBindings.findChildViewById(rootView, id);
            if (fromDateLay == null) {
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

            id = R.id.loaderAnimation;
            LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loaderAnimation == null) {
                break missingId;
            }

            // Taken from the root by cast instead of by id, so rootView must be a RelativeLayout.
            // Any other root throws ClassCastException here, after eight lookups have already
            // passed.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.noResultLay;
            LinearLayout noResultLay = ViewBindings.findChildViewById(rootView, id);
            if (noResultLay == null) {
                break missingId;
            }

            id = R.id.toDateLay;
            LinearLayout toDateLay = ViewBindings.findChildViewById(rootView, id);
            if (toDateLay == null) {
                break missingId;
            }

            id = R.id.toDateTxt;
            TextView toDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (toDateTxt == null) {
                break missingId;
            }

            id = R.id.transactionRecycler;
            RecyclerView transactionRecycler = ViewBindings.findChildViewById(rootView, id);
            if (transactionRecycler == null) {
                break missingId;
            }

            id = R.id.transactionSwipeRefresh;
            SwipeRefreshLayout transactionSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (transactionSwipeRefresh == null) {
                break missingId;
            }

            // rootView is cast a second time for the root field, so rootView and main end up as
            // the same object.
            return new ActivityVendorTransBinding((RelativeLayout) rootView, applyBtn, backIcon, filter,
                    fromDateLay, fromDateTxt, header, headerName, loaderAnimation, main, noResultLay, toDateLay,
                    toDateTxt, transactionRecycler, transactionSwipeRefresh);
        }
        // Reached only through a break, with id still holding the resource id whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails immediately with the resource name, for example
        // "com.fenterio.app:id/toDateTxt", instead of returning a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
