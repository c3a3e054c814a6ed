/*
 * Binds the item_list_records layout: a root ConstraintLayout holding a content TextView, an
 * ImageView and three TextViews stored as date, time and week. The inflate overloads pass the root
 * to bind. bind resolves five ids one after another and stops at the first absent one, throwing
 * with its resource name. The ids come from two R classes. content resolves through the imported
 * com.doris.media.picker.R, while the layout and the other four ids are spelled out through the
 * app's own R.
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

import com.doris.media.picker.R;

public final class ItemListRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView week;

  private ItemListRecordsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView image, @NonNull TextView date, @NonNull TextView time,
      @NonNull TextView week) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.date = date;
    this.time = time;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fully qualified because the plain R in this file refers to the imported
    // picker package.
    View root = inflater.inflate(com.yizdiy.qecpknhqjp.xamm.R.layout.item_list_records, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRecordsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This content id comes from the imported R, not from the app's R used for the ids that
      // follow, so it must match a view in this layout.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.yizdiy.qecpknhqjp.xamm.R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.yizdiy.qecpknhqjp.xamm.R.id.tv_date;
      // Field names differ from the layout ids. date is tv_date, time is tv_hm and week is
      // tv_weeke.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.yizdiy.qecpknhqjp.xamm.R.id.tv_hm;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = com.yizdiy.qecpknhqjp.xamm.R.id.tv_weeke;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // Only after all five lookups succeed is the root cast to ConstraintLayout. A different root
      // class throws ClassCastException here.
      return new ItemListRecordsBinding((ConstraintLayout) rootView, content, image, date, time,
          week);
    }
    // id is the last one tried. If img is missing, for instance, content has already passed and
    // the message names img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
