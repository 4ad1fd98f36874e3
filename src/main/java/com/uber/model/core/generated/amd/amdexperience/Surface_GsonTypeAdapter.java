/*
 * Converts Surface constants to JSON strings and back using two lookup tables filled once per
 * adapter in the constructor. A constant's wire name is its Java name unless its enum field
 * carries @SerializedName, whose value then replaces it in both tables. read and write only
 * consult these tables, so the names they use always match.
 */
package com.uber.model.core.generated.amd.amdexperience;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes Surface as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class Surface_GsonTypeAdapter extends TypeAdapter<Surface> {
    /**
     * Filled in the constructor and only read afterwards; with Surface as shown, each map holds
     * one entry, for UNKNOWN.
     */
    private final HashMap<String, Surface> nameToConstant = new HashMap<>();
    private final HashMap<Surface, String> constantToName = new HashMap<>();

    public Surface_GsonTypeAdapter() {
        try {
            for (Surface constant : Surface.class.getEnumConstants()) {
                String name = constant.name();
                // Each enum constant is a public static field named after the constant, so
                // getField finds it by name() and the annotation can be read from it.
                SerializedName annotation = Surface.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Reaching this would mean a constant had no field of its own name, which the language
            // rules out for enum constants.
            throw new AssertionError(e);
        }
    }

    @Override
    public Surface read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A string missing from the table, such as "FOO", becomes UNKNOWN rather than null; a
        // number token is returned as its text by nextString and goes through the same lookup.
        Surface constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? Surface.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, Surface value) throws IOException {
        // A null constant passes a null String to value, which the writer emits as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
