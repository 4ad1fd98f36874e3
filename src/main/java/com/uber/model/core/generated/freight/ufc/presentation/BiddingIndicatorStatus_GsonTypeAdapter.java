/*
 * Converts BiddingIndicatorStatus to its wire string and back through two maps built once in the
 * constructor and only read afterwards. Each constant's wire string is its @SerializedName value
 * if present, else its name; the enum shows no annotations, so BID_WON is written as "BID_WON".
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
 * Serializes BiddingIndicatorStatus as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class BiddingIndicatorStatus_GsonTypeAdapter extends TypeAdapter<BiddingIndicatorStatus> {
    /**
     * If two constants had the same wire string, the later put would win here while constantToName
     * kept both.
     */
    private final HashMap<String, BiddingIndicatorStatus> nameToConstant = new HashMap<>();
    private final HashMap<BiddingIndicatorStatus, String> constantToName = new HashMap<>();

    public BiddingIndicatorStatus_GsonTypeAdapter() {
        try {
            for (BiddingIndicatorStatus constant : BiddingIndicatorStatus.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = BiddingIndicatorStatus.class.getField(name).getAnnotation(SerializedName.class);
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
    public BiddingIndicatorStatus read(JsonReader jsonReader) throws IOException {
        // A JSON null gives null; only a non-null string that matches no entry gives UNKNOWN.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // For example, "COUNTERED_AT_BID_PRICE" finds its constant, while "countered" finds none
        // and returns UNKNOWN.
        BiddingIndicatorStatus constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? BiddingIndicatorStatus.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, BiddingIndicatorStatus value) throws IOException {
        // A null value is written as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
