package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import nx.e_2;
import nx.y_2;

/**
 * Adapter for a payload with no fields. It writes an empty object and reads back a default-built
 * instance.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ConfirmTrailerNumberActionPayload_GsonTypeAdapter extends y_2<ConfirmTrailerNumberActionPayload> {
    private final e_2 gson;

    public ConfirmTrailerNumberActionPayload_GsonTypeAdapter(e_2 gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ConfirmTrailerNumberActionPayload confirmTrailerNumberActionPayload) throws IOException {
        if (confirmTrailerNumberActionPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public ConfirmTrailerNumberActionPayload read(JsonReader jsonReader) throws IOException {
        ConfirmTrailerNumberActionPayload.Builder builder = ConfirmTrailerNumberActionPayload.builder();
        // A JSON null yields a null payload, not an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Every member is consumed and dropped, so extra or unknown keys in the input never cause
        // a failure.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
