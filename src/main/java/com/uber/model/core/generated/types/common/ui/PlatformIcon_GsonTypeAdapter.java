/*
 * Maps PlatformIcon to and from JSON strings through two HashMaps built once in the constructor
 * from every constant, using a @SerializedName value when present and name() otherwise.
 * PlatformIcon's constants carry no such annotation, so "HEART_OUTLINE" reads as HEART_OUTLINE and
 * writes back as the same string.
 */
package com.uber.model.core.generated.types.common.ui;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes PlatformIcon as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class PlatformIcon_GsonTypeAdapter extends TypeAdapter<PlatformIcon> {
    private final HashMap<String, PlatformIcon> nameToConstant = new HashMap<>();
    private final HashMap<PlatformIcon, String> constantToName = new HashMap<>();

    public PlatformIcon_GsonTypeAdapter() {
        try {
            for (PlatformIcon constant : PlatformIcon.class.getEnumConstants()) {
                String name = constant.name();
                // Each enum constant is a public static field, so getField cannot miss a listed
                // constant.
                SerializedName annotation = PlatformIcon.class.getField(name).getAnnotation(SerializedName.class);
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
    public PlatformIcon read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Only an exact match counts: "heart" or "HEARTS" reads as UNKNOWN rather than null.
        PlatformIcon constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? PlatformIcon.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, PlatformIcon value) throws IOException {
        // A null icon becomes JSON null through JsonWriter.value(String).
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
