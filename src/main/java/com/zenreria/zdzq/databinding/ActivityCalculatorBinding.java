/*
 * Holds typed references to the calculator layout's views, a FrameLayout under id fl and a
 * QMUITopBarLayout under id topbar, rooted in a QMUIWindowInsetLayout2. Both inflate overloads end
 * in bind, which checks each id in turn and throws with the name of the first view not found.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.yizdiy.qecpknhqjp.xamm.R;

/** Binds the views of R.layout.activity_calculator. */
public final class ActivityCalculatorBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityCalculatorBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout frameLayout, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload inflates with no parent; AdActivity looks up a method of exactly
    // this signature by reflection.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false here; attaching is done explicitly below, so the returned
    // binding wraps the layout's own root.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Both views were found; rootView is cast to the layout's root type, which must match or the
      // cast throws.
      return new ActivityCalculatorBinding((QMUIWindowInsetLayout2) rootView, frameLayout, topBar);
    }
    // For example, a missing fl view leaves id at R.id.fl, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
