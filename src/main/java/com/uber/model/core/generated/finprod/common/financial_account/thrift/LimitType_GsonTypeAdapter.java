/*
 * Reads and writes LimitType as JSON strings using a lookup map in each direction. The constructor
 * fills both once from the enum's declared constants and any @SerializedName on them.
 */
package com.uber.model.core.generated.finprod.common.financial_account.thrift;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes LimitType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class LimitType_GsonTypeAdapter extends TypeAdapter<LimitType> {
    /**
     * Filled only in the constructor, where a later put for a repeated name would replace the
     * earlier constant.
     */
    private final HashMap<String, LimitType> nameToConstant = new HashMap<>();
    private final HashMap<LimitType, String> constantToName = new HashMap<>();

    public LimitType_GsonTypeAdapter() {
        try {
            for (LimitType constant : LimitType.class.getEnumConstants()) {
                String name = constant.name();
                // The annotation is read from the constant's public field, so a renamed wire value
                // only needs the annotation and no change here.
                SerializedName annotation = LimitType.class.getField(name).getAnnotation(SerializedName.class);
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
    public LimitType read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and returned as null rather than mapped to UNKNOWN.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        LimitType constant = nameToConstant.get(jsonReader.nextString());
        // Any string not in the map, for instance "DAILY_CAP", becomes UNKNOWN.
        return constant == null ? LimitType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, LimitType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
