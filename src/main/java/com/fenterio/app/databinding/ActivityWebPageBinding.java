/*
 * Binds the activity_web_page layout: a header holding a back icon and a title text, plus a
 * WebView. Inflate creates the tree and passes it to bind, which looks up the four views in order
 * and either returns a fully populated instance or throws naming the first absent view. The
 * binding keeps the references in final fields and exposes the outer RelativeLayout through
 * getRoot.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class ActivityWebPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final WebView staticPageWeb;

  /**
   * Reached only from bind, after every view has been found, so each field is non-null from
   * construction on.
   */
  private ActivityWebPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull RelativeLayout header, @NonNull TextView headerName, @NonNull WebView staticPageWeb) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.header = header;
    this.headerName = headerName;
    this.staticPageWeb = staticPageWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given; the
    // optional attach follows and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before each lookup, so after a break it holds the first view not found, e.g.
    // no headerName gives "com.fenterio.app:id/headerName" in the message.
    missingId: {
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

      id = R.id.staticPageWeb;
      WebView staticPageWeb = ViewBindings.findChildViewById(rootView, id);
      if (staticPageWeb == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a non-RelativeLayout root fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityWebPageBinding((RelativeLayout) rootView, backIcon, header, headerName,
          staticPageWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
