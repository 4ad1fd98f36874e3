/*
 * Maps each RichTextListComparisonBooleanBindingOperator constant to a JSON string and back. The
 * constructor builds both lookup tables once from the enum's constants, taking the @SerializedName
 * text when one is present; read and write then only look up in them.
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
 * Serializes RichTextListComparisonBooleanBindingOperator as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class RichTextListComparisonBooleanBindingOperator_GsonTypeAdapter extends TypeAdapter<RichTextListComparisonBooleanBindingOperator> {
    private final HashMap<String, RichTextListComparisonBooleanBindingOperator> nameToConstant = new HashMap<>();
    private final HashMap<RichTextListComparisonBooleanBindingOperator, String> constantToName = new HashMap<>();

    public RichTextListComparisonBooleanBindingOperator_GsonTypeAdapter() {
        try {
            // getEnumConstants lists every constant in declaration order, so each one gets an
            // entry in both maps.
            for (RichTextListComparisonBooleanBindingOperator constant : RichTextListComparisonBooleanBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                // Enum constants are public fields with the constant's name, so this lookup always
                // finds a field. Only the annotation decides whether the JSON name differs from
                // name().
                SerializedName annotation = RichTextListComparisonBooleanBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // A serialized name shared by two constants would leave the later constant in
                // nameToConstant.
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Unreachable for enum constants, so the checked exception becomes an error rather
            // than a declared one.
            throw new AssertionError(e);
        }
    }

    @Override
    public RichTextListComparisonBooleanBindingOperator read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A string matching no table entry comes back as UNKNOWN rather than null or an exception.
        // nextString also turns a JSON number into its text before the lookup.
        RichTextListComparisonBooleanBindingOperator constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? RichTextListComparisonBooleanBindingOperator.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, RichTextListComparisonBooleanBindingOperator value) throws IOException {
        // A null value becomes a null String, which value() writes as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
