// Replacement for com.doris.media.picker (no registry serves it): what MediaPickerContract asks the system's chooser for.
package com.doris.media.picker.model;

/**
 * Pictures, several at once, unless audio() is asked for; requestCode comes back with the result.
 */
public class MediaPickerParameter {

    private String type = "image/*";
    private boolean multiple = true;
    private int requestCode;

    /** One audio file. */
    public MediaPickerParameter audio() {
        type = "audio/*";
        multiple = false;
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public String getType() {
        return type;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
