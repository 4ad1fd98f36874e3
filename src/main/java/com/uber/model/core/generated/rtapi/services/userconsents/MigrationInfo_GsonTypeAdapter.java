/*
 * Serializes MigrationInfo as a JSON object with the single string key timestamp, and reads it
 * back through MigrationInfo.Builder. read drops a null timestamp and skips any other key, so
 * {"timestamp":null} and {} both leave timestamp unset on the builder.
 */
package com.uber.model.core.generated.rtapi.services.userconsents;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class MigrationInfo_GsonTypeAdapter extends TypeAdapter<MigrationInfo> {
    private final Gson gson;

    public MigrationInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MigrationInfo migrationInfo) throws IOException {
        if (migrationInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("timestamp");
        jsonWriter.value(migrationInfo.timestamp());
        jsonWriter.endObject();
    }

    @Override
    public MigrationInfo read(JsonReader jsonReader) throws IOException {
        MigrationInfo.Builder builder = MigrationInfo.builder();
        // A top-level JSON null returns null instead of an empty MigrationInfo.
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
                char c = 65535;
                // The hash comparison runs first and equals confirms it, so only the exact key
                // timestamp is read; any other name keeps the sentinel 65535.
                if (nextName.hashCode() == 55126294 && nextName.equals("timestamp")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // timestamp is read as a string, and nextString also accepts a JSON number,
                    // returning it as text.
                    builder.timestamp(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
