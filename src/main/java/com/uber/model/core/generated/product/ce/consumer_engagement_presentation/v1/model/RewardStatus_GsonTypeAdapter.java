/*
 * Maps RewardStatus constants to JSON strings in both directions through two lookup tables that
 * the constructor fills once from the enum's constants. Reading a name that is not in the table
 * yields UNKNOWN rather than failing.
 */
package com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes RewardStatus as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class RewardStatus_GsonTypeAdapter extends TypeAdapter<RewardStatus> {
    /**
     * Lookup is exact and case-sensitive, so a name such as "ACTIVE" finds nothing here and reads
     * as UNKNOWN.
     */
    private final HashMap<String, RewardStatus> nameToConstant = new HashMap<>();
    private final HashMap<RewardStatus, String> constantToName = new HashMap<>();

    public RewardStatus_GsonTypeAdapter() {
        try {
            for (RewardStatus constant : RewardStatus.class.getEnumConstants()) {
                String name = constant.name();
                // Enum constants are public static fields, so getField finds each one by its name.
                // The AssertionError below marks this lookup as one that is not expected to fail.
                SerializedName annotation = RewardStatus.class.getField(name).getAnnotation(SerializedName.class);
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
    public RewardStatus read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A JSON number is read as its text and then misses the table, so it also reads as
        // UNKNOWN.
        RewardStatus constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? RewardStatus.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, RewardStatus value) throws IOException {
        // A null constant reaches JsonWriter.value(String) as null and is written as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
