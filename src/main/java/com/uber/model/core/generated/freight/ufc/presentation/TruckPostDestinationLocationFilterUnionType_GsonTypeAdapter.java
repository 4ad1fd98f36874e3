/*
 * Converts TruckPostDestinationLocationFilterUnionType to and from JSON strings. A constructor
 * pass over the enum's constants fills two HashMaps, string to constant and constant to string,
 * using a @SerializedName value when present. read and write then only look values up in those
 * maps, and a JSON null maps to null in both directions.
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
 * Serializes TruckPostDestinationLocationFilterUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class TruckPostDestinationLocationFilterUnionType_GsonTypeAdapter extends TypeAdapter<TruckPostDestinationLocationFilterUnionType> {
    /**
     * Both maps are filled before the constructor returns and are only read afterwards.
     */
    private final HashMap<String, TruckPostDestinationLocationFilterUnionType> nameToConstant = new HashMap<>();
    private final HashMap<TruckPostDestinationLocationFilterUnionType, String> constantToName = new HashMap<>();

    public TruckPostDestinationLocationFilterUnionType_GsonTypeAdapter() {
        try {
            // getEnumConstants returns UNKNOWN, JOB_TRIP_DISTANCE_FILTER, LOCATION_RADIUS_FILTER
            // in declaration order; that order matters only if two constants shared a serialized
            // name, when the later would win in nameToConstant.
            for (TruckPostDestinationLocationFilterUnionType constant : TruckPostDestinationLocationFilterUnionType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = TruckPostDestinationLocationFilterUnionType.class.getField(name).getAnnotation(SerializedName.class);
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
    public TruckPostDestinationLocationFilterUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a JSON number and returns its text, so 3 looks up "3" and yields
        // UNKNOWN; an object or array here makes JsonReader throw IllegalStateException.
        TruckPostDestinationLocationFilterUnionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? TruckPostDestinationLocationFilterUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, TruckPostDestinationLocationFilterUnionType value) throws IOException {
        // For example LOCATION_RADIUS_FILTER writes "LOCATION_RADIUS_FILTER", which read maps
        // straight back to the same constant.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
