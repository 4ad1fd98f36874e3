/*
 * Maps TaskSourceUuid to a plain JSON string and back, writing the value of get() and reading
 * through TaskSourceUuid.wrap, with no enclosing object.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes TaskSourceUuid as its bare UUID string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class TaskSourceUuid_GsonTypeAdapter extends TypeAdapter<TaskSourceUuid> {
    @Override
    public void write(JsonWriter jsonWriter, TaskSourceUuid value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public TaskSourceUuid read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and gives a null result, not a wrapped one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString accepts a JSON number too and returns its text, but throws
        // IllegalStateException when an object or array is next.
        return TaskSourceUuid.wrap(jsonReader.nextString());
    }
}
