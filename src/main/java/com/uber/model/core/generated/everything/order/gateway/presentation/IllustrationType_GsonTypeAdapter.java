/*
 * Converts IllustrationType constants to and from JSON strings through two lookup maps filled once
 * in the constructor. Each constant's wire name is its @SerializedName value when that annotation
 * is present, and its Java name otherwise, so write() and read() use the same names.
 */
package com.uber.model.core.generated.everything.order.gateway.presentation;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes IllustrationType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class IllustrationType_GsonTypeAdapter extends TypeAdapter<IllustrationType> {
    private final HashMap<String, IllustrationType> nameToConstant = new HashMap<>();
    private final HashMap<IllustrationType, String> constantToName = new HashMap<>();

    public IllustrationType_GsonTypeAdapter() {
        try {
            for (IllustrationType constant : IllustrationType.class.getEnumConstants()) {
                String name = constant.name();
                // Every enum constant is a public static field of the same name, so getField finds
                // it; the catch wraps the checked exception as an AssertionError.
                SerializedName annotation = IllustrationType.class.getField(name).getAnnotation(SerializedName.class);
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
    public IllustrationType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        IllustrationType constant = nameToConstant.get(jsonReader.nextString());
        // With the enum as shown, the only key is "UNKNOWN". Any other string, or a number token
        // such as 5 read as "5", therefore maps to UNKNOWN.
        return constant == null ? IllustrationType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, IllustrationType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
