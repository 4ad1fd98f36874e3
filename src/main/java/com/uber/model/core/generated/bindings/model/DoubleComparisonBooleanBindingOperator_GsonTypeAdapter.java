/*
 * Maps DoubleComparisonBooleanBindingOperator constants to and from JSON strings through two
 * lookup tables. The constructor builds both once from the enum's constants and their
 * SerializedName annotations, and read and write only consult those tables.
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
 * Serializes DoubleComparisonBooleanBindingOperator as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class DoubleComparisonBooleanBindingOperator_GsonTypeAdapter extends TypeAdapter<DoubleComparisonBooleanBindingOperator> {
    private final HashMap<String, DoubleComparisonBooleanBindingOperator> nameToConstant = new HashMap<>();
    private final HashMap<DoubleComparisonBooleanBindingOperator, String> constantToName = new HashMap<>();

    public DoubleComparisonBooleanBindingOperator_GsonTypeAdapter() {
        try {
            // Each enum constant is a public field named after the constant, so getField finds it.
            // A constant carrying @SerializedName("x") is keyed by "x" instead of its Java name.
            // If two constants share a name, the later one wins in nameToConstant.
            for (DoubleComparisonBooleanBindingOperator constant : DoubleComparisonBooleanBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = DoubleComparisonBooleanBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // getField looks up names taken from the enum's own constants, so it is not expected
            // to throw here; if it did, the checked exception is rethrown as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public DoubleComparisonBooleanBindingOperator read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also returns a JSON number as its text, so a number is looked up like any
        // other string.
        DoubleComparisonBooleanBindingOperator constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? DoubleComparisonBooleanBindingOperator.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, DoubleComparisonBooleanBindingOperator value) throws IOException {
        // A null constant is written as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
