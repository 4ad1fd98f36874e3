/*
 * Builds two lookup maps once per adapter instance from the enum's constants, after which read and
 * write only consult them, so no reflection runs per value. A constant's JSON name is its constant
 * name unless a @SerializedName on that constant overrides it. Both maps are filled with the same
 * name, so writing a constant and reading it back returns that constant.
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
 * Serializes TransformedStringListBindingOperator as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class TransformedStringListBindingOperator_GsonTypeAdapter extends TypeAdapter<TransformedStringListBindingOperator> {
    /**
     * Lookups are exact and case-sensitive: "SORTED" finds SORTED, but "sorted" finds nothing.
     */
    private final HashMap<String, TransformedStringListBindingOperator> nameToConstant = new HashMap<>();
    private final HashMap<TransformedStringListBindingOperator, String> constantToName = new HashMap<>();

    public TransformedStringListBindingOperator_GsonTypeAdapter() {
        try {
            for (TransformedStringListBindingOperator constant : TransformedStringListBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                // Each enum constant is a public static field of the same name, so getField cannot
                // miss for it, and the catch below turns that case into an error instead of a
                // checked exception.
                SerializedName annotation = TransformedStringListBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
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
    public TransformedStringListBindingOperator read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a number token as its text, so JSON 2 looks up "2" and reads as
        // UNKNOWN, not SORTED.
        TransformedStringListBindingOperator constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? TransformedStringListBindingOperator.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, TransformedStringListBindingOperator value) throws IOException {
        // A null constant is written as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
