/*
 * Builds a string-to-constant table and its reverse once, in the constructor, by reflection over
 * the PlatformSpacingUnit constants; read and write then only look strings up in them. Matching is
 * exact and case-sensitive, so "SPACING_UNIT_1_5X" reads as SPACING_UNIT_1_5X but
 * "spacing_unit_1_5x" reads as UNKNOWN.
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
 * Serializes PlatformSpacingUnit as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class PlatformSpacingUnit_GsonTypeAdapter extends TypeAdapter<PlatformSpacingUnit> {
    private final HashMap<String, PlatformSpacingUnit> nameToConstant = new HashMap<>();
    private final HashMap<PlatformSpacingUnit, String> constantToName = new HashMap<>();

    public PlatformSpacingUnit_GsonTypeAdapter() {
        try {
            for (PlatformSpacingUnit constant : PlatformSpacingUnit.class.getEnumConstants()) {
                String name = constant.name();
                // Each enum constant is a public static field named after it, so getField finds
                // it, and the NoSuchFieldException branch is treated as impossible and surfaces as
                // an AssertionError.
                SerializedName annotation = PlatformSpacingUnit.class.getField(name).getAnnotation(SerializedName.class);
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
    public PlatformSpacingUnit read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            // A JSON null comes back as null rather than UNKNOWN.
            return null;
        }
        PlatformSpacingUnit constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? PlatformSpacingUnit.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, PlatformSpacingUnit value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
