/*
 * Immutable PictureData wrapping one non-null ByteString of picture bytes. equals accepts any
 * PictureData whose getData() holds the same bytes, and hashCode is derived from those bytes
 * alone.
 */
package com.zalrilix.cameraview.model;

import okio.ByteString;

/**
 * The value class behind {@link PictureData}: two pictures are equal when their bytes are.
 */
final class AutoValue_PictureData extends PictureData {

    private final ByteString data;

    AutoValue_PictureData(ByteString data) {
        // Rejecting null here lets equals, hashCode and toString use data without checks.
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    @Override
    public ByteString getData() {
        return data;
    }

    @Override
    public String toString() {
        return "PictureData{data=" + data + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any PictureData implementation, not just this class, through its getData().
        if (o instanceof PictureData) {
            return data.equals(((PictureData) o).getData());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1000003 ^ data.hashCode();
    }
}
