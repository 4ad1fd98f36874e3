/*
 * Maps FareRefreshPayload to and from a JSON object with no recognised keys. write emits {} for a
 * non-null payload and null for a null one. read accepts any object, consumes and discards all of
 * its members, and returns a payload built from an untouched builder.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class FareRefreshPayload_GsonTypeAdapter extends TypeAdapter<FareRefreshPayload> {
    private final Gson gson;

    public FareRefreshPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FareRefreshPayload fareRefreshPayload) throws IOException {
        if (fareRefreshPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    /**
     * A top-level JSON null yields null. Any other input must be an object, because beginObject
     * fails on an array or a primitive. Each member is consumed either as a null or through
     * skipValue, so the reader ends past the closing brace.
     */
    @Override
    public FareRefreshPayload read(JsonReader jsonReader) throws IOException {
        FareRefreshPayload.Builder builder = FareRefreshPayload.builder();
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
                nextName.hashCode();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
