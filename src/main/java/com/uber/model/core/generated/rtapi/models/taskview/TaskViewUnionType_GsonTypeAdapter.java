/*
 * Converts TaskViewUnionType constants to and from JSON strings through two hash tables. The
 * tables are filled once, in the constructor, by reflecting over the enum's public constant
 * fields. After that, each read and write is a plain map lookup.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each TaskViewUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class TaskViewUnionType_GsonTypeAdapter extends TypeAdapter<TaskViewUnionType> {
    private final HashMap<TaskViewUnionType, String> constantToName;
    private final HashMap<String, TaskViewUnionType> nameToConstant;

    public TaskViewUnionType_GsonTypeAdapter() {
        TaskViewUnionType[] constants = TaskViewUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (TaskViewUnionType constant : constants) {
                String name = constant.name();
                // Only value() of SerializedName is registered, so an alternate name reads as
                // UNKNOWN.
                SerializedName annotation = TaskViewUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants share a name, the later one in declaration order wins in
                // nameToConstant.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Cannot happen for a real constant; it is rethrown unchecked so the constructor need
            // not declare it.
            throw new AssertionError(e);
        }
    }

    @Override
    public TaskViewUnionType read(JsonReader jsonReader) throws IOException {
        // A JSON null token makes nextString throw IllegalStateException, so the caller must
        // consume null first; matching is case-sensitive.
        TaskViewUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? TaskViewUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, TaskViewUnionType value) throws IOException {
        // A null value goes to value((String) null), which writes JSON null.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
