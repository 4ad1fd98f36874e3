/*
 * Reads and writes JobPreferenceStatusType as a JSON string through two maps, filled once from the
 * enum's constants. Each constant is keyed by its @SerializedName value when present and its name
 * otherwise. UNKNOWN is the sole constant, so the maps hold one pair, and both "UNKNOWN" and
 * "SOMETHING_ELSE" read as UNKNOWN.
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
 * Serializes JobPreferenceStatusType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class JobPreferenceStatusType_GsonTypeAdapter extends TypeAdapter<JobPreferenceStatusType> {
    private final HashMap<String, JobPreferenceStatusType> nameToConstant = new HashMap<>();
    private final HashMap<JobPreferenceStatusType, String> constantToName = new HashMap<>();

    public JobPreferenceStatusType_GsonTypeAdapter() {
        try {
            for (JobPreferenceStatusType constant : JobPreferenceStatusType.class.getEnumConstants()) {
                String name = constant.name();
                // getField is needed because the annotation sits on the field backing each
                // constant, not on the enum value itself.
                SerializedName annotation = JobPreferenceStatusType.class.getField(name).getAnnotation(SerializedName.class);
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
    public JobPreferenceStatusType read(JsonReader jsonReader) throws IOException {
        // The NULL check must come first, because nextString on a null token would throw. nextNull
        // consumes the token instead, and null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        JobPreferenceStatusType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? JobPreferenceStatusType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, JobPreferenceStatusType value) throws IOException {
        // A null input bypasses the map and writes JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
