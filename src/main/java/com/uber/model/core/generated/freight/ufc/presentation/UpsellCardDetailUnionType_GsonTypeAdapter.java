/*
 * Maps UpsellCardDetailUnionType constants to and from JSON strings through two lookup tables
 * built once in the constructor. Each constant is keyed by its SerializedName value when
 * annotated, otherwise by its Java name. read turns any string not in the table into UNKNOWN.
 * write emits the stored name, or a JSON null for a null constant.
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
public final class UpsellCardDetailUnionType_GsonTypeAdapter extends TypeAdapter<UpsellCardDetailUnionType> {
    /**
     * Each map gets one entry per enum constant, so both are sized to the constant count.
     */
    private final HashMap<String, UpsellCardDetailUnionType> nameToConstant = new HashMap<>(((UpsellCardDetailUnionType[]) UpsellCardDetailUnionType.class.getEnumConstants()).length);
    private final HashMap<UpsellCardDetailUnionType, String> constantToName = new HashMap<>(((UpsellCardDetailUnionType[]) UpsellCardDetailUnionType.class.getEnumConstants()).length);

    public UpsellCardDetailUnionType_GsonTypeAdapter() {
        try {
            for (UpsellCardDetailUnionType value : (UpsellCardDetailUnionType[]) UpsellCardDetailUnionType.class.getEnumConstants()) {
                String name = value.name();
                // A serialized name on the constant takes precedence over its Java name.
                SerializedName annotation = UpsellCardDetailUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, value);
                this.constantToName.put(value, name);
            }
        } catch (NoSuchFieldException e) {
            // Wrapped as AssertionError since a missing field would mean the enum constants and
            // their fields disagree.
            throw new AssertionError(e);
        }
    }

    @Override
    public UpsellCardDetailUnionType read(JsonReader jsonReader) throws IOException {
        // nextString expects a string or number token, and a JSON null or object here throws
        // IllegalStateException.
        UpsellCardDetailUnionType upsellCardDetailUnionType = this.nameToConstant.get(jsonReader.nextString());
        // Strings with no matching entry map to UNKNOWN, so an unrecognised value still produces a
        // constant.
        return upsellCardDetailUnionType == null ? UpsellCardDetailUnionType.UNKNOWN : upsellCardDetailUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, UpsellCardDetailUnionType upsellCardDetailUnionType) throws IOException {
        String str;
        if (upsellCardDetailUnionType == null) {
            str = null;
        } else {
            str = this.constantToName.get(upsellCardDetailUnionType);
        }
        // A null String passed to value is written as a JSON null.
        jsonWriter.value(str);
    }
}
