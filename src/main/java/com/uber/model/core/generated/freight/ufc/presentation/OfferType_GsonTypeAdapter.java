/*
 * Translates OfferType constants to and from JSON strings through two lookup maps filled once in
 * the constructor. The constructor reflects over each enum constant, takes its @SerializedName
 * value when the field carries one and its Java name otherwise, and records the pair in both
 * directions. After that, read and write only consult the maps.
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
 * Serializes OfferType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class OfferType_GsonTypeAdapter extends TypeAdapter<OfferType> {
    private final HashMap<String, OfferType> nameToConstant = new HashMap<>();
    private final HashMap<OfferType, String> constantToName = new HashMap<>();

    public OfferType_GsonTypeAdapter() {
        try {
            for (OfferType constant : OfferType.class.getEnumConstants()) {
                String name = constant.name();
                // getField finds the public static field that backs each constant, which is where
                // @SerializedName would sit. The field exists for every real constant, so the
                // AssertionError branch does not run for them.
                SerializedName annotation = OfferType.class.getField(name).getAnnotation(SerializedName.class);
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
    public OfferType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // For example "ROUNDTRIP" returns ROUNDTRIP, while "roundtrip" misses the map and returns
        // UNKNOWN; a JSON null instead returns null, not UNKNOWN.
        OfferType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? OfferType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, OfferType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
