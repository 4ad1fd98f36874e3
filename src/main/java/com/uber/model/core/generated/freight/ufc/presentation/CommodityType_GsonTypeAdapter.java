/*
 * Maps CommodityType constants to and from JSON strings. Each constant is named by its own name
 * unless its field carries @SerializedName, and any unmapped string is read as UNKNOWN.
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
public final class CommodityType_GsonTypeAdapter extends TypeAdapter<CommodityType> {
    private final HashMap<CommodityType, String> constantToName;
    private final HashMap<String, CommodityType> nameToConstant;

    public CommodityType_GsonTypeAdapter() {
        // Both lookup maps are built once here, with one entry per enum constant, so read and
        // write are plain map lookups.
        int length = CommodityType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (CommodityType t : CommodityType.class.getEnumConstants()) {
                String name = t.name();
                SerializedName serializedName = (SerializedName) CommodityType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, t);
                this.constantToName.put(t, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant is a public field of its enum, so getField failing would break a
            // language rule. That case is raised as an AssertionError rather than a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public CommodityType read(JsonReader jsonReader) throws IOException {
        String nextString = jsonReader.nextString();
        CommodityType commodityType = this.nameToConstant.get(nextString);
        // A string such as "PORK" returns PORK, while one with no mapping, for example "BEEF",
        // returns UNKNOWN instead of null.
        return commodityType == null ? CommodityType.UNKNOWN : commodityType;
    }

    @Override
    public void write(JsonWriter jsonWriter, CommodityType commodityType) throws IOException {
        jsonWriter.value(commodityType == null ? null : this.constantToName.get(commodityType));
    }
}
