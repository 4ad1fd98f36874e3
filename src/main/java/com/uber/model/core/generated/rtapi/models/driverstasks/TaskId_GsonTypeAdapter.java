/*
 * Maps TaskId to a bare JSON string and back, writing get() and rebuilding the ID with
 * TaskId.wrap, with no object around it.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes TaskId as its bare string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class TaskId_GsonTypeAdapter extends TypeAdapter<TaskId> {
    @Override
    public void write(JsonWriter jsonWriter, TaskId value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public TaskId read(JsonReader jsonReader) throws IOException {
        // Null JSON is consumed and returned as a null TaskId.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also returns a JSON number as its text; an object or array here throws
        // IllegalStateException.
        return TaskId.wrap(jsonReader.nextString());
    }
}
