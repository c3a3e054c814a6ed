// Stand-in for the GL canvas (textures, quads, shader state): there is no GL here, so it draws nothing.
package gl;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * The canvas the renderers and segments draw onto.
 */
public class GlItem {

    /** Draws the src part of bitmap into dst with the given opacity (0..1). */
    public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, float alpha) {
    }

    /** Draws the texture of a framebuffer into the given rectangle. */
    public void drawTexture(Framebuffer framebuffer, int x, int y, int width, int height) {
    }

    public void beforeFilter() {
    }

    public void afterFilter() {
    }

    public void setSize(int width, int height) {
    }

    /** Frees the textures that this canvas uploaded. */
    public void recycle() {
    }
}
