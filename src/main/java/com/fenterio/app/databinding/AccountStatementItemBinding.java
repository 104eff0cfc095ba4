/*
 * Holds typed references to the three text views of one account statement row, so callers reach
 * them without repeated lookups. inflate builds the tree from R.layout.account_statement_item and
 * passes it to bind, which resolves each child by id and either returns a fully filled instance or
 * throws naming the first id it could not find; getRoot then returns the same RelativeLayout that
 * bind received.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

public final class AccountStatementItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView creditDebitItem;

  @NonNull
  public final TextView transDateTimeItem;

  @NonNull
  public final TextView transRemarksItem;

  private AccountStatementItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView creditDebitItem, @NonNull TextView transDateTimeItem,
      @NonNull TextView transRemarksItem) {
    this.rootView = rootView;
    this.creditDebitItem = creditDebitItem;
    this.transDateTimeItem = transDateTimeItem;
    this.transRemarksItem = transRemarksItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountStatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for that parent's type, but
    // attaching is left to the next step so that the inflated root, not the parent, is what gets
    // bound.
    View root = inflater.inflate(R.layout.account_statement_item, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountStatementItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so its name can be reported.
    int id;
    missingId: {
      id = R.id.creditDebitItem;
      TextView creditDebitItem = ViewBindings.findChildViewById(rootView, id);
      if (creditDebitItem == null) {
        break missingId;
      }

      id = R.id.transDateTimeItem;
      TextView transDateTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (transDateTimeItem == null) {
        break missingId;
      }

      id = R.id.transRemarksItem;
      TextView transRemarksItem = ViewBindings.findChildViewById(rootView, id);
      if (transRemarksItem == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout, and any other root type throws ClassCastException here.
      return new AccountStatementItemBinding((RelativeLayout) rootView, creditDebitItem,
          transDateTimeItem, transRemarksItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
