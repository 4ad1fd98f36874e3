/*
 * Converts camera updates to and from JSON objects through Moshi. The constructor takes one
 * delegate adapter per field from the given Moshi instance. The untyped fromJson and toJson
 * overrides cast and forward to readCameraUpdate and writeCameraUpdate. Reading matches each key
 * against a name table built once in the static initializer, and the position of a name in that
 * table is the case index used in the read switch. Writing emits the same eleven key strings, so
 * output from writeCameraUpdate can be read back by readCameraUpdate.
 */
package com.zalrilix.android.map;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.location.UberLatLngBounds;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class CameraUpdateJsonAdapter extends JsonAdapter {
    /**
     * Order is significant: index i here is the case i in readCameraUpdate's switch, so inserting
     * or reordering a name silently sends values to the wrong field.
     */
    private static final String[] NAMES;
    /**
     * Prebuilt from NAMES so selectName can match a key without allocating a string, returning its
     * index or -1.
     */
    private static final JsonReader.Options OPTIONS;
    /**
     * The primitive-valued delegates are wrapped with nonNull, so a JSON null for type or any
     * numeric key throws instead of yielding a null that would fail on unboxing.
     */
    private final JsonAdapter<Integer> typeAdapter;
    private final JsonAdapter<CameraPosition> cameraPositionAdapter;
    private final JsonAdapter<UberLatLng> targetAdapter;
    private final JsonAdapter<UberLatLngBounds> boundsAdapter;
    private final JsonAdapter<Float> zoomAdapter;
    private final JsonAdapter<Float> maxZoomAdapter;
    private final JsonAdapter<Integer> paddingAdapter;
    private final JsonAdapter<Integer> widthAdapter;
    private final JsonAdapter<Integer> heightAdapter;
    private final JsonAdapter<Float> xPixelsAdapter;
    private final JsonAdapter<Float> yPixelsAdapter;

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        return readCameraUpdate(reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        writeCameraUpdate(writer, (CameraUpdate) value);
    }

    public CameraUpdateJsonAdapter(Moshi moshi) {
        super();

        this.typeAdapter = moshi.adapter(Integer.TYPE).nonNull();
        // The three object-valued delegates are nullSafe, so a JSON null reads as a Java null and
        // a Java null writes as JSON null.
        this.cameraPositionAdapter = moshi.adapter(CameraPosition.class).nullSafe();
        this.targetAdapter = moshi.adapter(UberLatLng.class).nullSafe();
        this.boundsAdapter = moshi.adapter(UberLatLngBounds.class).nullSafe();
        this.zoomAdapter = moshi.adapter(Float.TYPE).nonNull();
        this.maxZoomAdapter = moshi.adapter(Float.TYPE).nonNull();
        this.paddingAdapter = moshi.adapter(Integer.TYPE).nonNull();
        this.widthAdapter = moshi.adapter(Integer.TYPE).nonNull();
        this.heightAdapter = moshi.adapter(Integer.TYPE).nonNull();
        this.xPixelsAdapter = moshi.adapter(Float.TYPE).nonNull();
        this.yPixelsAdapter = moshi.adapter(Float.TYPE).nonNull();
    }

    /**
     * Expects the reader positioned at an object; it consumes the whole object. Any key that is
     * absent keeps the default set below, and a key given twice keeps its later value.
     */
    public CameraUpdate readCameraUpdate(JsonReader reader) throws IOException {
        reader.beginObject();

        // Defaults for absent keys: for example {"type":2} yields zoom 0, padding 0 and null
        // target, bounds and cameraPosition.
        int type = 0;
        CameraPosition cameraPosition = null;
        UberLatLng target = null;
        UberLatLngBounds bounds = null;
        float zoom = 0;
        float maxZoom = 0;
        int padding = 0;
        int width = 0;
        int height = 0;
        float xPixels = 0;
        float yPixels = 0;

        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    type = this.typeAdapter.fromJson(reader);
                    break;

                case 1:
                    cameraPosition = this.cameraPositionAdapter.fromJson(reader);
                    break;

                case 2:
                    target = this.targetAdapter.fromJson(reader);
                    break;

                case 3:
                    bounds = this.boundsAdapter.fromJson(reader);
                    break;

                case 4:
                    zoom = this.zoomAdapter.fromJson(reader);
                    break;

                case 5:
                    maxZoom = this.maxZoomAdapter.fromJson(reader);
                    break;

                case 6:
                    padding = this.paddingAdapter.fromJson(reader);
                    break;

                case 7:
                    width = this.widthAdapter.fromJson(reader);
                    break;

                case 8:
                    height = this.heightAdapter.fromJson(reader);
                    break;

                case 9:
                    xPixels = this.xPixelsAdapter.fromJson(reader);
                    break;

                case 10:
                    yPixels = this.yPixelsAdapter.fromJson(reader);
                    break;

                // selectName leaves an unmatched name unread, so both the name and its value must
                // be skipped or the next loop pass would misread the stream.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();

        // The constructor's argument order differs from NAMES: zoom comes before bounds, xPixels
        // and yPixels before width and height, and maxZoom is last, so keep this order when
        // editing.
        return new CameraUpdateFactory.Update(type, cameraPosition, target, zoom, bounds, padding, xPixels, yPixels, width, height, maxZoom);
    }

    /**
     * Type and every numeric field are always written; the three object fields are written only
     * when non-null, so their keys are absent rather than null, which reading turns back into
     * null.
     */
    public void writeCameraUpdate(JsonWriter writer, CameraUpdate value) throws IOException {
        writer.beginObject();

        writer.name("type");
        this.typeAdapter.toJson(writer, value.type());

        if (value.cameraPosition() != null) {
            writer.name("cameraPosition");
            this.cameraPositionAdapter.toJson(writer, value.cameraPosition());
        }

        if (value.target() != null) {
            writer.name("target");
            this.targetAdapter.toJson(writer, value.target());
        }

        if (value.bounds() != null) {
            writer.name("bounds");
            this.boundsAdapter.toJson(writer, value.bounds());
        }

        writer.name("zoom");
        // The getter's result is cast to float to match the Float delegate.
        this.zoomAdapter.toJson(writer, (float)value.zoom());

        writer.name("maxZoom");
        this.maxZoomAdapter.toJson(writer, (float)value.maxZoom());

        writer.name("padding");
        this.paddingAdapter.toJson(writer, value.padding());

        writer.name("width");
        this.widthAdapter.toJson(writer, value.width());

        writer.name("height");
        this.heightAdapter.toJson(writer, value.height());

        writer.name("xPixels");
        this.xPixelsAdapter.toJson(writer, (float)value.xPixels());

        writer.name("yPixels");
        this.yPixelsAdapter.toJson(writer, (float)value.yPixels());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "JsonAdapter" + "(" + "CameraUpdate" + ")";
    }

    static {
        // Indices 0 to 10 here are the cases 0 to 10 above.
        NAMES = new String[]{"type", "cameraPosition", "target", "bounds", "zoom", "maxZoom", "padding", "width", "height", "xPixels", "yPixels"};
        OPTIONS = JsonReader.Options.of(NAMES);
    }
}
