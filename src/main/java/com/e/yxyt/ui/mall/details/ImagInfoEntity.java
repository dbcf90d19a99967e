/*
 * Wraps one picture address so the preview library can show it, and lets it cross screens as a
 * Parcel that holds just that string.
 */
package com.e.yxyt.ui.mall.details;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * A picture for the full-screen preview: its address only (no thumbnail place, no video).
 */
public class ImagInfoEntity implements IThumbViewInfo {

    private String url;

    public ImagInfoEntity(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * Returns null, so no on-screen start rectangle is given for the preview.
     */
    @Override
    public Rect getBounds() {
        return null;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes exactly one string, and createFromParcel reads exactly one back; any new field must
     * be written and read in the same order on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    public static final Creator<ImagInfoEntity> CREATOR = new Creator<ImagInfoEntity>() {
        @Override
        public ImagInfoEntity createFromParcel(Parcel source) {
            return new ImagInfoEntity(source.readString());
        }

        @Override
        public ImagInfoEntity[] newArray(int size) {
            return new ImagInfoEntity[size];
        }
    };
}
