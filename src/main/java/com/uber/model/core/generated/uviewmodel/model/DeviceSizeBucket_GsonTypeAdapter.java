/*
 * Converts DeviceSizeBucket to and from a JSON string for Gson, the JSON side of an enum whose
 * proto side is EnumNameAdapter. Both lookup maps are built once in the constructor and only read
 * afterwards by read and write. A JSON null reads as null, and any other string is looked up and
 * falls back to UNKNOWN, so the JSON path and the proto path both turn an unfamiliar name into the
 * same constant.
 */
package com.uber.model.core.generated.uviewmodel.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes DeviceSizeBucket as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class DeviceSizeBucket_GsonTypeAdapter extends TypeAdapter<DeviceSizeBucket> {
    private final HashMap<String, DeviceSizeBucket> nameToConstant = new HashMap<>();
    private final HashMap<DeviceSizeBucket, String> constantToName = new HashMap<>();

    public DeviceSizeBucket_GsonTypeAdapter() {
        try {
            for (DeviceSizeBucket constant : DeviceSizeBucket.class.getEnumConstants()) {
                String name = constant.name();
                // When a SerializedName value is present it replaces the constant name as the JSON
                // key in both maps.
                SerializedName annotation = DeviceSizeBucket.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Each enum constant is backed by a field of the same name, so getField is not
            // expected to fail.
            throw new AssertionError(e);
        }
    }

    @Override
    public DeviceSizeBucket read(JsonReader jsonReader) throws IOException {
        // The null token is consumed so the reader moves past it; returning without nextNull would
        // leave it for the caller's next read.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        DeviceSizeBucket constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? DeviceSizeBucket.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeviceSizeBucket value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
