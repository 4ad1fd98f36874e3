/*
 * Converts a LocationAnywhereFilter, which has no serialized fields, to and from JSON. write emits
 * an empty object {} for any non-null value. read accepts any object, discards every member and
 * returns a freshly built filter.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class LocationAnywhereFilter_GsonTypeAdapter extends TypeAdapter<LocationAnywhereFilter> {
    private final Gson gson;

    public LocationAnywhereFilter_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LocationAnywhereFilter locationAnywhereFilter) throws IOException {
        if (locationAnywhereFilter == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public LocationAnywhereFilter read(JsonReader jsonReader) throws IOException {
        // The builder receives no values, so the result depends only on the builder's defaults.
        LocationAnywhereFilter.Builder builder = LocationAnywhereFilter.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null members and all other members are consumed without effect; for example
            // {"a":1,"b":null} still reads as a default filter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                nextName.hashCode();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
