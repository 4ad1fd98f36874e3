/*
 * Converts TaskInputViewID to and from a bare JSON string, with JSON null mapping to a null
 * reference in both directions.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes TaskInputViewID as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class TaskInputViewID_GsonTypeAdapter extends TypeAdapter<TaskInputViewID> {
    public TaskInputViewID_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, TaskInputViewID value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Only the wrapped string is emitted; if get() returns null, JsonWriter.value(String)
        // writes JSON null.
        jsonWriter.value(value.get());
    }

    @Override
    public TaskInputViewID read(JsonReader jsonReader) throws IOException {
        // The null token must be consumed with nextNull so the reader advances past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a number token and returns its text, so 7 arrives as "7".
        return TaskInputViewID.wrap(jsonReader.nextString());
    }
}
