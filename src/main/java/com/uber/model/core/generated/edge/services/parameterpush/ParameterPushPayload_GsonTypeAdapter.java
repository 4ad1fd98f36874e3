/*
 * Converts ParameterPushPayload to and from a JSON object with the keys mode and parameters. The
 * mode goes to Gson's adapter for PushMode and the list to Gson's adapter for an ImmutableList of
 * PushParameter. Each adapter is fetched on first use and cached in a volatile field that read and
 * write share. read fills the payload's builder, whose build step turns the list into an
 * ImmutableList.
 */
package com.uber.model.core.generated.edge.services.parameterpush;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes ParameterPushPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ParameterPushPayload_GsonTypeAdapter extends TypeAdapter<ParameterPushPayload> {
    private final Gson gson;
    /**
     * Both caches start null and are filled only by their getters.
     */
    private volatile TypeAdapter<PushMode> pushMode_adapter;
    private volatile TypeAdapter<ImmutableList<PushParameter>> immutableList__pushParameter_adapter;

    public ParameterPushPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PushMode> pushMode_adapter() {
        TypeAdapter<PushMode> adapter = this.pushMode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PushMode.class);
            this.pushMode_adapter = adapter;
        }
        return adapter;
    }

    /**
     * The parameterized type token carries PushParameter as the element type; the cast of Gson's
     * result is unchecked.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<PushParameter>> immutableList__pushParameter_adapter() {
        TypeAdapter<ImmutableList<PushParameter>> adapter = this.immutableList__pushParameter_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<PushParameter>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PushParameter.class));
            this.immutableList__pushParameter_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ParameterPushPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // mode is written before parameters. Each name is emitted even when its value is null,
        // subject to the writer's serializeNulls setting.
        jsonWriter.beginObject();
        jsonWriter.name("mode");
        if (value.mode() == null) {
            jsonWriter.nullValue();
        } else {
            pushMode_adapter().write(jsonWriter, value.mode());
        }
        jsonWriter.name("parameters");
        if (value.parameters() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__pushParameter_adapter().write(jsonWriter, value.parameters());
        }
        jsonWriter.endObject();
    }

    @Override
    public ParameterPushPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A key that never appears leaves its Builder field at null, so build gives a null mode or
        // list for it.
        ParameterPushPayload.Builder builder = ParameterPushPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for either key is consumed and skipped, so it reads the same as the key
            // being absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A repeated key calls the setter again, and because the Builder setters overwrite,
            // the last value in the object wins.
            switch (name) {
                case "mode":
                    builder.mode(pushMode_adapter().read(jsonReader));
                    break;
                case "parameters":
                    builder.parameters(immutableList__pushParameter_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
