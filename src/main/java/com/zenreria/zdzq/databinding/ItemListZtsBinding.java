/*
 * Binds the item_list_zts layout: a root LinearLayout that also serves as contentLayout, a
 * QMUIRadiusImageView2 under icon_1 and a title TextView. The inflate overloads pass the root to
 * bind, which checks icon_1 before title. bind yields a complete binding or throws naming the
 * first absent id. It is the videos item without the hint text.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.yizdiy.qecpknhqjp.xamm.R;

public final class ItemListZtsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 icon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView title;

  private ItemListZtsBinding(@NonNull LinearLayout rootView, @NonNull QMUIRadiusImageView2 icon,
      @NonNull LinearLayout contentLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListZtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListZtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only through the explicit addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_zts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListZtsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.icon_1;
      QMUIRadiusImageView2 icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root itself becomes contentLayout, so both fields refer to one LinearLayout. A root of
      // another class throws ClassCastException at this cast, before title is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // title is looked up under the id from androidx.media.R, not the app's R used for icon_1.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // By this point both lookups have succeeded and the root is known to be a LinearLayout.
      return new ItemListZtsBinding((LinearLayout) rootView, icon, contentLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
