/*
 * Converts DisplayGeolocation to and from a JSON object with two nested values: a location and a
 * display style. write emits both keys in a fixed order and delegates each value to the adapter
 * that Gson holds for Geolocation or GeoDisplayStyle. read recognises the same two keys in any
 * order, skips all others, and builds the model through its builder. Each nested adapter is
 * fetched from the shared Gson on first use by either method and cached in its own field.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ms.search.generated.Geolocation;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DisplayGeolocation_GsonTypeAdapter extends TypeAdapter<DisplayGeolocation> {
    /**
     * The two cached adapters are independent of each other. Each stays null until its own key is
     * first read or written.
     */
    private volatile TypeAdapter<GeoDisplayStyle> geoDisplayStyle_adapter;
    private volatile TypeAdapter<Geolocation> geolocation_adapter;
    private final Gson gson;

    public DisplayGeolocation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, DisplayGeolocation value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("location");
        // A null location is written as an explicit null, so both keys always appear.
        if (value.location() == null) {
            out.nullValue();
        } else {
            if (this.geolocation_adapter == null) {
                this.geolocation_adapter = this.gson.getAdapter(Geolocation.class);
            }
            this.geolocation_adapter.write(out, value.location());
        }
        out.name("style");
        // The style gets its own null check, so a location without a style produces "style":null.
        if (value.style() == null) {
            out.nullValue();
        } else {
            if (this.geoDisplayStyle_adapter == null) {
                this.geoDisplayStyle_adapter = this.gson.getAdapter(GeoDisplayStyle.class);
            }
            this.geoDisplayStyle_adapter.write(out, value.style());
        }
        out.endObject();
    }

    @Override
    public DisplayGeolocation read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        DisplayGeolocation.Builder builder = DisplayGeolocation.builder();
        while (in.hasNext()) {
            String name = in.nextName();
            // A JSON null is consumed and nothing is set, so that field keeps the builder's
            // starting value.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // The hash selects a candidate key and equals confirms it. Unmatched names keep
                // code 65535 and are skipped.
                switch (name.hashCode()) {
                    case 109780401:
                        if (name.equals("style")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 1901043637:
                        if (name.equals("location")) {
                            c = 0;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.geolocation_adapter == null) {
                            this.geolocation_adapter = this.gson.getAdapter(Geolocation.class);
                        }
                        // The whole nested location value is consumed by the Geolocation adapter.
                        // This leaves the reader positioned at the next key.
                        builder.location(this.geolocation_adapter.read(in));
                        break;
                    case 1:
                        if (this.geoDisplayStyle_adapter == null) {
                            this.geoDisplayStyle_adapter = this.gson.getAdapter(GeoDisplayStyle.class);
                        }
                        builder.style(this.geoDisplayStyle_adapter.read(in));
                        break;
                    default:
                        // Unknown keys are skipped along with any nested content.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
