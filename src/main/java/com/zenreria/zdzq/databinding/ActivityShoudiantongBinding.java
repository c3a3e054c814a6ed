/*
 * Connects the activity_shoudiantong layout to typed fields. Either inflate overload builds the
 * view tree and hands its root to bind, which looks up five child views by id and passes them,
 * with the root cast to QMUIWindowInsetLayout2, to the private constructor. Every field is final,
 * so a binding always refers to the one tree it was built from, and getRoot returns the top of
 * that tree.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.yizdiy.qecpknhqjp.xamm.R;

public final class ActivityShoudiantongBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final ImageView dianImage;

  @NonNull
  public final ImageView kaiguanImage;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityShoudiantongBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull ImageView dianImage, @NonNull ImageView kaiguanImage,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.dianImage = dianImage;
    this.kaiguanImage = kaiguanImage;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static ActivityShoudiantongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoudiantongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; the parent is still passed so that layout params for the root are built from it.
    View root = inflater.inflate(R.layout.activity_shoudiantong, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoudiantongBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerView2;
      FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView2 == null) {
        break missingId;
      }

      id = R.id.dian;
      ImageView dianImage = ViewBindings.findChildViewById(rootView, id);
      if (dianImage == null) {
        break missingId;
      }

      id = R.id.kaiguan;
      ImageView kaiguanImage = ViewBindings.findChildViewById(rootView, id);
      if (kaiguanImage == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a QMUIWindowInsetLayout2, for
      // example when bind is given a view from another layout.
      return new ActivityShoudiantongBinding((QMUIWindowInsetLayout2) rootView, bannerView,
          bannerView2, dianImage, kaiguanImage, topBar);
    }
    // Reached only through a break, with id holding the first lookup that failed: if both dian and
    // topbar are absent, the message names dian. getResourceName turns the int into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
