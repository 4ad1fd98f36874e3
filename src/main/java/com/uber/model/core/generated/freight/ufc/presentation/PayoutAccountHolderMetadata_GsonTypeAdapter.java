/*
 * Maps PayoutAccountHolderMetadata to an empty JSON object and back. write produces {} for any
 * non-null value and null otherwise. read discards every member of the incoming object before
 * building a fresh instance from the builder.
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
final class PayoutAccountHolderMetadata_GsonTypeAdapter extends TypeAdapter<PayoutAccountHolderMetadata> {
    private final Gson gson;

    public PayoutAccountHolderMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, PayoutAccountHolderMetadata value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.endObject();
    }

    @Override
    public PayoutAccountHolderMetadata read(JsonReader in) throws IOException {
        PayoutAccountHolderMetadata.Builder builder = PayoutAccountHolderMetadata.builder();
        // A JSON null returns null before beginObject, which would otherwise throw on a null
        // token.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // A null member is consumed here, and any other value, however deeply nested, is
            // removed by skipValue, so {"a":{"b":[1]}} still reads as an empty instance.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            // This type has no fields, so every value is skipped.
            switch (nextName) {
                default:
                    in.skipValue();
                    break;
            }
        }

        in.endObject();
        return builder.build();
    }
}
