package com.zalrilix.android.map;

import android.content.Context;
import android.os.Parcelable;

import java.io.IOException;
import java.io.InputStream;

public abstract class MapStyleOptions implements Parcelable {

    public static MapStyleOptions.MapStyleOptionsBuilder builder() {
        return new $AutoValue_MapStyleOptions.Builder();
    }

    /**
     * Package-private, so only implementations in this package, such as the generated one, can
     * extend it.
     */
    MapStyleOptions() {
    }

    abstract String styleName();

    abstract String json();

    public abstract static class MapStyleOptionsBuilder {

        public abstract MapStyleOptionsBuilder setJson(String json);

        public abstract MapStyleOptions autoBuild();

        /**
         * Create a style from a raw json resource. If an error occurs while reading the
         * resource, null will be set for the json value. The resulting MapStyleOptions
         * object MUST be checked for null referenced strings.
         *
         * @param context  application context.
         * @param resource identifier of the JSON resource to read.
         * @return current instance.
         */
        public MapStyleOptions.MapStyleOptionsBuilder fromRawResource(
                final Context context,
                final int resource) {

            String styleJson = null;

            InputStream inputStream = null;
            try {
                // Checked inside the try, but only IOException is caught below.
                Preconditions.checkNotNull(context, "context == null");

                inputStream = context.getResources().openRawResource(resource);
                styleJson = StreamUtils.readString(inputStream);
            } catch (IOException e) {
                // resource could not be read...ignore.
            }
            //Now close and we are done.
            StreamUtils.closeQuietly(inputStream);
            // If reading failed, styleJson is still null, and null is what reaches setJson.
            return setJson(styleJson);
        }
    }
}
