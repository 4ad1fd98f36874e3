/*
 * Maps StackAlignment constants to JSON strings and back through two tables filled once in the
 * constructor; read and write only consult them.
 */
package com.uber.model.core.generated.mobile.sdui;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes StackAlignment as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class StackAlignment_GsonTypeAdapter extends TypeAdapter<StackAlignment> {
    private final HashMap<String, StackAlignment> nameToConstant = new HashMap<>();
    private final HashMap<StackAlignment, String> constantToName = new HashMap<>();

    public StackAlignment_GsonTypeAdapter() {
        try {
            for (StackAlignment constant : StackAlignment.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = StackAlignment.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    // An @SerializedName value replaces the constant name in both tables: a
                    // constant X annotated "x" is written as "x", and reading "X" then finds no
                    // entry.
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Each enum constant is a public field of the same name, so getField finds it and this
            // branch is not reached.
            throw new AssertionError(e);
        }
    }

    @Override
    public StackAlignment read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also takes a JSON number as its text, which matches no entry; an object or
        // array throws IllegalStateException.
        StackAlignment constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? StackAlignment.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, StackAlignment value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
