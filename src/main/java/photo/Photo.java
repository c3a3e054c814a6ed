package photo;

import android.graphics.Bitmap;

/**
 * A picture of the album, known by its path.
 */
public abstract class Photo {

    /**
     * Set once at construction. PhotoFile decodes from this path on every getBitmap call.
     */
    protected final String path;

    protected Photo(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Loads the picture; null when it cannot be read.
     */
    public abstract Bitmap getBitmap();
}
