/*
 * Converts DoubleListBindingValueUnionType constants to and from JSON strings. The constructor
 * walks every enum constant once and takes either its Java name or its @SerializedName value. It
 * fills two maps that read and write only look up afterwards, so the adapter holds no other state.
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
 * Serializes DoubleListBindingValueUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class DoubleListBindingValueUnionType_GsonTypeAdapter extends TypeAdapter<DoubleListBindingValueUnionType> {
    /**
     * Used by read; if two constants shared a serialized name, only the later one would remain
     * here.
     */
    private final HashMap<String, DoubleListBindingValueUnionType> nameToConstant = new HashMap<>();
    private final HashMap<DoubleListBindingValueUnionType, String> constantToName = new HashMap<>();

    public DoubleListBindingValueUnionType_GsonTypeAdapter() {
        try {
            for (DoubleListBindingValueUnionType constant : DoubleListBindingValueUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // Each enum constant is a public static field named exactly constant.name(), which
                // is why getField finds it and where the annotation sits.
                SerializedName annotation = DoubleListBindingValueUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Unreachable for a real enum constant, so it surfaces as an error instead of a
            // declared exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public DoubleListBindingValueUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Gson's nextString also returns a JSON number as its text, so 3 is looked up as the key
        // "3"; any other token type throws.
        DoubleListBindingValueUnionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? DoubleListBindingValueUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, DoubleListBindingValueUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
