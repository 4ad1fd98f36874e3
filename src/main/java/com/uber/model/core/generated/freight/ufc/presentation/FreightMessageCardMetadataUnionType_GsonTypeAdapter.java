/*
 * Converts FreightMessageCardMetadataUnionType constants to JSON strings and back, naming each
 * constant by its SerializedName value if it has one and by its Java name otherwise. Two maps
 * built once by reflection in the constructor serve every later read and write. Strings that match
 * no entry read as UNKNOWN, so values this code does not know about do not fail the parse.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Custom TypeAdapter for {@link FreightMessageCardMetadataUnionType} that uses the corresponding {@link SerializedName}.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class FreightMessageCardMetadataUnionType_GsonTypeAdapter extends TypeAdapter<FreightMessageCardMetadataUnionType> {
    /**
     * Filled only in the constructor; afterwards read and write only look entries up.
     */
    private final HashMap<String, FreightMessageCardMetadataUnionType> nameToConstant;
    private final HashMap<FreightMessageCardMetadataUnionType, String> constantToName;

    public FreightMessageCardMetadataUnionType_GsonTypeAdapter() {
        // The number of enum constants is used as the initial capacity of both maps.
        int length = FreightMessageCardMetadataUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            FreightMessageCardMetadataUnionType[] freightMessageCardMetadataUnionTypeArr = FreightMessageCardMetadataUnionType.class.getEnumConstants();
            for (FreightMessageCardMetadataUnionType constant : freightMessageCardMetadataUnionTypeArr) {
                String name = constant.name();
                // getField always succeeds for an enum constant's own name, so the catch below
                // only turns an impossible NoSuchFieldException into an AssertionError.
                SerializedName annotation = FreightMessageCardMetadataUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // Should two constants carry the same serialized name, the later one wins in
                // nameToConstant, while each still keeps its own entry in constantToName.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public FreightMessageCardMetadataUnionType read(JsonReader jsonReader) throws IOException {
        // Lookup is exact and case-sensitive: a constant annotated with SerializedName("x") reads
        // only from "x". A JSON null would make nextString throw, so callers must consume nulls
        // before calling this method.
        FreightMessageCardMetadataUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? FreightMessageCardMetadataUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, FreightMessageCardMetadataUnionType value) throws IOException {
        // Null writes JSON null; any non-null constant has a mapped name and is written as that
        // string.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
