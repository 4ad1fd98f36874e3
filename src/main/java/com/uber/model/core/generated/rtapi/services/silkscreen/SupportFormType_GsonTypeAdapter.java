/*
 * Converts SupportFormType constants to and from bare JSON strings. The constructor fills two maps
 * once. Each constant is paired with its @SerializedName value when its field has one, and with
 * its constant name otherwise. After that, read and write only look values up in the maps. A
 * string with no entry reads as UNKNOWN instead of failing, and JSON null passes through as null
 * in both directions.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes SupportFormType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class SupportFormType_GsonTypeAdapter extends TypeAdapter<SupportFormType> {
    private final HashMap<String, SupportFormType> nameToConstant = new HashMap<>();
    private final HashMap<SupportFormType, String> constantToName = new HashMap<>();

    public SupportFormType_GsonTypeAdapter() {
        try {
            for (SupportFormType constant : SupportFormType.class.getEnumConstants()) {
                String name = constant.name();
                // Each enum constant is a public static field named by name(), so getField finds
                // it. That is why the NoSuchFieldException below is rethrown as an AssertionError
                // rather than handled.
                SerializedName annotation = SupportFormType.class.getField(name).getAnnotation(SerializedName.class);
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
    public SupportFormType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The enum as declared has no @SerializedName, so "GENERIC" reads as GENERIC, while
        // "OTHER" finds no entry and reads as UNKNOWN.
        SupportFormType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? SupportFormType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, SupportFormType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
