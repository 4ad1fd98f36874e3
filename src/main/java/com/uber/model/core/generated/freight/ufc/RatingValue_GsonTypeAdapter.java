/*
 * Maps each RatingValue constant to a wire string and back through two maps filled once in the
 * constructor and only read afterwards. The enum's constants carry no @SerializedName, so the wire
 * string is the constant name: FIVE_STAR writes "FIVE_STAR", and "FIVE_STAR" reads back as
 * FIVE_STAR.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes RatingValue as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class RatingValue_GsonTypeAdapter extends TypeAdapter<RatingValue> {
    private final HashMap<String, RatingValue> nameToConstant = new HashMap<>();
    private final HashMap<RatingValue, String> constantToName = new HashMap<>();

    public RatingValue_GsonTypeAdapter() {
        try {
            for (RatingValue constant : RatingValue.class.getEnumConstants()) {
                String name = constant.name();
                // getField finds the constant because each enum constant is a public field; a
                // NoSuchFieldException becomes an AssertionError.
                SerializedName annotation = RatingValue.class.getField(name).getAnnotation(SerializedName.class);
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
    public RatingValue read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Lookup is exact and case-sensitive, so "five_star" or "SIX_STAR" reads as UNKNOWN, while
        // a JSON null above gave null.
        RatingValue constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? RatingValue.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, RatingValue value) throws IOException {
        // A null value is written as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
