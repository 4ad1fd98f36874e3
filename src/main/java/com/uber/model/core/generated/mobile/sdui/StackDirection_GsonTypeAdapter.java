/*
 * Maps StackDirection constants to JSON strings and back using two tables built once in the
 * constructor; read and write only look values up in them.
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
 * Serializes StackDirection as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class StackDirection_GsonTypeAdapter extends TypeAdapter<StackDirection> {
    private final HashMap<String, StackDirection> nameToConstant = new HashMap<>();
    private final HashMap<StackDirection, String> constantToName = new HashMap<>();

    public StackDirection_GsonTypeAdapter() {
        try {
            for (StackDirection constant : StackDirection.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = StackDirection.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    // With an @SerializedName present, only its value is stored, so a constant Y
                    // annotated "y" writes "y" and the plain text "Y" no longer matches on read.
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant is a public field named after it, so getField succeeds and this
            // branch is not reached.
            throw new AssertionError(e);
        }
    }

    @Override
    public StackDirection read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A JSON number is returned by nextString as its text and matches no entry; an object or
        // array makes nextString throw IllegalStateException.
        StackDirection constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? StackDirection.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, StackDirection value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
