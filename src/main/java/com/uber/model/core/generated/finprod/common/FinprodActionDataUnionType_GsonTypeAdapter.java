/*
 * Maps FinprodActionDataUnionType constants to JSON strings and back. It uses each constant's
 * SerializedName value when one is present and its Java name otherwise. Both lookup maps are built
 * once in the constructor and are only read afterwards.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class FinprodActionDataUnionType_GsonTypeAdapter extends TypeAdapter<FinprodActionDataUnionType> {
    /**
     * Holds the JSON name that write emits for each constant; nameToConstant is the reverse lookup
     * used by read.
     */
    private final HashMap<FinprodActionDataUnionType, String> constantToName;
    private final HashMap<String, FinprodActionDataUnionType> nameToConstant;

    public FinprodActionDataUnionType_GsonTypeAdapter() {
        int length = FinprodActionDataUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            FinprodActionDataUnionType[] enumConstants = FinprodActionDataUnionType.class.getEnumConstants();
            for (FinprodActionDataUnionType finprodActionDataUnionType : enumConstants) {
                String name = finprodActionDataUnionType.name();
                // Every enum constant is a public static field named by name(), so getField finds
                // it. The annotation, if present, replaces the JSON name.
                SerializedName serializedName = FinprodActionDataUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants end up with the same JSON name, the later put wins in
                // nameToConstant.
                this.nameToConstant.put(name, finprodActionDataUnionType);
                this.constantToName.put(finprodActionDataUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // Reaching this point would mean a constant had no field of the same name.
            throw new AssertionError(e);
        }
    }

    @Override
    public FinprodActionDataUnionType read(JsonReader jsonReader) throws IOException {
        // A string that matches no constant yields UNKNOWN rather than null.
        FinprodActionDataUnionType finprodActionDataUnionType = this.nameToConstant.get(jsonReader.nextString());
        return finprodActionDataUnionType == null ? FinprodActionDataUnionType.UNKNOWN : finprodActionDataUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, FinprodActionDataUnionType finprodActionDataUnionType) throws IOException {
        // A null constant writes JSON null through the String overload of value.
        jsonWriter.value(finprodActionDataUnionType == null ? null : this.constantToName.get(finprodActionDataUnionType));
    }
}
