/*
 * Maps RichTextComparisonBooleanBindingOperator constants to JSON strings and back. The
 * constructor builds two tables, taking each constant's name from its SerializedName annotation
 * when present and from its Java name otherwise. read gives UNKNOWN for a string not in the table
 * and null for a JSON null; write emits the table entry, or JSON null for a null constant.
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
 * Serializes RichTextComparisonBooleanBindingOperator as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class RichTextComparisonBooleanBindingOperator_GsonTypeAdapter extends TypeAdapter<RichTextComparisonBooleanBindingOperator> {
    /**
     * Lookup for read, filled once in the constructor; a name shared by two constants would keep
     * only the later one.
     */
    private final HashMap<String, RichTextComparisonBooleanBindingOperator> nameToConstant = new HashMap<>();
    private final HashMap<RichTextComparisonBooleanBindingOperator, String> constantToName = new HashMap<>();

    public RichTextComparisonBooleanBindingOperator_GsonTypeAdapter() {
        try {
            // Reflection runs once per adapter instance, here in the constructor, not on each read
            // or write.
            for (RichTextComparisonBooleanBindingOperator constant : RichTextComparisonBooleanBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                // getField always finds an enum constant, since each is a public field, so the
                // catch below treats a miss as an AssertionError.
                SerializedName annotation = RichTextComparisonBooleanBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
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
    public RichTextComparisonBooleanBindingOperator read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // An unrecognised operator string reads as UNKNOWN, so an operator outside this enum still
        // produces a model.
        RichTextComparisonBooleanBindingOperator constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? RichTextComparisonBooleanBindingOperator.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, RichTextComparisonBooleanBindingOperator value) throws IOException {
        // A null constant becomes a null string, which JsonWriter writes as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
