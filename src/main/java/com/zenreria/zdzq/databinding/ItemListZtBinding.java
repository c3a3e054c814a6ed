/*
 * Binds the item_list_zt layout: a root ConstraintLayout with one QMUIRadiusImageView2 under
 * icon_1. Inflation with or without a parent ends in bind. bind returns a binding wrapping both
 * views, or throws naming icon_1 if that view is absent.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.yizdiy.qecpknhqjp.xamm.R;

public final class ItemListZtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 icon;

  private ItemListZtBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListZtBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root carries no container layout parameters
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListZtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by hand below, so a true
    // flag with a null parent breaks at addView.
    View root = inflater.inflate(R.layout.item_list_zt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListZtBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.icon_1;
      QMUIRadiusImageView2 icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Besides the icon lookup, bind requires a ConstraintLayout root, because the cast throws
      // ClassCastException for any other class.
      return new ItemListZtBinding((ConstraintLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
