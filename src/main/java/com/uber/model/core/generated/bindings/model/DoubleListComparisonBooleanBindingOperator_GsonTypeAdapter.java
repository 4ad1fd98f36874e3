/*
 * Maps comparison operators to and from JSON strings through two maps built once in the
 * constructor. Each key is a constant's @SerializedName value or, failing that, its Java name.
 * read and write only consult those maps, which never change after construction.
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
 * Serializes DoubleListComparisonBooleanBindingOperator as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class DoubleListComparisonBooleanBindingOperator_GsonTypeAdapter extends TypeAdapter<DoubleListComparisonBooleanBindingOperator> {
    private final HashMap<String, DoubleListComparisonBooleanBindingOperator> nameToConstant = new HashMap<>();
    private final HashMap<DoubleListComparisonBooleanBindingOperator, String> constantToName = new HashMap<>();

    public DoubleListComparisonBooleanBindingOperator_GsonTypeAdapter() {
        try {
            for (DoubleListComparisonBooleanBindingOperator constant : DoubleListComparisonBooleanBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                // Reflection reaches the annotation because each enum constant is a public static
                // field of the same name.
                SerializedName annotation = DoubleListComparisonBooleanBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Only possible if an enum constant had no matching field, which Java enums do not
            // allow.
            throw new AssertionError(e);
        }
    }

    @Override
    public DoubleListComparisonBooleanBindingOperator read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        DoubleListComparisonBooleanBindingOperator constant = nameToConstant.get(jsonReader.nextString());
        // Lookup is exact and case-sensitive. With no annotation on EQUAL, "EQUAL" reads as EQUAL,
        // while "equal" reads as UNKNOWN unless some annotation says exactly "equal".
        return constant == null ? DoubleListComparisonBooleanBindingOperator.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, DoubleListComparisonBooleanBindingOperator value) throws IOException {
        // A value read as UNKNOWN from unrecognised text is written back as UNKNOWN's own name, so
        // the original text is not kept.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
