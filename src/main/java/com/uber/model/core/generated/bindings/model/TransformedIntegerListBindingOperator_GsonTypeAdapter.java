/*
 * Converts TransformedIntegerListBindingOperator to and from a JSON string using a pair of
 * HashMaps. The constructor builds the maps once by reflecting over the enum's constants. Each key
 * is the constant's @SerializedName value if the field has one, else its constant name. read and
 * write then do exact, case-sensitive lookups, so a JSON string differing only in case from a key
 * reads as UNKNOWN.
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
 * Serializes TransformedIntegerListBindingOperator as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class TransformedIntegerListBindingOperator_GsonTypeAdapter extends TypeAdapter<TransformedIntegerListBindingOperator> {
    private final HashMap<String, TransformedIntegerListBindingOperator> nameToConstant = new HashMap<>();
    private final HashMap<TransformedIntegerListBindingOperator, String> constantToName = new HashMap<>();

    public TransformedIntegerListBindingOperator_GsonTypeAdapter() {
        try {
            // getField cannot miss for a real enum constant, because each constant is a public
            // field with that name. The AssertionError only turns the checked exception into an
            // error. A serialized name shared by two constants would leave the later constant in
            // nameToConstant.
            for (TransformedIntegerListBindingOperator constant : TransformedIntegerListBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = TransformedIntegerListBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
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
    public TransformedIntegerListBindingOperator read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A JSON number is read as its text, e.g. 2 as "2", and, lacking a key, becomes UNKNOWN. A
        // non-string, non-number token makes nextString throw.
        TransformedIntegerListBindingOperator constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? TransformedIntegerListBindingOperator.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, TransformedIntegerListBindingOperator value) throws IOException {
        // A null operator is written as JSON null; any constant is found, since the constructor
        // maps all of them.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
