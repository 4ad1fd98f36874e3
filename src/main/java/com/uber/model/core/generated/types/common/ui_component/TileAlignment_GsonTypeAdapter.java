/*
 * Sets up, once per instance, a map from JSON name to TileAlignment constant and the reverse. The
 * constructor reads each constant's SerializedName annotation when present, and otherwise uses the
 * constant's name. read and write then translate only through these maps. The shown TileAlignment
 * declares only UNKNOWN, so both maps hold one entry, named "UNKNOWN".
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes TileAlignment as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class TileAlignment_GsonTypeAdapter extends TypeAdapter<TileAlignment> {
    /**
     * Never modified after the constructor; a duplicated serialized name would leave the later
     * constant here.
     */
    private final HashMap<String, TileAlignment> nameToConstant = new HashMap<>();
    private final HashMap<TileAlignment, String> constantToName = new HashMap<>();

    public TileAlignment_GsonTypeAdapter() {
        try {
            for (TileAlignment constant : TileAlignment.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = TileAlignment.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Only reachable if an enum constant lacked its same-named field, which an enum always
            // has.
            throw new AssertionError(e);
        }
    }

    @Override
    public TileAlignment read(JsonReader jsonReader) throws IOException {
        // The null is consumed so that the reader advances, and the result is null rather than
        // UNKNOWN.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TileAlignment constant = nameToConstant.get(jsonReader.nextString());
        // So "UNKNOWN" and, for instance, "LEFT" both read as UNKNOWN while the enum has no other
        // constant.
        return constant == null ? TileAlignment.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, TileAlignment value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
