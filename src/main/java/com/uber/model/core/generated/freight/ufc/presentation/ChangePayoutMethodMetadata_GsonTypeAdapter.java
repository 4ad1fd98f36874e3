/*
 * Converts ChangePayoutMethodMetadata to and from JSON as an object with no members. Writing emits
 * an empty object or null. Reading accepts null or any object, skips every member, and returns
 * what the builder produces with nothing set.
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
final class ChangePayoutMethodMetadata_GsonTypeAdapter extends TypeAdapter<ChangePayoutMethodMetadata> {
    private final Gson gson;

    public ChangePayoutMethodMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ChangePayoutMethodMetadata value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // The value has no serialized members, so a non-null value always becomes an empty object.
        out.beginObject();
        out.endObject();
    }

    @Override
    public ChangePayoutMethodMetadata read(JsonReader in) throws IOException {
        ChangePayoutMethodMetadata.Builder builder = ChangePayoutMethodMetadata.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // No names are recognized, so every non-null member value is consumed and dropped,
                // nested ones included, which keeps the reader aligned on the next name.
                switch (_name) {
                    default:
                        in.skipValue();
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
