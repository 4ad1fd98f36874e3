/*
 * Writes a CancellationPolicyUrlAction as an empty JSON object. When reading, it consumes every
 * member of the incoming object without using any, so the result comes only from the builder's
 * build(). A JSON null for the whole value yields null instead.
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
final class CancellationPolicyUrlAction_GsonTypeAdapter extends TypeAdapter<CancellationPolicyUrlAction> {
    private final Gson gson;

    public CancellationPolicyUrlAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CancellationPolicyUrlAction value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.endObject();
    }

    @Override
    public CancellationPolicyUrlAction read(JsonReader in) throws IOException {
        CancellationPolicyUrlAction.Builder builder = CancellationPolicyUrlAction.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // Null members and all other values are consumed one by one, so that endObject finds
            // the reader at the closing brace; endObject throws if members are left unread.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                in.skipValue();
            }
        }
        in.endObject();
        return builder.build();
    }
}
