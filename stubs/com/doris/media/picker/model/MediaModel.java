// Replacement for com.doris.media.picker (no registry serves it): one picked file.
package com.doris.media.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked file, by its path on this device.
 */
public class MediaModel implements Parcelable {

    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    protected MediaModel(Parcel in) {
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel in) {
            return new MediaModel(in);
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };
}
