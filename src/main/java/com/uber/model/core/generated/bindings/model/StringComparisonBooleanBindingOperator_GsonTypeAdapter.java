/*
 * Maps StringComparisonBooleanBindingOperator constants to and from JSON strings through two
 * tables filled once by reflection. Afterwards, read and write are plain map lookups.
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
 * Serializes StringComparisonBooleanBindingOperator as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class StringComparisonBooleanBindingOperator_GsonTypeAdapter extends TypeAdapter<StringComparisonBooleanBindingOperator> {
    private final HashMap<String, StringComparisonBooleanBindingOperator> nameToConstant = new HashMap<>();
    /**
     * The reverse of nameToConstant. write uses it, so output carries the serialized name rather
     * than the Java constant name whenever an annotation exists.
     */
    private final HashMap<StringComparisonBooleanBindingOperator, String> constantToName = new HashMap<>();

    public StringComparisonBooleanBindingOperator_GsonTypeAdapter() {
        try {
            for (StringComparisonBooleanBindingOperator constant : StringComparisonBooleanBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                // Reads the constant's @SerializedName from its public field. Without the
                // annotation, the constant's own name is the JSON string.
                SerializedName annotation = StringComparisonBooleanBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant is a field of that name, so reaching here means an impossible
            // state, raised as an Error.
            throw new AssertionError(e);
        }
    }

    @Override
    public StringComparisonBooleanBindingOperator read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        StringComparisonBooleanBindingOperator constant = nameToConstant.get(jsonReader.nextString());
        // Trace: "x" is absent from the table, so get returns null and the method returns UNKNOWN.
        return constant == null ? StringComparisonBooleanBindingOperator.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, StringComparisonBooleanBindingOperator value) throws IOException {
        // A null operator goes through JsonWriter.value(null), which writes a JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
