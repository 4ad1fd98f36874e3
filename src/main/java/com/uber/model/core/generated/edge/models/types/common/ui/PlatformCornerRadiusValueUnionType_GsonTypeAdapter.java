/*
 * Converts the corner-radius union type enum to and from a JSON string. The constructor fills a
 * name-to-constant table and a constant-to-name table once from the enum's constants, and read and
 * write are then plain lookups in them. No reflection happens after construction.
 */
package com.uber.model.core.generated.edge.models.types.common.ui;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each PlatformCornerRadiusValueUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class PlatformCornerRadiusValueUnionType_GsonTypeAdapter extends TypeAdapter<PlatformCornerRadiusValueUnionType> {
    private final HashMap<PlatformCornerRadiusValueUnionType, String> constantToName;
    private final HashMap<String, PlatformCornerRadiusValueUnionType> nameToConstant;

    public PlatformCornerRadiusValueUnionType_GsonTypeAdapter() {
        PlatformCornerRadiusValueUnionType[] constants = PlatformCornerRadiusValueUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (PlatformCornerRadiusValueUnionType constant : constants) {
                String name = constant.name();
                // A constant annotated @SerializedName("x") is known on the wire as x, while one
                // without it goes by its Java name; the match in read is exact and case-sensitive.
                SerializedName annotation = PlatformCornerRadiusValueUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public PlatformCornerRadiusValueUnionType read(JsonReader jsonReader) throws IOException {
        PlatformCornerRadiusValueUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? PlatformCornerRadiusValueUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, PlatformCornerRadiusValueUnionType value) throws IOException {
        // JsonWriter.value with a null string writes JSON null, so a null constant becomes null on
        // the wire.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
