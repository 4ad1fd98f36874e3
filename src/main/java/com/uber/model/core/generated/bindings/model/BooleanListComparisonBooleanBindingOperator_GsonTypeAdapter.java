/*
 * Translates BooleanListComparisonBooleanBindingOperator constants to and from JSON strings
 * through two HashMaps built once in the constructor. No constant carries @SerializedName, so each
 * key is the plain constant name, such as "NOT_EQUAL", and the wire numbers play no part in the
 * JSON form.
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
 * Serializes BooleanListComparisonBooleanBindingOperator as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class BooleanListComparisonBooleanBindingOperator_GsonTypeAdapter extends TypeAdapter<BooleanListComparisonBooleanBindingOperator> {
    private final HashMap<String, BooleanListComparisonBooleanBindingOperator> nameToConstant = new HashMap<>();
    private final HashMap<BooleanListComparisonBooleanBindingOperator, String> constantToName = new HashMap<>();

    public BooleanListComparisonBooleanBindingOperator_GsonTypeAdapter() {
        try {
            for (BooleanListComparisonBooleanBindingOperator constant : BooleanListComparisonBooleanBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = BooleanListComparisonBooleanBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Each enum constant is a public static field named after it, so getField is expected
            // to find every name. A failure surfaces as an AssertionError instead of a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public BooleanListComparisonBooleanBindingOperator read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            // A JSON null yields null, not UNKNOWN.
            return null;
        }
        // The lookup is exact: "NOT_EQUAL" gives NOT_EQUAL, while "not_equal" gives UNKNOWN. So
        // does the number 2, which nextString returns as the text "2".
        BooleanListComparisonBooleanBindingOperator constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? BooleanListComparisonBooleanBindingOperator.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, BooleanListComparisonBooleanBindingOperator value) throws IOException {
        // Every constant has an entry in constantToName, so a non-null value always writes its
        // name, and null writes JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
