/*
 * Maps RoundedDoubleDoubleBindingOption constants to JSON strings and back, using two lookup
 * tables built once by reflection in the constructor. A constant's JSON name is its declared name,
 * unless its field carries a Gson SerializedName annotation, in which case the annotation's value
 * replaces it.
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
 * Serializes RoundedDoubleDoubleBindingOption as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class RoundedDoubleDoubleBindingOption_GsonTypeAdapter extends TypeAdapter<RoundedDoubleDoubleBindingOption> {
    /**
     * Both maps are filled only in the constructor and only read afterwards. With no annotations
     * present, "FLOOR" maps to FLOOR and back.
     */
    private final HashMap<String, RoundedDoubleDoubleBindingOption> nameToConstant = new HashMap<>();
    private final HashMap<RoundedDoubleDoubleBindingOption, String> constantToName = new HashMap<>();

    public RoundedDoubleDoubleBindingOption_GsonTypeAdapter() {
        try {
            for (RoundedDoubleDoubleBindingOption constant : RoundedDoubleDoubleBindingOption.class.getEnumConstants()) {
                String name = constant.name();
                // Each enum constant is a public static field named after the constant, so
                // getField is expected to find it. The NoSuchFieldException caught below is
                // rethrown as an AssertionError.
                SerializedName annotation = RoundedDoubleDoubleBindingOption.class.getField(name).getAnnotation(SerializedName.class);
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
    public RoundedDoubleDoubleBindingOption read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RoundedDoubleDoubleBindingOption constant = nameToConstant.get(jsonReader.nextString());
        // A string that matches no key reads as UNKNOWN rather than null. Examples are lowercase
        // "floor", or the declared name of a constant whose annotation gave it another name.
        return constant == null ? RoundedDoubleDoubleBindingOption.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, RoundedDoubleDoubleBindingOption value) throws IOException {
        // JsonWriter.value with a null String writes JSON null, so a null constant reads back as
        // null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
