/*
 * Converts COBFlag, an object with one enabled boolean, to and from JSON. Reading sets only that
 * member and skips any other.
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
final class COBFlag_GsonTypeAdapter extends TypeAdapter<COBFlag> {
    private final Gson gson;

    public COBFlag_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, COBFlag cobFlag) throws IOException {
        // A null flag is written as JSON null, and read turns that back into null rather than a
        // flag with enabled unset.
        if (cobFlag == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("enabled");
        jsonWriter.value(cobFlag.enabled());
        jsonWriter.endObject();
    }

    @Override
    public COBFlag read(JsonReader jsonReader) throws IOException {
        COBFlag.Builder builder = COBFlag.builder();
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
                char fieldIndex = 65535;
                // A match needs both the hash test and equals; every other name is skipped below.
                if (nextName.hashCode() == -1609594047 && nextName.equals("enabled")) {
                    fieldIndex = 0;
                }
                if (fieldIndex != 0) {
                    jsonReader.skipValue();
                } else {
                    // If enabled is missing or null in the input, this is never reached and the
                    // builder's default stands.
                    builder.enabled(jsonReader.nextBoolean());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
