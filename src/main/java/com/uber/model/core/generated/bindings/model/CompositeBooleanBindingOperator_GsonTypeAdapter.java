/*
 * Maps each CompositeBooleanBindingOperator constant to a bare JSON string and back. The
 * constructor fills two lookup maps once, using reflection. After that, read and write only query
 * those maps, so both directions agree on every name.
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
 * Serializes CompositeBooleanBindingOperator as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class CompositeBooleanBindingOperator_GsonTypeAdapter extends TypeAdapter<CompositeBooleanBindingOperator> {
    private final HashMap<String, CompositeBooleanBindingOperator> nameToConstant = new HashMap<>();
    private final HashMap<CompositeBooleanBindingOperator, String> constantToName = new HashMap<>();

    public CompositeBooleanBindingOperator_GsonTypeAdapter() {
        try {
            for (CompositeBooleanBindingOperator constant : CompositeBooleanBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                // Each enum constant is a public static field with the same name, so getField
                // finds it. A @SerializedName on that field replaces the constant's own name in
                // both maps.
                SerializedName annotation = CompositeBooleanBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // A real enum constant always has its field, so this branch turns the checked
            // exception into an error instead of declaring it.
            throw new AssertionError(e);
        }
    }

    @Override
    public CompositeBooleanBindingOperator read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CompositeBooleanBindingOperator constant = nameToConstant.get(jsonReader.nextString());
        // A string with no entry in nameToConstant reads as UNKNOWN rather than as null or an
        // exception.
        return constant == null ? CompositeBooleanBindingOperator.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, CompositeBooleanBindingOperator value) throws IOException {
        // constantToName holds every constant, so a non-null value always finds a name here.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
