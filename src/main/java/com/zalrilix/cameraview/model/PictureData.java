/*
 * Immutable AutoValue value type that holds a picture's bytes as an okio ByteString.
 */
package com.zalrilix.cameraview.model;

import okio.ByteString;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PictureData {
    public static PictureData create(byte[] data) {
        return new AutoValue_PictureData(ByteString.of(data));
    }

    public abstract ByteString getData();
}
