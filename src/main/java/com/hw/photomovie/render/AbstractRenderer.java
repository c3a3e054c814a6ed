/*
 * Holds what a renderer draws with (data set, target, optional overlay, view bounds) and draws one
 * frame for a given time. drawFrame asks the data set's sequence for the segment at that time and
 * its progress, then draws it. It records that segment as current and draws the overlay on top.
 * setBounds pushes one rectangle to every segment and to the overlay and keeps a copy, so
 * setDataSet can reapply it to a data set given later. Subclasses supply time handling, redraw
 * requests and the hand-off of drawables to release.
 */
package com.hw.photomovie.render;

import android.graphics.Rect;

import java.util.List;

import data.DataSet;

import gl.GlItem;

import scene.Drawable;

public abstract class AbstractRenderer<T> {

    protected DataSet<T> dataSet;
    protected T target;
    protected Drawable<T> overlay;
    protected Drawable<T> current;

    protected Rect viewBounds = new Rect();

    /**
     * Written by setTime and read when a frame is drawn; volatile so a drawing thread sees the
     * latest value.
     */
    protected volatile int time;

    protected boolean enabled = true;

    protected OnReleaseListener onReleaseListener;

    public void drawFrame(int time) {
        if (dataSet != null && enabled) {
            DataSet.Sequence sequence = dataSet.getSequence();
            Drawable<T> drawable = sequence.getSegmentAt(time);
            if (drawable != null) {
                float progress = sequence.getProgress(drawable, time);
                // some segments also need the previous segment drawn beneath them
                if (drawable.needsPrevious()) {
                    Drawable<T> last = sequence.getPreviousSegment(time);
                    // The previous segment is drawn at progress 0 and skipped when it is the same
                    // segment, so no segment is drawn twice in one frame.
                    if (last != null && last != drawable) {
                        last.draw(target, 0f);
                    }
                }
                drawable.draw(target, progress);
                current = drawable;
            }
            // Drawn after the segment so it lies on top, and only when the target is a GlItem.
            if (overlay != null && target instanceof GlItem) {
                overlay.draw(target, 0f);
            }
        }
    }

    public abstract void setTime(int time);

    /**
     * 启用关闭渲染
     *
     * @param enabled 是否启用
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public DataSet getDataSet() {
        return dataSet;
    }

    public abstract void requestRedraw();

    public abstract void setPendingDrawables(List<Drawable<T>> pendingDrawables);

    public void releaseOverlay() {
        if (overlay != null) {
            overlay.release();
        }
    }

    public void setBounds(int left, int top, int right, int bottom) {
        if (dataSet != null) {
            for (Drawable<T> drawable : dataSet.getSegments()) {
                drawable.setBounds(left, top, right, bottom);
            }
        }
        if (overlay != null) {
            overlay.setBounds(left, top, right, bottom);
        }
        viewBounds.set(left, top, right, bottom);
    }

    public AbstractRenderer<T> setTarget(T target) {
        this.target = target;
        return this;
    }

    public void setOnReleaseListener(OnReleaseListener listener) {
        onReleaseListener = listener;
    }

    public interface OnReleaseListener {
        void onRelease();
    }

    public void setDataSet(DataSet dataSet) {
        this.dataSet = dataSet;
        // Bounds are reapplied only once a non-empty size has been set; before the first setBounds
        // the Rect is 0x0 and the new segments keep their own bounds.
        if (viewBounds.width() > 0 && viewBounds.height() > 0) {
            setBounds(viewBounds.left, viewBounds.top, viewBounds.right, viewBounds.bottom);
        }
    }
}
