/*
 * Converts a RoundTripOnlyFilter to and from a JSON object holding one boolean, isRoundTripOnly.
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
final class RoundTripOnlyFilter_GsonTypeAdapter extends TypeAdapter<RoundTripOnlyFilter> {
    private final Gson gson;

    public RoundTripOnlyFilter_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RoundTripOnlyFilter roundTripOnlyFilter) throws IOException {
        // A null filter is written as a bare JSON null.
        if (roundTripOnlyFilter == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("isRoundTripOnly");
        // The flag is always written under its key, even when it is false.
        jsonWriter.value(roundTripOnlyFilter.isRoundTripOnly());
        jsonWriter.endObject();
    }

    @Override
    public RoundTripOnlyFilter read(JsonReader jsonReader) throws IOException {
        RoundTripOnlyFilter.Builder builder = RoundTripOnlyFilter.builder();
        // A top-level JSON null is consumed and returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null flag is consumed, and the builder keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // Only isRoundTripOnly is recognised, matched by hash and then confirmed with
                // equals. Any other key is skipped.
                if (nextName.hashCode() == 1515482133 && nextName.equals("isRoundTripOnly")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextBoolean throws IllegalStateException for a string or number value, such
                    // as a quoted "true".
                    builder.isRoundTripOnly(jsonReader.nextBoolean());
                }
            }
        }
        jsonReader.endObject();
        // When no recognised key was present, the filter is built with the builder's default flag.
        return builder.build();
    }
}
