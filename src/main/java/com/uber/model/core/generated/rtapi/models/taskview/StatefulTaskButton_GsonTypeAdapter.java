/*
 * Converts StatefulTaskButton, whose single field maps TaskButtonState keys to TaskButton values,
 * to and from JSON. One adapter handles the full parameterized type ImmutableMap<TaskButtonState,
 * TaskButton>, so both key and value types reach Gson. A private getter fetches that adapter on
 * first use and caches it. write always emits buttonStates, as null when unset; read sets it only
 * for a non-null value and skips other names.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes StatefulTaskButton as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StatefulTaskButton_GsonTypeAdapter extends TypeAdapter<StatefulTaskButton> {
    private final Gson gson;
    private volatile TypeAdapter<ImmutableMap<TaskButtonState, TaskButton>> immutableMap__taskButtonState_taskButton_adapter;

    public StatefulTaskButton_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<TaskButtonState, TaskButton>> immutableMap__taskButtonState_taskButton_adapter() {
        // Reads the volatile field once so the check and the return agree; the cast is needed
        // because getAdapter with a TypeToken from getParameterized returns an adapter of unknown
        // type.
        TypeAdapter<ImmutableMap<TaskButtonState, TaskButton>> adapter = this.immutableMap__taskButtonState_taskButton_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableMap<TaskButtonState, TaskButton>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, TaskButtonState.class, TaskButton.class));
            this.immutableMap__taskButtonState_taskButton_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, StatefulTaskButton value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("buttonStates");
        if (value.buttonStates() == null) {
            jsonWriter.nullValue();
        } else {
            // How each TaskButtonState key and TaskButton value is written is left entirely to the
            // map adapter.
            immutableMap__taskButtonState_taskButton_adapter().write(jsonWriter, value.buttonStates());
        }
        jsonWriter.endObject();
    }

    @Override
    public StatefulTaskButton read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        StatefulTaskButton.Builder builder = StatefulTaskButton.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // For {"buttonStates":null} nothing is set, so the built model gets whatever the
            // builder holds by default, the same as for {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "buttonStates":
                    builder.buttonStates(immutableMap__taskButtonState_taskButton_adapter().read(jsonReader));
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
