/*
 * Maps a ShouldNotUploadLocations value, which has no serialized members, to and from JSON using
 * Gson's streaming API. Writing emits an empty object, or JSON null for a null value. Reading
 * accepts null or any object, discards every member, and returns a newly built instance.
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
final class ShouldNotUploadLocations_GsonTypeAdapter extends TypeAdapter<ShouldNotUploadLocations> {
    private final Gson gson;

    public ShouldNotUploadLocations_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, ShouldNotUploadLocations value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.endObject();
    }

    @Override
    public ShouldNotUploadLocations read(JsonReader reader) throws IOException {
        ShouldNotUploadLocations.Builder builder = ShouldNotUploadLocations.builder();
        // A top-level JSON null returns null, and the builder created above is simply discarded.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String jsonName = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // No names are known, so every non-null member value is skipped whole, nested
                // objects and arrays included, and any payload shape is accepted.
                switch (jsonName.hashCode()) {
                    default:
                        reader.skipValue();
                        break;
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
