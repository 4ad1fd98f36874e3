/*
 * Maps each AgreementMetadataUnionType constant to a JSON string and back. The string is the
 * constant's @SerializedName value where one is present, otherwise its declared name. Both lookup
 * tables are built once in the constructor, and read and write then only query them.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class AgreementMetadataUnionType_GsonTypeAdapter extends TypeAdapter<AgreementMetadataUnionType> {
    /**
     * Both maps are sized to the number of enum constants, because each constant adds exactly one
     * entry to each map.
     */
    private final HashMap<String, AgreementMetadataUnionType> nameToConstant = new HashMap<>(((AgreementMetadataUnionType[]) AgreementMetadataUnionType.class.getEnumConstants()).length);
    private final HashMap<AgreementMetadataUnionType, String> constantToName = new HashMap<>(((AgreementMetadataUnionType[]) AgreementMetadataUnionType.class.getEnumConstants()).length);

    public AgreementMetadataUnionType_GsonTypeAdapter() {
        try {
            AgreementMetadataUnionType[] constantArray = (AgreementMetadataUnionType[]) AgreementMetadataUnionType.class.getEnumConstants();
            int length = constantArray.length;
            for (int i = 0; i < length; i++) {
                AgreementMetadataUnionType constant = constantArray[i];
                String name = constant.name();
                // Enum constants are public static fields, so getField finds each one by its
                // declared name and reads its annotation.
                SerializedName annotation = AgreementMetadataUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants shared a serialized name, nameToConstant would keep only the
                // later one. constantToName still keeps one entry for every constant.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Reached only if a constant has no matching field, which the enum's own constants
            // rule out; the error stops construction.
            throw new AssertionError(e);
        }
    }

    @Override // nx.TypeAdapter
    public AgreementMetadataUnionType read(JsonReader in) throws IOException {
        // nextString accepts string and number tokens. Any text not in the map, such as a name
        // unknown to this build, reads as UNKNOWN instead of failing.
        AgreementMetadataUnionType result = this.nameToConstant.get(in.nextString());
        if (result == null) {
            return AgreementMetadataUnionType.UNKNOWN;
        }
        return result;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter out, AgreementMetadataUnionType value) throws IOException {
        // A null constant writes JSON null. Every other constant has a name because every constant
        // was put into constantToName.
        out.value(value == null ? null : this.constantToName.get(value));
    }
}
