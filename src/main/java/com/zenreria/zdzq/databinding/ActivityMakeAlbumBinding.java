/*
 * Holds typed references to the eleven views of the make-album layout under a
 * QMUIWindowInsetLayout2 root. These are two banner FrameLayouts, a GLSurfaceView, a LinearLayout,
 * three QMUIAlphaImageButtons, two RecyclerViews, a top bar and a plain View. The inflate
 * overloads inflate the layout and pass its root to bind, which looks up every view by id in a
 * fixed order and throws NullPointerException with the name of the first id not found. The binding
 * only stores the views and does no setup on them.
 */
package com.zenreria.zdzq.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.yizdiy.qecpknhqjp.xamm.R;

/** Binds the views of R.layout.activity_make_album. */
public final class ActivityMakeAlbumBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  /**
   * bannerView and bannerView2 are FrameLayouts, and so ViewGroups, the type that
   * AdActivity.setupBanner takes.
   */
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  /**
   * glTexture is a GLSurfaceView, a surface for OpenGL rendering rather than an ordinary drawn
   * view.
   */
  @NonNull
  public final GLSurfaceView glTexture;

  @NonNull
  public final LinearLayout llMakeAlbum;

  @NonNull
  public final QMUIAlphaImageButton qibFilter;

  @NonNull
  public final QMUIAlphaImageButton qibMusic;

  @NonNull
  public final QMUIAlphaImageButton qibTurn;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final RecyclerView recyclerTurn;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * vMakeAlbum is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vMakeAlbum;

  private ActivityMakeAlbumBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull GLSurfaceView glTexture, @NonNull LinearLayout llMakeAlbum,
      @NonNull QMUIAlphaImageButton qibFilter, @NonNull QMUIAlphaImageButton qibMusic,
      @NonNull QMUIAlphaImageButton qibTurn, @NonNull RecyclerView recyclerFilter,
      @NonNull RecyclerView recyclerTurn, @NonNull QMUITopBarLayout topBar,
      @NonNull View vMakeAlbum) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.glTexture = glTexture;
    this.llMakeAlbum = llMakeAlbum;
    this.qibFilter = qibFilter;
    this.qibMusic = qibMusic;
    this.qibTurn = qibTurn;
    this.recyclerFilter = recyclerFilter;
    this.recyclerTurn = recyclerTurn;
    this.topBar = topBar;
    this.vMakeAlbum = vMakeAlbum;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach; AdActivity finds a method of exactly
    // this signature by reflection.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not the parent, is what bind receives; the
    // parent only supplies layout params, and the root is added to it explicitly when asked.
    View root = inflater.inflate(R.layout.activity_make_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeAlbumBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The lookups run in field order, so if only recycler_turn is absent, the eight lookups before
    // it succeed and the break leaves id at R.id.recycler_turn.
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

      id = R.id.gl_texture;
      GLSurfaceView glTexture = ViewBindings.findChildViewById(rootView, id);
      if (glTexture == null) {
        break missingId;
      }

      id = R.id.ll_make_album;
      LinearLayout llMakeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llMakeAlbum == null) {
        break missingId;
      }

      id = R.id.qib_filter;
      QMUIAlphaImageButton qibFilter = ViewBindings.findChildViewById(rootView, id);
      if (qibFilter == null) {
        break missingId;
      }

      id = R.id.qib_music;
      QMUIAlphaImageButton qibMusic = ViewBindings.findChildViewById(rootView, id);
      if (qibMusic == null) {
        break missingId;
      }

      id = R.id.qib_turn;
      QMUIAlphaImageButton qibTurn = ViewBindings.findChildViewById(rootView, id);
      if (qibTurn == null) {
        break missingId;
      }

      id = R.id.recycler_filter;
      RecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.recycler_turn;
      RecyclerView recyclerTurn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTurn == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.v_make_album;
      View vMakeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (vMakeAlbum == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a QMUIWindowInsetLayout2
      // for the cast to hold.
      return new ActivityMakeAlbumBinding((QMUIWindowInsetLayout2) rootView, bannerView,
          bannerView2, glTexture, llMakeAlbum, qibFilter, qibMusic, qibTurn, recyclerFilter,
          recyclerTurn, topBar, vMakeAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view ends here, with the missing id's full resource name in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
