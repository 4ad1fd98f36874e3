/*
 * Maps JobProgressStatusType to JSON strings and back. The constructor registers each constant in
 * a read map and a write map, under its @SerializedName value or, lacking one, its declared name.
 * Afterwards read and write do only map lookups, so reflection runs once per adapter instance.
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
 * Serializes JobProgressStatusType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class JobProgressStatusType_GsonTypeAdapter extends TypeAdapter<JobProgressStatusType> {
    private final HashMap<String, JobProgressStatusType> nameToConstant = new HashMap<>();
    /**
     * This map is filled in the same loop as nameToConstant, so each constant has exactly one wire
     * name here.
     */
    private final HashMap<JobProgressStatusType, String> constantToName = new HashMap<>();

    public JobProgressStatusType_GsonTypeAdapter() {
        try {
            for (JobProgressStatusType constant : JobProgressStatusType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = JobProgressStatusType.class.getField(name).getAnnotation(SerializedName.class);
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
    public JobProgressStatusType read(JsonReader jsonReader) throws IOException {
        // Null is passed through as null rather than mapped to UNKNOWN, after nextNull moves the
        // reader past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        JobProgressStatusType constant = nameToConstant.get(jsonReader.nextString());
        // "DOCUMENT_PENDING" reads as DOCUMENT_PENDING, while "PENDING" or a number such as 2
        // reads as UNKNOWN.
        return constant == null ? JobProgressStatusType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, JobProgressStatusType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
