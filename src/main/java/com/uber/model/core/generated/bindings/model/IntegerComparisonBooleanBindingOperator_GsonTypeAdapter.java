/*
 * Turns IntegerComparisonBooleanBindingOperator into a JSON string and back, separately from its
 * numeric proto form. The constructor fills a name-to-constant table and its inverse once, taking
 * a constant's @SerializedName value when present and its Java name otherwise. The enum's
 * constants carry no such annotation, so each is written under its own name, for example
 * GREATER_THAN as "GREATER_THAN".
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
 * Serializes IntegerComparisonBooleanBindingOperator as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class IntegerComparisonBooleanBindingOperator_GsonTypeAdapter extends TypeAdapter<IntegerComparisonBooleanBindingOperator> {
    private final HashMap<String, IntegerComparisonBooleanBindingOperator> nameToConstant = new HashMap<>();
    private final HashMap<IntegerComparisonBooleanBindingOperator, String> constantToName = new HashMap<>();

    public IntegerComparisonBooleanBindingOperator_GsonTypeAdapter() {
        try {
            // The loop covers every constant, so write finds a name for any non-null value.
            for (IntegerComparisonBooleanBindingOperator constant : IntegerComparisonBooleanBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = IntegerComparisonBooleanBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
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
    public IntegerComparisonBooleanBindingOperator read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Matching is exact: "GREATER_THAN" gives GREATER_THAN, while "greater_than" finds nothing
        // and reads as UNKNOWN.
        IntegerComparisonBooleanBindingOperator constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? IntegerComparisonBooleanBindingOperator.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, IntegerComparisonBooleanBindingOperator value) throws IOException {
        // A null constant reaches value as a null string, which the writer emits as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
