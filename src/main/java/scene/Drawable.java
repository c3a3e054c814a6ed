package scene;

import android.graphics.Rect;

/**
 * A part of a scene that draws itself onto a target of type T at a progress from 0 to 1.
 */
public abstract class Drawable<T> {

    /**
     * The view area in pixels. It stays empty until setBounds is called.
     */
    protected final Rect bounds = new Rect();
    /**
     * Volatile because setReleased and draw may run on different threads.
     */
    protected volatile boolean released;
    /**
     * In milliseconds, and 0 unless a subclass sets it.
     */
    protected int duration;

    public abstract void draw(T target, float progress);

    /**
     * Whether the renderer draws the previous segment beneath this one.
     */
    public boolean needsPrevious() {
        return false;
    }

    /**
     * Loads what drawing needs (again, after a new GL surface).
     */
    public abstract void prepare();

    public abstract void release();

    public void setReleased(boolean released) {
        this.released = released;
    }

    public void setBounds(int left, int top, int right, int bottom) {
        bounds.set(left, top, right, bottom);
    }

    /**
     * How long this part is on, in milliseconds.
     */
    public int getDuration() {
        return duration;
    }
}
