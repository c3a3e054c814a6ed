/*
 * Binds the item_list_ic_text layout, giving callers its root ConstraintLayout, an ImageView
 * (icon_1) and a TextView (tv). The inflate overloads feed into bind, which checks the two ids in
 * that order. A missing view ends the build with an exception carrying its resource name, so no
 * half-filled binding is ever returned.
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

public final class ItemListIcTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private ItemListIcTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListIcTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container, so any set
    // on the XML root are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListIcTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The check below adds the root itself, which assumes
    // parent is non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_ic_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListIcTextBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.icon_1;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The ConstraintLayout cast is a precondition on the root passed to bind, and a different
      // root class throws ClassCastException.
      return new ItemListIcTextBinding((ConstraintLayout) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
