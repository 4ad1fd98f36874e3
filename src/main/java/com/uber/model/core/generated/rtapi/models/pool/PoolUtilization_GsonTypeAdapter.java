/*
 * Maps a PoolUtilization to a JSON object with one numeric property, "seats", and back.
 * Null-valued or unknown properties are skipped, so the builder keeps its default.
 */
package com.uber.model.core.generated.rtapi.models.pool;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PoolUtilization_GsonTypeAdapter extends TypeAdapter<PoolUtilization> {
    private final Gson gson;

    public PoolUtilization_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PoolUtilization poolUtilization) throws IOException {
        if (poolUtilization == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("seats");
        jsonWriter.value(poolUtilization.seats());
        jsonWriter.endObject();
    }

    @Override
    public PoolUtilization read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PoolUtilization.Builder builder = PoolUtilization.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (!"seats".equals(nextName)) {
                jsonReader.skipValue();
            } else {
                // nextInt reads the value as an int, and the cast keeps only its low 16 bits.
                // Values from -32768 to 32767 pass unchanged, but 70000 becomes 4464 and 40000
                // becomes -25536. A fractional number such as 1.5 makes nextInt throw
                // NumberFormatException.
                builder.seats((short) jsonReader.nextInt());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
