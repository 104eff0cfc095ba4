/*
 * Exposes the views of the activity_vendor_users layout as typed final fields, with a
 * RelativeLayout root that also serves as main. Both inflate methods end in bind. bind looks up
 * eight child ids in a fixed order and casts the root once for main. It then either returns a
 * complete instance or throws for the first id it cannot find.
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

public final class ActivityVendorUsersBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final TextView headerName;

    @NonNull
    public final LottieAnimationView loaderAnimation;

    /**
     * Not found by id but cast from the root, so this is always the same view as getRoot().
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final LinearLayout noResultLay;

    @NonNull
    public final RecyclerView usersRecycler;

    @NonNull
    public final SwipeRefreshLayout vendorUsersSwipeRefresh;

    @NonNull
    public final TextView viewMoreTxt;

    private ActivityVendorUsersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
                                       @NonNull RelativeLayout header, @NonNull TextView headerName,
                                       @NonNull LottieAnimationView loaderAnimation,
                                       @NonNull RelativeLayout main, @NonNull LinearLayout noResultLay,
                                       @NonNull RecyclerView usersRecycler,
                                       @NonNull SwipeRefreshLayout vendorUsersSwipeRefresh,
                                       @NonNull TextView viewMoreTxt) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.header = header;
        this.headerName = headerName;
        this.loaderAnimation = loaderAnimation;
        this.main = main;
        this.noResultLay = noResultLay;
        this.usersRecycler = usersRecycler;
        this.vendorUsersSwipeRefresh = vendorUsersSwipeRefresh;
        this.viewMoreTxt = viewMoreTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVendorUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent to get LayoutParams but never attaches there. The addView below
     * attaches only when asked, and needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ActivityVendorUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vendor_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a view is missing, bind throws after the root may already have been added to parent,
        // and the root stays attached.
        return bind(root);
    }

    /**
     * The lookup's type comes from the variable it is assigned to. A view of the wrong class under
     * a matching id therefore fails with ClassCastException at the assignment, not with the
     * missing-view exception.
     */
    @NonNull
    public static ActivityVendorUsersBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the view that was not found; the code
        // after the block reads it.
        int id;
        missingId:
        {
            id = R.id.backIcon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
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

            // Requires rootView to be a RelativeLayout. A different root throws ClassCastException
            // here, after the first four lookups have succeeded.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.noResultLay;
            LinearLayout noResultLay = ViewBindings.findChildViewById(rootView, id);
            if (noResultLay == null) {
                break missingId;
            }

            id = R.id.usersRecycler;
            RecyclerView usersRecycler = ViewBindings.findChildViewById(rootView, id);
            if (usersRecycler == null) {
                break missingId;
            }

            id = R.id.vendorUsersSwipeRefresh;
            SwipeRefreshLayout vendorUsersSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (vendorUsersSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.viewMoreTxt;
            TextView viewMoreTxt = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreTxt == null) {
                break missingId;
            }

            return new ActivityVendorUsersBinding((RelativeLayout) rootView, backIcon, header,
                    headerName, loaderAnimation, main, noResultLay, usersRecycler, vendorUsersSwipeRefresh,
                    viewMoreTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name, for example
        // "com.fenterio.app:id/viewMoreTxt", so the missing view is identified at bind
        // time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
