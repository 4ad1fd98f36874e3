/*
 * Turns JobOfferDeclineReasonType into a JSON string and back through lookup tables built in the
 * constructor from each constant's @SerializedName value or name. The enum declares only UNKNOWN,
 * so both tables hold a single entry. As a result, write emits "UNKNOWN" for any non-null value
 * and read returns UNKNOWN for any string.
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
 * Serializes JobOfferDeclineReasonType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class JobOfferDeclineReasonType_GsonTypeAdapter extends TypeAdapter<JobOfferDeclineReasonType> {
    private final HashMap<String, JobOfferDeclineReasonType> nameToConstant = new HashMap<>();
    private final HashMap<JobOfferDeclineReasonType, String> constantToName = new HashMap<>();

    public JobOfferDeclineReasonType_GsonTypeAdapter() {
        try {
            for (JobOfferDeclineReasonType constant : JobOfferDeclineReasonType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = JobOfferDeclineReasonType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // The exception is rethrown unchecked, so a reflection failure stops construction
            // instead of yielding an adapter with empty tables.
            throw new AssertionError(e);
        }
    }

    @Override
    public JobOfferDeclineReasonType read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and returned as null, the only result read gives other than
        // UNKNOWN.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        JobOfferDeclineReasonType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? JobOfferDeclineReasonType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, JobOfferDeclineReasonType value) throws IOException {
        // Every constant was registered in the constructor loop, so a non-null value always finds
        // its name.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
