/*
 * Connects the item_filterdzxc layout to two image views and a text view under a ConstraintLayout
 * root. The inflate overloads build the tree and pass the root to bind, which checks iv_item1,
 * iv_item2 and tv_item in that order before constructing the binding. Its fields are final and all
 * point into the same inflated tree.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.yizdiy.qecpknhqjp.xamm.R;

public final class ItemFilterdzxcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final TextView tvItem;

  private ItemFilterdzxcBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 ivItem1, @NonNull ImageView ivItem2,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so no layout params from a container apply to the
   * root.
   */
  @NonNull
  public static ItemFilterdzxcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterdzxcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the call return the layout root itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.item_filterdzxc, parent, false);
    // This line dereferences parent, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterdzxcBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_item1;
      QMUIRadiusImageView2 ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      // Declared as a plain ImageView, while iv_item1 must be a QMUIRadiusImageView2; a view of
      // another class under either id throws ClassCastException.
      id = R.id.iv_item2;
      ImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemFilterdzxcBinding((ConstraintLayout) rootView, ivItem1, ivItem2, tvItem);
    }
    // The failing id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
