/*
 * Converts EquipmentType constants to and from JSON strings. The constructor builds a forward
 * table and a reverse table from each constant's name, overridden by any SerializedName value.
 * read and write then do plain HashMap lookups, and the tables do not change after construction.
 */
package com.uber.model.core.generated.freight.common.requirements;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes EquipmentType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class EquipmentType_GsonTypeAdapter extends TypeAdapter<EquipmentType> {
    /**
     * Wire name to constant, consulted by read; for example, "FLAT_BED" gives FLAT_BED.
     */
    private final HashMap<String, EquipmentType> nameToConstant = new HashMap<>();
    private final HashMap<EquipmentType, String> constantToName = new HashMap<>();

    public EquipmentType_GsonTypeAdapter() {
        try {
            for (EquipmentType constant : EquipmentType.class.getEnumConstants()) {
                String name = constant.name();
                // The field lookup uses the constant's own name, which always exists as a public
                // field of the enum. The annotation only changes the wire name when it is present.
                SerializedName annotation = EquipmentType.class.getField(name).getAnnotation(SerializedName.class);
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
    public EquipmentType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Lookup is case-sensitive, so "flat_bed" finds nothing and returns UNKNOWN. A JSON null
        // yields null instead, because it is consumed earlier.
        EquipmentType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? EquipmentType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, EquipmentType value) throws IOException {
        // constantToName covers every constant, so a non-null value always has a name. A null
        // value becomes a null string, which JsonWriter emits as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
