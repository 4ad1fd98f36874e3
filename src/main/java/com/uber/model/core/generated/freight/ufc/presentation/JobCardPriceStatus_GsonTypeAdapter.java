/*
 * Maps JobCardPriceStatus constants to JSON strings and back using two lookup tables filled once
 * in the constructor. Each constant's @SerializedName value is used when present and its name
 * otherwise. Both directions are stored in the same loop, so the tables stay inverse to each
 * other.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes JobCardPriceStatus as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class JobCardPriceStatus_GsonTypeAdapter extends TypeAdapter<JobCardPriceStatus> {
    private final HashMap<String, JobCardPriceStatus> nameToConstant = new HashMap<>();
    private final HashMap<JobCardPriceStatus, String> constantToName = new HashMap<>();

    public JobCardPriceStatus_GsonTypeAdapter() {
        try {
            for (JobCardPriceStatus constant : JobCardPriceStatus.class.getEnumConstants()) {
                String name = constant.name();
                // getField finds the public static field behind each constant, because that field
                // is where the annotation sits.
                SerializedName annotation = JobCardPriceStatus.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // The checked exception is rethrown unchecked, so construction fails instead of
            // leaving the tables partly filled.
            throw new AssertionError(e);
        }
    }

    @Override
    public JobCardPriceStatus read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        JobCardPriceStatus constant = nameToConstant.get(jsonReader.nextString());
        // The lookup is case-sensitive: "DEFAULT" reads as DEFAULT, but "default" reads as
        // UNKNOWN.
        return constant == null ? JobCardPriceStatus.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, JobCardPriceStatus value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
