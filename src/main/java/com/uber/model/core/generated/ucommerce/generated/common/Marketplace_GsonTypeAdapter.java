/*
 * Maps Marketplace constants to JSON strings and back. The constructor builds both lookup maps
 * once from the enum's constants, and read and write only consult them, so a constant is written
 * under the same name that read maps back to it.
 */
package com.uber.model.core.generated.ucommerce.generated.common;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes Marketplace as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class Marketplace_GsonTypeAdapter extends TypeAdapter<Marketplace> {
    private final HashMap<String, Marketplace> nameToConstant = new HashMap<>();
    private final HashMap<Marketplace, String> constantToName = new HashMap<>();

    public Marketplace_GsonTypeAdapter() {
        try {
            for (Marketplace constant : Marketplace.class.getEnumConstants()) {
                String name = constant.name();
                // With the single constant shown and no @SerializedName on it, both maps hold one
                // entry, "UNKNOWN" to UNKNOWN and back.
                SerializedName annotation = Marketplace.class.getField(name).getAnnotation(SerializedName.class);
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
    public Marketplace read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Matching is exact, so "UNKNOWN" and "unknown" both end as UNKNOWN, but the second gets
        // there only through the fallback below.
        Marketplace constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? Marketplace.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, Marketplace value) throws IOException {
        // A null value selects the String overload with null, which writes a JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
