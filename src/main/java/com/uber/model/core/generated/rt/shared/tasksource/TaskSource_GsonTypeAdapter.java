/*
 * Builds, in the constructor, a two-way table between TaskSource constants and their JSON strings.
 * After that, read and write only look values up, so the two maps never change once construction
 * ends.
 */
package com.uber.model.core.generated.rt.shared.tasksource;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes TaskSource as a JSON string using its serialized names. An unrecognised string reads as
 * OFFER_UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class TaskSource_GsonTypeAdapter extends TypeAdapter<TaskSource> {
    private final HashMap<String, TaskSource> nameToConstant = new HashMap<>();
    private final HashMap<TaskSource, String> constantToName = new HashMap<>();

    public TaskSource_GsonTypeAdapter() {
        try {
            for (TaskSource constant : TaskSource.class.getEnumConstants()) {
                String name = constant.name();
                // The JSON string is the @SerializedName value when the enum field has one, else
                // name(). getField cannot fail for a declared constant, so a failure surfaces as
                // AssertionError rather than a checked exception.
                SerializedName annotation = TaskSource.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public TaskSource read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TaskSource constant = nameToConstant.get(jsonReader.nextString());
        // A JSON null gives null, but any string missing from the table, say "X", gives
        // OFFER_UNKNOWN instead.
        return constant == null ? TaskSource.OFFER_UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, TaskSource value) throws IOException {
        // A null value writes JSON null. Each constant has an entry put there by the constructor.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
