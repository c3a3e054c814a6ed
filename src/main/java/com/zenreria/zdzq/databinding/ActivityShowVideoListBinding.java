/*
 * Connects the activity_show_video_list layout to typed fields for a frame, a RecyclerView and a
 * top bar. The inflate overloads build the tree and pass its root to bind. bind checks the three
 * ids in a fixed order, casts the root to QMUIWindowInsetLayout2 and creates the binding, whose
 * fields never change afterwards.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.yizdiy.qecpknhqjp.xamm.R;

public final class ActivityShowVideoListBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityShowVideoListBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recycleList,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.recycleList = recycleList;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, leaving placement to the caller.
   */
  @NonNull
  public static ActivityShowVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns the layout's own root, while the parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_show_video_list, parent, false);
    // Attaching is done by hand after inflation, so parent cannot be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowVideoListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The lookups run in the order fl, recycle_list, topbar, and that order decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.fl;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recycle_list;
      RecyclerView recycleList = ViewBindings.findChildViewById(rootView, id);
      if (recycleList == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Casting requires the layout's top element to be a QMUIWindowInsetLayout2; otherwise
      // ClassCastException is thrown.
      return new ActivityShowVideoListBinding((QMUIWindowInsetLayout2) rootView, frameLayout,
          recycleList, topBar);
    }
    // Only a failed lookup leads here; id is the last value assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
