/*
 * Builds, when constructed, a lookup from JSON name to TileArtworkSizeUnionType constant and one
 * in the opposite direction. Each constant contributes its SerializedName value if annotated, or
 * its Java name otherwise. After construction the maps are read-only, and read and write are thin
 * lookups over them.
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
 * Serializes TileArtworkSizeUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class TileArtworkSizeUnionType_GsonTypeAdapter extends TypeAdapter<TileArtworkSizeUnionType> {
    /**
     * Read lookup; a serialized name given to two constants resolves to whichever was declared
     * later.
     */
    private final HashMap<String, TileArtworkSizeUnionType> nameToConstant = new HashMap<>();
    private final HashMap<TileArtworkSizeUnionType, String> constantToName = new HashMap<>();

    public TileArtworkSizeUnionType_GsonTypeAdapter() {
        try {
            for (TileArtworkSizeUnionType constant : TileArtworkSizeUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // Enum constants are public static fields named as name() returns, so this lookup
                // finds the field that holds the annotation.
                SerializedName annotation = TileArtworkSizeUnionType.class.getField(name).getAnnotation(SerializedName.class);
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
    public TileArtworkSizeUnionType read(JsonReader jsonReader) throws IOException {
        // A null token is consumed, not left behind, so the caller's reader stays in step and gets
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A type string this enum lacks, for example "nope", finds no entry and reads as UNKNOWN
        // below.
        TileArtworkSizeUnionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? TileArtworkSizeUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, TileArtworkSizeUnionType value) throws IOException {
        // A null value becomes JSON null; any constant is written as its mapped name.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
