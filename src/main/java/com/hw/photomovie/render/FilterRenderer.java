/*
 * Renders frames for a GlItem target, optionally through a filter. With no filter it draws
 * straight to the target. Otherwise it draws into an offscreen framebuffer, the filter writes from
 * the primary buffer into the secondary one, and the secondary buffer's texture is drawn over the
 * whole view. stateLock guards the hand-off of a pending task and of drawables to release, both
 * taken at the start of the next drawFrame; filterLock guards swapping the filter against its use.
 * The two framebuffers are made lazily at view size, rebuilt when the bounds change size and
 * dropped by releaseBuffers.
 */
package com.hw.photomovie.render;

import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import filter.FilterEffect;

import gl.Framebuffer;
import gl.GlItem;

import scene.CloneableDrawable;
import scene.Drawable;

public abstract class FilterRenderer extends AbstractRenderer<GlItem> {

    protected float[] clearColor = new float[]{0f, 0f, 0f, 1f};
    private Framebuffer primaryFramebuffer;
    private Framebuffer secondaryFramebuffer;
    protected FilterEffect filter;


    protected volatile List<Drawable<GlItem>> pendingDrawables;
    private volatile RenderTask pendingTask;
    protected volatile boolean drawn;
    private Object stateLock = new Object();

    public FilterRenderer() {
    }

    /**
     * The copy shares the same filter object but gets an overlay only by cloning; an overlay that
     * is not a CloneableDrawable leaves the copy with none.
     */
    public FilterRenderer(FilterRenderer from) {
        filter = from.filter;
        Drawable<GlItem> drawable = from.overlay;
        if (drawable instanceof CloneableDrawable) {
            overlay = ((CloneableDrawable) drawable).clone();
        }
    }

    private Object filterLock = new Object();

    /**
     * Any old pair is released before new ones are made, and both buffers always get the same
     * size.
     */
    private void createBuffers(int width, int height) {
        if (primaryFramebuffer != null) {
            primaryFramebuffer.release();
        }
        if (secondaryFramebuffer != null) {
            secondaryFramebuffer.release();
        }
        primaryFramebuffer = new Framebuffer();
        primaryFramebuffer.init(width, height);
        secondaryFramebuffer = new Framebuffer();
        secondaryFramebuffer.init(width, height);
    }

    private void runOnMainThread(Runnable r) {
        // Posts to the main looper, so the task runs later on the main thread, not inside
        // drawFrame.
        new Handler(Looper.getMainLooper()).post(r);
    }


    @Override
    public void drawFrame(int time) {
        synchronized (stateLock) {
            // Marks that a frame has been drawn, so later runAfterDraw calls run their task at
            // once; a task queued before the first frame is posted to the main thread here.
            drawn = true;
            if (pendingTask != null) {
                final RenderTask task = pendingTask;
                pendingTask = null;
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        task.run();
                    }
                });
            }
        }
        // Drawables handed over through setPendingDrawables are released here, on the render
        // thread, before the next frame is drawn. The list is taken under stateLock, so one handed
        // over meanwhile waits for the next frame instead of being dropped.
        List<Drawable<GlItem>> released;
        synchronized (stateLock) {
            released = pendingDrawables;
            pendingDrawables = null;
        }
        if (released != null) {
            releaseItems(released);
        }

        if (filter == null) {
            super.drawFrame(time);
            return;
        }

        // Buffers are made at the first filtered frame from the current view bounds; e.g. bounds
        // 0,0,1080,1920 give two 1080x1920 buffers.
        if (primaryFramebuffer == null || secondaryFramebuffer == null) {
            createBuffers(viewBounds.width(), viewBounds.height());
        }

        // The framebuffer bound before drawing is saved and restored, so the scene goes into
        // primaryFramebuffer and later drawing returns to whatever surface was bound before.
        int[] oldFramebuffer = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, oldFramebuffer, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, primaryFramebuffer.getFramebufferId());
        super.drawFrame(time);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, oldFramebuffer[0]);

        target.beforeFilter();
        synchronized (filterLock) {
            // filter is checked again under filterLock because setFilter may have cleared it after
            // the check above.
            if (filter != null) {
                filter.apply(this.dataSet, time, primaryFramebuffer, secondaryFramebuffer);
            }
        }
        target.afterFilter();
        target.drawTexture(secondaryFramebuffer, 0, 0, viewBounds.width(), viewBounds.height());
    }

    @Override
    public void setPendingDrawables(List<Drawable<GlItem>> drawables) {
        synchronized (stateLock) {
            pendingDrawables = drawables;
        }
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        if (primaryFramebuffer != null) {
            // Buffers are rebuilt only when they exist and their size differs, e.g. going from
            // 1080x1920 to 1920x1080; before the first filtered frame nothing is made here.
            if (primaryFramebuffer.getWidth() != right - left || primaryFramebuffer.getHeight() != bottom - top) {
                createBuffers(right - left, bottom - top);
            }
        }
    }

    /**
     * 重绘完毕后执行的任务
     */
    public void runAfterDraw(RenderTask task) {
        synchronized (stateLock) {
            // Once a frame has been drawn the task runs at once on the caller's thread; before
            // that only the latest task is kept, replacing any earlier one, and the next drawFrame
            // posts it to the main thread.
            if (drawn) {
                task.run();
            } else {
                pendingTask = task;
            }
        }
    }

    public FilterEffect getFilter() {
        return filter;
    }

    /**
     * Releases all segments, the overlay, the framebuffers and the filter, recycles the target and
     * then calls the release listener; target is expected to be set here.
     */
    protected void releaseResources() {
        releaseItems(dataSet != null && dataSet.getSegments() != null ? dataSet.getSegments() : null);
        releaseOverlay();
        releaseBuffers();
        if (filter != null) {
            filter.release();
        }
        target.recycle();
        if (onReleaseListener != null) {
            onReleaseListener.onRelease();
        }
    }

    /**
     * Each drawable is flagged released before its release is called; the target is recycled even
     * when the list is null.
     */
    protected void releaseItems(List<Drawable<GlItem>> items) {
        if (items != null) {
            for (Drawable<GlItem> drawable : items) {
                drawable.setReleased(true);
                drawable.release();
            }
        }
        if (target != null) {
            target.recycle();
        }
    }

    protected void releaseBuffers() {
        if (primaryFramebuffer != null) {
            primaryFramebuffer.release();
            primaryFramebuffer = null;
        }
        if (secondaryFramebuffer != null) {
            secondaryFramebuffer.release();
            secondaryFramebuffer = null;
        }
    }

    public interface RenderTask {
        void run();
    }

    public void setFilter(FilterEffect filter) {
        synchronized (filterLock) {
            this.filter = filter;
        }
    }
}
