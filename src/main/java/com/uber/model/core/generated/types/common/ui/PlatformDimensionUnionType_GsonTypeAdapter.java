/*
 * Maps PlatformDimensionUnionType constants to JSON strings and back through two HashMaps, one per
 * direction. Both are filled once in the constructor from every constant, using a @SerializedName
 * value when the enum field has one and name() otherwise.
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
 * Serializes PlatformDimensionUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class PlatformDimensionUnionType_GsonTypeAdapter extends TypeAdapter<PlatformDimensionUnionType> {
    private final HashMap<String, PlatformDimensionUnionType> nameToConstant = new HashMap<>();
    private final HashMap<PlatformDimensionUnionType, String> constantToName = new HashMap<>();

    public PlatformDimensionUnionType_GsonTypeAdapter() {
        try {
            for (PlatformDimensionUnionType constant : PlatformDimensionUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // Kotlin emits a public static field for each enum constant, so getField finds
                // each one, and the caught NoSuchFieldException is turned into an AssertionError.
                SerializedName annotation = PlatformDimensionUnionType.class.getField(name).getAnnotation(SerializedName.class);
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
    public PlatformDimensionUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The match is exact and case-sensitive: "SPACING_VALUE" gives SPACING_VALUE, while
        // "spacing_value" or the number 2, read as "2", gives UNKNOWN.
        PlatformDimensionUnionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? PlatformDimensionUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, PlatformDimensionUnionType value) throws IOException {
        // JsonWriter.value(String) writes JSON null when given null, so a null constant needs no
        // separate branch.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
