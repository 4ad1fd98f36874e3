/*
 * Maps ArrearsPayload to and from a JSON object that carries no recognised keys. write emits {}
 * for a non-null payload and null for a null one. read accepts any object, discards every member
 * and returns a payload built from an untouched builder.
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
final class ArrearsPayload_GsonTypeAdapter extends TypeAdapter<ArrearsPayload> {
    private final Gson gson;

    public ArrearsPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ArrearsPayload arrearsPayload) throws IOException {
        if (arrearsPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    /**
     * A top-level JSON null yields null. Otherwise each member is consumed, either through
     * nextName plus nextNull or through skipValue, so the reader finishes just past the closing
     * brace whatever the object held.
     */
    @Override
    public ArrearsPayload read(JsonReader jsonReader) throws IOException {
        ArrearsPayload.Builder builder = ArrearsPayload.builder();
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
