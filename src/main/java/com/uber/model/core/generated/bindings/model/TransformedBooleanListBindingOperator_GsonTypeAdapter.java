/*
 * Converts TransformedBooleanListBindingOperator between constants and JSON strings through two
 * maps built once by reflection in the constructor. Each constant is keyed by its SerializedName
 * value when one is present, else by name(), so read and write need no reflection afterwards. JSON
 * null reads as null, and a null constant writes as JSON null.
 */
package com.uber.model.core.generated.bindings.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes TransformedBooleanListBindingOperator as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class TransformedBooleanListBindingOperator_GsonTypeAdapter extends TypeAdapter<TransformedBooleanListBindingOperator> {
    private final HashMap<String, TransformedBooleanListBindingOperator> nameToConstant = new HashMap<>();
    private final HashMap<TransformedBooleanListBindingOperator, String> constantToName = new HashMap<>();

    public TransformedBooleanListBindingOperator_GsonTypeAdapter() {
        try {
            for (TransformedBooleanListBindingOperator constant : TransformedBooleanListBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                // getField looks up the public static field that backs the constant, which is
                // where the SerializedName annotation sits.
                SerializedName annotation = TransformedBooleanListBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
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
    public TransformedBooleanListBindingOperator read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TransformedBooleanListBindingOperator constant = nameToConstant.get(jsonReader.nextString());
        // Unmatched input, for example "bogus", becomes UNKNOWN; a later write emits UNKNOWN's
        // serialized name, so the original text is not preserved.
        return constant == null ? TransformedBooleanListBindingOperator.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, TransformedBooleanListBindingOperator value) throws IOException {
        // The ternary's type is String, so a null value reaches JsonWriter.value(String) and is
        // written as a JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
