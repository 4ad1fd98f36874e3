/*
 * Converts DeviceTokenType to and from a JSON string, building both lookup maps once in the
 * constructor from each constant's name or its SerializedName override, so reading and writing
 * always use the same naming.
 */
package com.uber.model.core.generated.rtapi.services.notifier;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes DeviceTokenType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class DeviceTokenType_GsonTypeAdapter extends TypeAdapter<DeviceTokenType> {
    private final HashMap<String, DeviceTokenType> nameToConstant = new HashMap<>();
    private final HashMap<DeviceTokenType, String> constantToName = new HashMap<>();

    /**
     * Each name comes from getEnumConstants, and enum constants are public fields, so getField
     * cannot miss and the AssertionError marks a state that cannot happen. If two constants shared
     * one serialized name, the later one would win in nameToConstant.
     */
    public DeviceTokenType_GsonTypeAdapter() {
        try {
            for (DeviceTokenType constant : DeviceTokenType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = DeviceTokenType.class.getField(name).getAnnotation(SerializedName.class);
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
    public DeviceTokenType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A string that no constant carries, for example "OTHER", reads as UNKNOWN instead of
        // null; only a JSON null reads as null.
        DeviceTokenType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? DeviceTokenType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeviceTokenType value) throws IOException {
        // The constructor put every constant into constantToName, so a non-null value always finds
        // its name here.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
