// Replacement for com.doris.media.picker (no registry serves it): hands a new file on to the system's media scanner.
package com.doris.media.picker.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaUtils {

    /** Lets the system's gallery find the file at path. */
    public static void refreshSystemMedia(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
