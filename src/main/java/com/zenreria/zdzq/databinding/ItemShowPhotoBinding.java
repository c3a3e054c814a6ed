/*
 * Binds the item_show_photo layout, whose root ConstraintLayout holds one QMUIRadiusImageView2
 * exposed as album. Both inflate overloads hand the inflated root to bind. bind looks up album_img
 * and either returns the binding or throws with that id's resource name.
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

public final class ItemShowPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 album;

  private ItemShowPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 album) {
    this.rootView = rootView;
    this.album = album;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. parent only lends layout parameters, and the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_show_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowPhotoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The field is album but the layout id is album_img, and that id is what the exception names
      // when the view is absent.
      id = R.id.album_img;
      QMUIRadiusImageView2 album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, otherwise bind throws
      // ClassCastException after a successful lookup.
      return new ItemShowPhotoBinding((ConstraintLayout) rootView, album);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
