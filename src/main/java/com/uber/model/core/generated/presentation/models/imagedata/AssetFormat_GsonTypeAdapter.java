/*
 * Maps AssetFormat constants to JSON strings and back. Both lookup tables are filled in the
 * constructor: for each constant the wire name is its @SerializedName value when present,
 * otherwise the constant name. Reading a string with no table entry gives UNKNOWN; a JSON null
 * reads as null, and writing null emits JSON null.
 */
package com.uber.model.core.generated.presentation.models.imagedata;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes AssetFormat as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class AssetFormat_GsonTypeAdapter extends TypeAdapter<AssetFormat> {
    private final HashMap<String, AssetFormat> nameToConstant = new HashMap<>();
    /**
     * Filled alongside nameToConstant so both directions always agree on every constant's wire
     * name.
     */
    private final HashMap<AssetFormat, String> constantToName = new HashMap<>();

    public AssetFormat_GsonTypeAdapter() {
        try {
            for (AssetFormat constant : AssetFormat.class.getEnumConstants()) {
                String name = constant.name();
                // Enum constants are public static fields, so the annotation is read from the
                // field rather than from the constant object.
                SerializedName annotation = AssetFormat.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Thrown only if a constant has no matching field, which the enum's own constants do
            // not produce.
            throw new AssertionError(e);
        }
    }

    @Override
    public AssetFormat read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // e.g. a server sending a format this enum lacks reads as AssetFormat.UNKNOWN, so callers
        // never see null for a non-null string.
        AssetFormat constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? AssetFormat.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, AssetFormat value) throws IOException {
        // A null value passes a null String to JsonWriter, which writes JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
