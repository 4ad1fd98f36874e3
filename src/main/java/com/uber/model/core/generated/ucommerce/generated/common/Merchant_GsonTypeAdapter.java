/*
 * Converts Merchant constants to JSON strings and back through two maps built once in the
 * constructor. read looks names up in one map and write looks constants up in the other.
 */
package com.uber.model.core.generated.ucommerce.generated.common;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes Merchant as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class Merchant_GsonTypeAdapter extends TypeAdapter<Merchant> {
    private final HashMap<String, Merchant> nameToConstant = new HashMap<>();
    private final HashMap<Merchant, String> constantToName = new HashMap<>();

    public Merchant_GsonTypeAdapter() {
        try {
            for (Merchant constant : Merchant.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = Merchant.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // This branch is not expected to run, because every enum constant is a public static
            // field, so getField on its own name finds it.
            throw new AssertionError(e);
        }
    }

    @Override
    public Merchant read(JsonReader jsonReader) throws IOException {
        // The null token must be consumed first, since nextString would throw on it. JSON null
        // reads as Java null rather than UNKNOWN.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        Merchant constant = nameToConstant.get(jsonReader.nextString());
        // For example, the string "OTHER" has no entry, so it reads as UNKNOWN.
        return constant == null ? Merchant.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, Merchant value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
