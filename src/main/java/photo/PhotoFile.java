package photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * A picture stored in a file, loaded at 1/sampleSize of its width and height.
 */
public class PhotoFile extends Photo {

    private final int sampleSize;

    /**
     * The context is the caller's; a file needs none to be read.
     */
    public PhotoFile(Context context, String path, int sampleSize) {
        super(path);
        this.sampleSize = sampleSize;
    }

    @Override
    public Bitmap getBitmap() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With a sampleSize of 4, a 4000x3000 file loads as 1000x750. BitmapFactory treats values
        // below 1 as 1.
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
