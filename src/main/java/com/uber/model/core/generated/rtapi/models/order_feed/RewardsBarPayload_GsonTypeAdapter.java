/*
 * Handles RewardsBarPayload, which carries no fields. write emits an empty JSON object, and read
 * consumes any object, discards its members and returns the result of a fresh builder. A top-level
 * JSON null reads as null.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class RewardsBarPayload_GsonTypeAdapter extends TypeAdapter<RewardsBarPayload> {
    private final Gson gson;

    public RewardsBarPayload_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, RewardsBarPayload value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Even with nothing to write, beginObject and endObject are paired so the output is {}
        // rather than nothing, which keeps the enclosing JSON valid.
        out.beginObject();
        out.endObject();
    }

    @Override
    public RewardsBarPayload read(JsonReader in) throws IOException {
        RewardsBarPayload.Builder builder = RewardsBarPayload.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        // The members must still be consumed, because endObject below fails unless the reader has
        // reached the closing brace.
        while (in.hasNext()) {
            String _name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // The payload has no fields; every value is skipped.
                _name.hashCode();
                in.skipValue();
            }
        }
        in.endObject();
        return builder.build();
    }
}
