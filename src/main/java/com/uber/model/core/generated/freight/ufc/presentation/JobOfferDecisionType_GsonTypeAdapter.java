/*
 * Translates JobOfferDecisionType to and from JSON strings. The constructor builds a
 * name-to-constant table for reading and a constant-to-name table for writing, preferring each
 * constant's @SerializedName value over its declared name. After construction the tables are only
 * looked up.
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
 * Serializes JobOfferDecisionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class JobOfferDecisionType_GsonTypeAdapter extends TypeAdapter<JobOfferDecisionType> {
    private final HashMap<String, JobOfferDecisionType> nameToConstant = new HashMap<>();
    private final HashMap<JobOfferDecisionType, String> constantToName = new HashMap<>();

    public JobOfferDecisionType_GsonTypeAdapter() {
        try {
            for (JobOfferDecisionType constant : JobOfferDecisionType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = JobOfferDecisionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants shared a wire name, the later one in declaration order would
                // overwrite the earlier one here and win on read.
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public JobOfferDecisionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // For example, "ACCEPT" reads as ACCEPT and "ACCEPTED" reads as UNKNOWN. nextString throws
        // if the token is an object or an array.
        JobOfferDecisionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? JobOfferDecisionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, JobOfferDecisionType value) throws IOException {
        // A null decision writes JSON null rather than a name.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
