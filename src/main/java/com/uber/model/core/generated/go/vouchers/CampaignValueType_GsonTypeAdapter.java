/*
 * Maps CampaignValueType constants to wire strings and back through two HashMaps filled once in
 * the constructor. read and write only consult these maps, so the name chosen for each constant in
 * the constructor governs both directions.
 */
package com.uber.model.core.generated.go.vouchers;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes CampaignValueType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class CampaignValueType_GsonTypeAdapter extends TypeAdapter<CampaignValueType> {
    private final HashMap<String, CampaignValueType> nameToConstant = new HashMap<>();
    private final HashMap<CampaignValueType, String> constantToName = new HashMap<>();

    public CampaignValueType_GsonTypeAdapter() {
        try {
            // For each constant the wire name is its @SerializedName value when present, else
            // name(); with the single UNKNOWN constant shown, each map ends up holding one pair.
            // If two constants shared a wire name, put would keep only the later one in
            // nameToConstant.
            for (CampaignValueType constant : CampaignValueType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = CampaignValueType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant is a public static field of its enum class, so getField failing
            // is treated as impossible and rethrown as an error.
            throw new AssertionError(e);
        }
    }

    @Override
    public CampaignValueType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CampaignValueType constant = nameToConstant.get(jsonReader.nextString());
        // For example, reading "SOMETHING_NEW" finds no entry and yields UNKNOWN; only a JSON null
        // yields null.
        return constant == null ? CampaignValueType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, CampaignValueType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
