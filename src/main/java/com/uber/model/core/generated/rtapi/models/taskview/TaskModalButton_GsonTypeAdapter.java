/*
 * Converts TaskModalButton to and from a JSON object with text, action, style and payload members.
 * text passes straight through JsonWriter and JsonReader. The other three are delegated to the
 * adapters for TaskModalAction, TaskButtonStyle and TaskModalActionPayload, each fetched from the
 * Gson instance on first use and cached. The payload adapter in turn reaches the deep-link and
 * union-type adapters, so reading one button can descend three levels of nested objects. read
 * fills TaskModalButton.builder() member by member and builds after the object closes.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes TaskModalButton as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TaskModalButton_GsonTypeAdapter extends TypeAdapter<TaskModalButton> {
    private final Gson gson;
    /**
     * There is one cache per nested type; each is volatile so a reference stored by one thread is
     * visible to others without locks.
     */
    private volatile TypeAdapter<TaskModalAction> taskModalAction_adapter;
    private volatile TypeAdapter<TaskButtonStyle> taskButtonStyle_adapter;
    private volatile TypeAdapter<TaskModalActionPayload> taskModalActionPayload_adapter;

    public TaskModalButton_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskModalAction> taskModalAction_adapter() {
        TypeAdapter<TaskModalAction> adapter = this.taskModalAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskModalAction.class);
            this.taskModalAction_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskButtonStyle> taskButtonStyle_adapter() {
        TypeAdapter<TaskButtonStyle> adapter = this.taskButtonStyle_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskButtonStyle.class);
            this.taskButtonStyle_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskModalActionPayload> taskModalActionPayload_adapter() {
        TypeAdapter<TaskModalActionPayload> adapter = this.taskModalActionPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskModalActionPayload.class);
            this.taskModalActionPayload_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TaskModalButton value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        // text needs no null branch because JsonWriter.value(String) writes JSON null for a null
        // string.
        jsonWriter.value(value.text());
        jsonWriter.name("action");
        if (value.action() == null) {
            jsonWriter.nullValue();
        } else {
            taskModalAction_adapter().write(jsonWriter, value.action());
        }
        jsonWriter.name("style");
        if (value.style() == null) {
            jsonWriter.nullValue();
        } else {
            taskButtonStyle_adapter().write(jsonWriter, value.style());
        }
        jsonWriter.name("payload");
        if (value.payload() == null) {
            jsonWriter.nullValue();
        } else {
            taskModalActionPayload_adapter().write(jsonWriter, value.payload());
        }
        jsonWriter.endObject();
    }

    @Override
    public TaskModalButton read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TaskModalButton.Builder builder = TaskModalButton.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // For example, {"text":"OK","extra":1,"style":null} sets only text: extra falls
            // through to skipValue, and the null style is consumed here and left unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "text":
                    // nextString also takes a number token, so "text":5 reads as "5"; a boolean,
                    // object or array throws IllegalStateException.
                    builder.text(jsonReader.nextString());
                    break;
                case "action":
                    builder.action(taskModalAction_adapter().read(jsonReader));
                    break;
                case "style":
                    builder.style(taskButtonStyle_adapter().read(jsonReader));
                    break;
                case "payload":
                    // The payload member is handed whole to the payload adapter, which reads its
                    // own nested object and returns after its closing brace.
                    builder.payload(taskModalActionPayload_adapter().read(jsonReader));
                    break;
                default:
                    // Unrecognised keys are consumed whole, nested content included, so the loop
                    // stays aligned.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() runs only after endObject, so input that ends mid-object throws from the reader
        // first.
        return builder.build();
    }
}
