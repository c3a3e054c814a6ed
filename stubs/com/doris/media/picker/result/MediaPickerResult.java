// Replacement for com.doris.media.picker (no registry serves it): what MediaPickerContract hands back.
package com.doris.media.picker.result;

import com.doris.media.picker.model.MediaModel;

import java.util.ArrayList;

/**
 * The picked files; isPicker is false when nothing was picked.
 */
public class MediaPickerResult {

    private final int requestCode;
    private final ArrayList<MediaModel> data;

    public MediaPickerResult(int requestCode, ArrayList<MediaModel> data) {
        this.requestCode = requestCode;
        this.data = data;
    }

    public boolean isPicker() {
        return !data.isEmpty();
    }

    public int getRequestCode() {
        return requestCode;
    }

    public ArrayList<MediaModel> getData() {
        return data;
    }

    /** The path of the first picked file, null when nothing was picked. */
    public String getFirstPath() {
        return data.isEmpty() ? null : data.get(0).getPath();
    }
}
