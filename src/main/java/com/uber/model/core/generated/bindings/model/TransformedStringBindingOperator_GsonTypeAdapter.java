/*
 * Converts TransformedStringBindingOperator to and from a JSON string by name; the integer codes
 * play no part in this form. The constructor fills two mirrored HashMaps once, and read and write
 * only look names up. The enum declares no @SerializedName, so the keys are "UNKNOWN",
 * "TO_LOWER_CASE", "TO_UPPER_CASE" and "TITLE_CASE". Thus "TITLE_CASE" reads as TITLE_CASE, while
 * "title_case" misses the case-sensitive lookup and becomes UNKNOWN.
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
 * Serializes TransformedStringBindingOperator as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class TransformedStringBindingOperator_GsonTypeAdapter extends TypeAdapter<TransformedStringBindingOperator> {
    private final HashMap<String, TransformedStringBindingOperator> nameToConstant = new HashMap<>();
    private final HashMap<TransformedStringBindingOperator, String> constantToName = new HashMap<>();

    public TransformedStringBindingOperator_GsonTypeAdapter() {
        try {
            // Each enum constant is a public field of that name, so getField finds it; the catch
            // only wraps the checked exception.
            for (TransformedStringBindingOperator constant : TransformedStringBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = TransformedStringBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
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
    public TransformedStringBindingOperator read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A JSON number arrives as its text, e.g. 3 as "3", not as the code 3, so it finds no key
        // and reads as UNKNOWN.
        TransformedStringBindingOperator constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? TransformedStringBindingOperator.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, TransformedStringBindingOperator value) throws IOException {
        // A null value is written as JSON null; any constant maps to its name, because the
        // constructor registered all four.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
