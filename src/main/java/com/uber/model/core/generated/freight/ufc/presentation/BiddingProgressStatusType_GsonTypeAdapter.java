/*
 * Converts BiddingProgressStatusType to a JSON string and back using a pair of maps filled once by
 * the constructor and only read afterwards. The constants carry no @SerializedName, so the wire
 * strings are the names: TENDER_ACTIVE is written as "TENDER_ACTIVE" and reads back as the same
 * constant.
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
 * Serializes BiddingProgressStatusType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class BiddingProgressStatusType_GsonTypeAdapter extends TypeAdapter<BiddingProgressStatusType> {
    private final HashMap<String, BiddingProgressStatusType> nameToConstant = new HashMap<>();
    private final HashMap<BiddingProgressStatusType, String> constantToName = new HashMap<>();

    public BiddingProgressStatusType_GsonTypeAdapter() {
        try {
            for (BiddingProgressStatusType constant : BiddingProgressStatusType.class.getEnumConstants()) {
                String name = constant.name();
                // Reading the annotation through getField works because each enum constant is a
                // public field; the checked NoSuchFieldException is turned into an AssertionError.
                SerializedName annotation = BiddingProgressStatusType.class.getField(name).getAnnotation(SerializedName.class);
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
    public BiddingProgressStatusType read(JsonReader jsonReader) throws IOException {
        // Null is consumed and returned as null, keeping an absent status distinct from an unknown
        // one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString accepts a string or number token; a string matching no entry, such as
        // "tender_active" in lower case, yields UNKNOWN.
        BiddingProgressStatusType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? BiddingProgressStatusType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, BiddingProgressStatusType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
