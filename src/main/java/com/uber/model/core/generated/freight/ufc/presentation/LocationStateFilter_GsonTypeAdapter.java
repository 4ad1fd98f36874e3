/*
 * Reads and writes a LocationStateFilter as a JSON object holding a nested centerLocation and a
 * locationText string. The centerLocation is converted by a Coordinate adapter from the shared
 * Gson instance, which is looked up on first use by either method and reused afterwards. Null
 * filters and null centers become JSON nulls on output; on input a JSON null either yields null or
 * leaves a field unset.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.Coordinate;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class LocationStateFilter_GsonTypeAdapter extends TypeAdapter<LocationStateFilter> {
    private final Gson gson;
    /**
     * volatile makes the lazily cached adapter visible across threads; a race between threads only
     * causes a repeated lookup.
     */
    private volatile TypeAdapter<Coordinate> coordinate_adapter;

    public LocationStateFilter_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LocationStateFilter locationStateFilter) throws IOException {
        if (locationStateFilter == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("centerLocation");
        if (locationStateFilter.centerLocation() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.coordinate_adapter == null) {
                this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
            }
            this.coordinate_adapter.write(jsonWriter, locationStateFilter.centerLocation());
        }
        jsonWriter.name("locationText");
        // locationText is passed straight to the writer, so no adapter is needed.
        jsonWriter.value(locationStateFilter.locationText());
        jsonWriter.endObject();
    }

    @Override
    public LocationStateFilter read(JsonReader jsonReader) throws IOException {
        LocationStateFilter.Builder builder = LocationStateFilter.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // i is 0 for centerLocation, 1 for locationText and -1 for any other key. When the
                // hash is not the one tested against locationText, it is checked for
                // centerLocation; equals confirms either match because strings can share a hash.
                int hashCode = nextName.hashCode();
                if (hashCode != -58296702) {
                    if (hashCode == 352955178 && nextName.equals("centerLocation")) {
                        i = 0;
                    }
                } else if (nextName.equals("locationText")) {
                    i = 1;
                }
                if (i == 0) {
                    if (this.coordinate_adapter == null) {
                        this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
                    }
                    builder.centerLocation(this.coordinate_adapter.read(jsonReader));
                } else if (i != 1) {
                    jsonReader.skipValue();
                } else {
                    // nextString also accepts a numeric token and returns its text; an object or
                    // array here throws.
                    builder.locationText(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
