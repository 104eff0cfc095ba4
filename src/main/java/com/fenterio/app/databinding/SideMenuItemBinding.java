/*
 * Binds one side_menu_item layout: two images, an image container, a title text and the root
 * itself. bind searches for the four child views by id, in order, and throws naming the first one
 * that is absent. menuLayoutItem is never searched for. It is the root cast to RelativeLayout, so
 * menuLayoutItem and getRoot() return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class SideMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView menuImageItem;

  @NonNull
  public final RelativeLayout menuImageLay;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout menuLayoutItem;

  @NonNull
  public final TextView menuTitleItem;

  /**
   * Receives the root twice, once as rootView and once as menuLayoutItem.
   */
  private SideMenuItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow1,
      @NonNull ImageView menuImageItem, @NonNull RelativeLayout menuImageLay,
      @NonNull RelativeLayout menuLayoutItem, @NonNull TextView menuTitleItem) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.menuImageItem = menuImageItem;
    this.menuImageLay = menuImageLay;
    this.menuLayoutItem = menuLayoutItem;
    this.menuTitleItem = menuTitleItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the item is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true it must be non-null,
    // because the view is added to it afterwards.
    View root = inflater.inflate(R.layout.side_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so when several views are missing the error names arrow1.
      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.menuImageItem;
      ImageView menuImageItem = ViewBindings.findChildViewById(rootView, id);
      if (menuImageItem == null) {
        break missingId;
      }

      id = R.id.menuImageLay;
      RelativeLayout menuImageLay = ViewBindings.findChildViewById(rootView, id);
      if (menuImageLay == null) {
        break missingId;
      }

      // Filled from the root with no lookup and no null check, so this step cannot break out. The
      // cast still throws ClassCastException for a root of another type.
      RelativeLayout menuLayoutItem = (RelativeLayout) rootView;

      // If menuImageLay and menuTitleItem are both missing, the error names menuImageLay, since it
      // is looked up earlier.
      id = R.id.menuTitleItem;
      TextView menuTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleItem == null) {
        break missingId;
      }

      return new SideMenuItemBinding((RelativeLayout) rootView, arrow1, menuImageItem, menuImageLay,
          menuLayoutItem, menuTitleItem);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
