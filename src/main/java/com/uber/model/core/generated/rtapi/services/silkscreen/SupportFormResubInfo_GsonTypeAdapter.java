/*
 * Serialises SupportFormResubInfo to a JSON object with the keys mobileNumber and command, and
 * parses such an object back through a Builder. Both fields use the String adapter from the shared
 * Gson instance, fetched separately into two volatile fields on first use. The keys may arrive in
 * any order and are applied as they are read.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.google.common.collect.ImmutableList;
import java.io.IOException;

/**
 * Reads and writes SupportFormResubInfo as a JSON object keyed by its field names. A null field is written as JSON null; on
 * read a null or missing field is left unset on the builder and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SupportFormResubInfo_GsonTypeAdapter extends TypeAdapter<SupportFormResubInfo> {
    private final Gson gson;
    /**
     * Both fields hold an adapter for the same type but are filled independently, so each may
     * cause its own getAdapter call.
     */
    private volatile TypeAdapter<String> mobileNumber_adapter;
    private volatile TypeAdapter<String> command_adapter;

    public SupportFormResubInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SupportFormResubInfo value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("mobileNumber");
        if (value.mobileNumber() == null) {
            jsonWriter.nullValue();
        } else {
            if (mobileNumber_adapter == null) {
                mobileNumber_adapter = gson.getAdapter(String.class);
            }
            mobileNumber_adapter.write(jsonWriter, value.mobileNumber());
        }
        jsonWriter.name("command");
        // When the writer's serializeNulls setting is off, JsonWriter drops the pending "command"
        // name along with this null, so the key is left out.
        if (value.command() == null) {
            jsonWriter.nullValue();
        } else {
            if (command_adapter == null) {
                command_adapter = gson.getAdapter(String.class);
            }
            command_adapter.write(jsonWriter, value.command());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SupportFormResubInfo read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object reads back as a null value, not as an instance with
        // both fields null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SupportFormResubInfo.Builder builder = SupportFormResubInfo.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member is consumed and skipped, so {"command":null} builds with command null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "mobileNumber":
                    if (mobileNumber_adapter == null) {
                        mobileNumber_adapter = gson.getAdapter(String.class);
                    }
                    // Gson's String adapter also accepts a number or boolean token and returns its
                    // text, so {"mobileNumber":12} reads as "12".
                    builder.mobileNumber(mobileNumber_adapter.read(jsonReader));
                    break;
                case "command":
                    if (command_adapter == null) {
                        command_adapter = gson.getAdapter(String.class);
                    }
                    builder.command(command_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue discards the whole value of an unknown key, nested structures
                    // included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
