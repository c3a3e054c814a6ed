/*
 * Connects the item_dzxc layout to a QMUIRadiusImageView2 and a TextView under a ConstraintLayout
 * root. inflate creates the tree and calls bind, which finds both children by id, casts the root
 * and builds the binding. bind can also be used on an already inflated view of this layout.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.yizdiy.qecpknhqjp.xamm.R;

public final class ItemDzxcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 bg;

  @NonNull
  public final TextView tv;

  private ItemDzxcBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 bg, @NonNull TextView tv) {
    this.rootView = rootView;
    this.bg = bg;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root is inflated without container layout params and stays detached.
   */
  @NonNull
  public static ItemDzxcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDzxcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching lets inflate return the ConstraintLayout root that bind casts; the parent is
    // given only for layout params.
    View root = inflater.inflate(R.layout.item_dzxc, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDzxcBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg;
      QMUIRadiusImageView2 bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // Reached only when bg was found, so a failure here reports tv.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemDzxcBinding((ConstraintLayout) rootView, bg, tv);
    }
    // id is the first of bg, tv that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
