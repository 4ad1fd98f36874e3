/*
 * Serializes PCHFlag as a one-key JSON object holding enabled and parses it back through
 * PCHFlag.Builder, skipping every other key.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class PCHFlag_GsonTypeAdapter extends TypeAdapter<PCHFlag> {
    private final Gson gson;

    public PCHFlag_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PCHFlag flag) throws IOException {
        // A null flag is written as JSON null, and a null token reads back as null.
        if (flag == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("enabled");
        jsonWriter.value(flag.enabled());
        jsonWriter.endObject();
    }

    @Override
    public PCHFlag read(JsonReader jsonReader) throws IOException {
        PCHFlag.Builder builder = PCHFlag.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and leaves enabled at the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -1609594047 || !nextName.equals("enabled")) {
                jsonReader.skipValue();
            } else {
                builder.enabled(jsonReader.nextBoolean());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
