/*
 * Holds typed references to the add-note layout's views (two EditTexts, a top bar and a save
 * TextView) under a QMUIWindowInsetLayout2 root. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds each view by id and throws with the resource name of the first
 * one not found.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.yizdiy.qecpknhqjp.xamm.R;

/** Binds the views of R.layout.activity_add_note. */
public final class ActivityAddNoteBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvSave;

  private ActivityAddNoteBinding(@NonNull QMUIWindowInsetLayout2 rootView, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull QMUITopBarLayout topBar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.topBar = topBar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand afterwards, so bind receives the layout's
    // own root rather than the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNoteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a QMUIWindowInsetLayout2; any other root type
      // throws ClassCastException here.
      return new ActivityAddNoteBinding((QMUIWindowInsetLayout2) rootView, et1, et2, topBar,
          tvSave);
    }
    // For example, if et1 and et2 are found but the top bar is not, id is R.id.topbar here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
