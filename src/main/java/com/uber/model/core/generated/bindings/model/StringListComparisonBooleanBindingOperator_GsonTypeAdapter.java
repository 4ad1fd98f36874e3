/*
 * Maps StringListComparisonBooleanBindingOperator constants to and from JSON strings. The
 * constructor walks every enum constant once and keys it by its SerializedName value or, lacking
 * one, its Java name. It fills two lookup maps that read and write then consult without
 * reflection. A null token reads as null, and a null value writes as JSON null.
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
 * Serializes StringListComparisonBooleanBindingOperator as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class StringListComparisonBooleanBindingOperator_GsonTypeAdapter extends TypeAdapter<StringListComparisonBooleanBindingOperator> {
    /**
     * Keyed by serialized name; if two constants shared a name, the later one in declaration order
     * would overwrite the earlier here.
     */
    private final HashMap<String, StringListComparisonBooleanBindingOperator> nameToConstant = new HashMap<>();
    private final HashMap<StringListComparisonBooleanBindingOperator, String> constantToName = new HashMap<>();

    public StringListComparisonBooleanBindingOperator_GsonTypeAdapter() {
        try {
            for (StringListComparisonBooleanBindingOperator constant : StringListComparisonBooleanBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = StringListComparisonBooleanBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant is a public static field named by name(), so this branch is not
            // expected to run.
            throw new AssertionError(e);
        }
    }

    @Override
    public StringListComparisonBooleanBindingOperator read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        StringListComparisonBooleanBindingOperator constant = nameToConstant.get(jsonReader.nextString());
        // A string with no mapping, such as "foo", yields UNKNOWN, and writing that constant back
        // emits UNKNOWN's name rather than "foo".
        return constant == null ? StringListComparisonBooleanBindingOperator.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, StringListComparisonBooleanBindingOperator value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
