/*
 * Converts RoundedIntegerIntegerBindingOption constants to JSON strings and back through a pair of
 * maps filled once in the constructor. Each constant's name comes from its Gson SerializedName
 * annotation when present, otherwise from its declared name, so reading and writing always use the
 * same string.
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
 * Serializes RoundedIntegerIntegerBindingOption as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class RoundedIntegerIntegerBindingOption_GsonTypeAdapter extends TypeAdapter<RoundedIntegerIntegerBindingOption> {
    /**
     * Written only during construction and read afterwards. For an unannotated constant, "CEIL"
     * maps to CEIL here and CEIL maps to "CEIL" in constantToName.
     */
    private final HashMap<String, RoundedIntegerIntegerBindingOption> nameToConstant = new HashMap<>();
    private final HashMap<RoundedIntegerIntegerBindingOption, String> constantToName = new HashMap<>();

    public RoundedIntegerIntegerBindingOption_GsonTypeAdapter() {
        try {
            for (RoundedIntegerIntegerBindingOption constant : RoundedIntegerIntegerBindingOption.class.getEnumConstants()) {
                String name = constant.name();
                // Enum constants are public static fields named after themselves, so getField is
                // expected to succeed for each one. A miss is rethrown below as an AssertionError.
                SerializedName annotation = RoundedIntegerIntegerBindingOption.class.getField(name).getAnnotation(SerializedName.class);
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
    public RoundedIntegerIntegerBindingOption read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RoundedIntegerIntegerBindingOption constant = nameToConstant.get(jsonReader.nextString());
        // A string missing from the map reads as UNKNOWN. For example, "ceil" or "ROUNDED" yields
        // UNKNOWN, never null.
        return constant == null ? RoundedIntegerIntegerBindingOption.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, RoundedIntegerIntegerBindingOption value) throws IOException {
        // Passing a null String to JsonWriter.value writes JSON null, which read turns back into
        // null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
