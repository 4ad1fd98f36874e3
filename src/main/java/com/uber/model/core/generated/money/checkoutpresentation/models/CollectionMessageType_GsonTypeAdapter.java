/*
 * Maps each CollectionMessageType constant to a wire string and back, using two maps built once in
 * the constructor. A constant's wire string is its name, unless its field carries @SerializedName;
 * in that case the annotation's value is used. read looks the incoming string up in
 * nameToConstant, and write looks the constant up in constantToName.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes CollectionMessageType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class CollectionMessageType_GsonTypeAdapter extends TypeAdapter<CollectionMessageType> {
    /**
     * Both maps are filled only by the constructor and are only read afterwards. If two constants
     * shared a wire name, the later one would win in this map.
     */
    private final HashMap<String, CollectionMessageType> nameToConstant = new HashMap<>();
    private final HashMap<CollectionMessageType, String> constantToName = new HashMap<>();

    public CollectionMessageType_GsonTypeAdapter() {
        try {
            for (CollectionMessageType constant : CollectionMessageType.class.getEnumConstants()) {
                String name = constant.name();
                // Every enum constant is a public static field of its enum class, so getField
                // finds each name and the catch below is not reached. With only UNKNOWN and no
                // annotation, both maps end up holding the single pair "UNKNOWN" and UNKNOWN.
                SerializedName annotation = CollectionMessageType.class.getField(name).getAnnotation(SerializedName.class);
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
    public CollectionMessageType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also returns a JSON number as text, for example "3". That text matches no
        // key, so it is handled by the fallback below.
        CollectionMessageType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? CollectionMessageType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, CollectionMessageType value) throws IOException {
        // A null constant passes a null String to value, which writes JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
