/*
 * Converts CompositeIntegerBindingOperator constants to JSON strings and back. The constructor
 * builds a name-to-constant map and its inverse by reflection, and read and write only consult
 * them. None of the enum's constants carries a @SerializedName, so each name is the constant's
 * own, for example "MODULO".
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
 * Serializes CompositeIntegerBindingOperator as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class CompositeIntegerBindingOperator_GsonTypeAdapter extends TypeAdapter<CompositeIntegerBindingOperator> {
    private final HashMap<String, CompositeIntegerBindingOperator> nameToConstant = new HashMap<>();
    private final HashMap<CompositeIntegerBindingOperator, String> constantToName = new HashMap<>();

    public CompositeIntegerBindingOperator_GsonTypeAdapter() {
        try {
            for (CompositeIntegerBindingOperator constant : CompositeIntegerBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                // Works because each enum constant is a public static field with the constant's
                // name. An annotation, if ever added, would replace that name in both maps at
                // once.
                SerializedName annotation = CompositeIntegerBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Cannot be reached for enum constants, so it is raised as an error rather than passed
            // up as a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public CompositeIntegerBindingOperator read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The match is exact and case-sensitive: "MODULO" reads as MODULO, while "modulo" or "MOD"
        // finds nothing.
        CompositeIntegerBindingOperator constant = nameToConstant.get(jsonReader.nextString());
        // A miss yields UNKNOWN, not null, so only a JSON null produces a null result.
        return constant == null ? CompositeIntegerBindingOperator.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, CompositeIntegerBindingOperator value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
