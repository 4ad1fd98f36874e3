/*
 * Converts IconTextIconType constants to and from JSON strings using two HashMaps filled in the
 * constructor from each constant's name or SerializedName value. UNKNOWN is the enum's only
 * constant, so both maps hold a single entry. read and write only look values up.
 */
package com.uber.model.core.generated.freight.page;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes IconTextIconType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class IconTextIconType_GsonTypeAdapter extends TypeAdapter<IconTextIconType> {
    /**
     * With one constant, this map holds a single key, "UNKNOWN" unless the constant carries a
     * SerializedName annotation.
     */
    private final HashMap<String, IconTextIconType> nameToConstant = new HashMap<>();
    private final HashMap<IconTextIconType, String> constantToName = new HashMap<>();

    public IconTextIconType_GsonTypeAdapter() {
        try {
            for (IconTextIconType constant : IconTextIconType.class.getEnumConstants()) {
                String name = constant.name();
                // getField succeeds for every enum constant's name, so the AssertionError branch
                // is unreachable for a real constant.
                SerializedName annotation = IconTextIconType.class.getField(name).getAnnotation(SerializedName.class);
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
    public IconTextIconType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        IconTextIconType constant = nameToConstant.get(jsonReader.nextString());
        // Any string, matched or not, ends up as UNKNOWN, because that is the only constant. A
        // JSON null still returns null.
        return constant == null ? IconTextIconType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, IconTextIconType value) throws IOException {
        // UNKNOWN is written under its stored name. A null value produces JSON null through
        // JsonWriter.value.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
