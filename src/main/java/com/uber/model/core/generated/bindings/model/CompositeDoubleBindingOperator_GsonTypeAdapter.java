/*
 * Converts CompositeDoubleBindingOperator constants to JSON strings and back through two maps.
 * Both maps are filled together in the constructor, so every name read maps back to the same
 * constant that writes it.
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
 * Serializes CompositeDoubleBindingOperator as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class CompositeDoubleBindingOperator_GsonTypeAdapter extends TypeAdapter<CompositeDoubleBindingOperator> {
    private final HashMap<String, CompositeDoubleBindingOperator> nameToConstant = new HashMap<>();
    private final HashMap<CompositeDoubleBindingOperator, String> constantToName = new HashMap<>();

    public CompositeDoubleBindingOperator_GsonTypeAdapter() {
        try {
            for (CompositeDoubleBindingOperator constant : CompositeDoubleBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                // getField works because each enum constant is a public static field of that name.
                // A @SerializedName on the field overrides the constant's name as its JSON string.
                SerializedName annotation = CompositeDoubleBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Only reachable if a constant had no matching field, which the language rules out for
            // enums.
            throw new AssertionError(e);
        }
    }

    @Override
    public CompositeDoubleBindingOperator read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CompositeDoubleBindingOperator constant = nameToConstant.get(jsonReader.nextString());
        // Unmatched strings fall back to UNKNOWN, so an unexpected operator name never fails the
        // enclosing object's read.
        return constant == null ? CompositeDoubleBindingOperator.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, CompositeDoubleBindingOperator value) throws IOException {
        // A null value goes to JsonWriter as a null string and comes out as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
