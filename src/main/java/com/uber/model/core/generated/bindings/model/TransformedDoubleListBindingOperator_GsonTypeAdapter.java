/*
 * Converts TransformedDoubleListBindingOperator constants to and from JSON strings through two
 * mirrored lookup tables. The constructor fills the tables once, and read and write only query
 * them afterwards. A constant's key is its @SerializedName value when the field carries one, and
 * its constant name otherwise. The enum here declares no such annotation, so "SORTED" reads as
 * SORTED, while "sorted" misses the case-sensitive lookup.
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
 * Serializes TransformedDoubleListBindingOperator as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class TransformedDoubleListBindingOperator_GsonTypeAdapter extends TypeAdapter<TransformedDoubleListBindingOperator> {
    private final HashMap<String, TransformedDoubleListBindingOperator> nameToConstant = new HashMap<>();
    private final HashMap<TransformedDoubleListBindingOperator, String> constantToName = new HashMap<>();

    public TransformedDoubleListBindingOperator_GsonTypeAdapter() {
        try {
            // Every enum constant is a public field of the same name, so getField finds it and the
            // catch only converts the checked exception. If two constants shared a serialized
            // name, the later put would win in nameToConstant.
            for (TransformedDoubleListBindingOperator constant : TransformedDoubleListBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = TransformedDoubleListBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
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
    public TransformedDoubleListBindingOperator read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also takes a JSON number as its text, so 3 becomes "3", finds no entry and
        // falls to UNKNOWN. A boolean, object or array token throws here instead.
        TransformedDoubleListBindingOperator constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? TransformedDoubleListBindingOperator.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, TransformedDoubleListBindingOperator value) throws IOException {
        // A null constant is passed on as a null string, which JsonWriter emits as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
