/*
 * Maps DetailsType to and from JSON strings through name-to-constant and constant-to-name maps,
 * filled in the constructor with one entry per constant. DetailsType's constants carry no
 * SerializedName, so the wire names are JOB, OFFER, TENDER and UNKNOWN.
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
 * Serializes DetailsType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class DetailsType_GsonTypeAdapter extends TypeAdapter<DetailsType> {
    private final HashMap<String, DetailsType> nameToConstant = new HashMap<>();
    private final HashMap<DetailsType, String> constantToName = new HashMap<>();

    public DetailsType_GsonTypeAdapter() {
        try {
            for (DetailsType constant : DetailsType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = DetailsType.class.getField(name).getAnnotation(SerializedName.class);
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
    public DetailsType read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and returned as null rather than UNKNOWN, so an absent value and
        // an unrecognised string stay distinguishable.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // For example, "OFFER" maps to OFFER, while "Offer" or "BID" misses the exact lookup and
        // reads as UNKNOWN.
        DetailsType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? DetailsType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, DetailsType value) throws IOException {
        // Writing UNKNOWN produces the string "UNKNOWN". A null value reaches JsonWriter as a null
        // string, which writes JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
