/*
 * Connects the item_list_baodian layout to one image and two text views under a ConstraintLayout
 * root. The inflate overloads create the tree and hand its root to bind, which looks up icon_1,
 * title and tv in order. It then constructs the binding with final fields tied to that one tree.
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

import com.yizdiy.qecpknhqjp.xamm.R;

public final class ItemListBaodianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tv;

  private ItemListBaodianBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon1,
      @NonNull TextView titleView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.titleView = titleView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so container layout params are not applied.
   */
  @NonNull
  public static ItemListBaodianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBaodianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_list_baodian, parent, false);
    // parent must be non-null when attaching, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBaodianBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      // The title id comes from androidx.media's R class, so the layout's TextView must carry that
      // id rather than one from the app's R.
      id = androidx.media.R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ItemListBaodianBinding((ConstraintLayout) rootView, icon1, titleView, tv);
    }
    // Only failed lookups reach this point, and the message names the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
