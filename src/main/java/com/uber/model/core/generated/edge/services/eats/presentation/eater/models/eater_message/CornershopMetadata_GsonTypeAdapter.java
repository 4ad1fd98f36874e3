/*
 * Converts CornershopMetadata values to and from JSON when the type carries no serialized members.
 * write emits an empty object {}, or null for a null value. read consumes an object of any
 * content, discards every member, and returns whatever the builder produces with nothing set.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class CornershopMetadata_GsonTypeAdapter extends TypeAdapter<CornershopMetadata> {
    private final Gson gson;

    public CornershopMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, CornershopMetadata metadata) throws IOException {
        // A null value is written as JSON null. Any non-null value becomes {}.
        if (metadata == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.endObject();
    }

    @Override
    public CornershopMetadata read(JsonReader reader) throws IOException {
        CornershopMetadata.Builder builder = CornershopMetadata.builder();
        // A JSON null in place of the object is consumed and returned as null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String s = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            s.hashCode();
            // Every non-null member value is skipped, so an object with any members reads the same
            // as {}.
            reader.skipValue();
        }
        reader.endObject();
        return builder.build();
    }
}
