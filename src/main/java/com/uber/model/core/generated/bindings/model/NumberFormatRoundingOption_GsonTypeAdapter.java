/*
 * Translates NumberFormatRoundingOption constants into JSON strings and back. The constructor
 * walks every enum constant once, chooses its SerializedName value if the field carries one and
 * its constant name otherwise, and records the pair in both tables. read and write afterwards only
 * look names up.
 */
package com.uber.model.core.generated.bindings.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes NumberFormatRoundingOption as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class NumberFormatRoundingOption_GsonTypeAdapter extends TypeAdapter<NumberFormatRoundingOption> {
    private final HashMap<String, NumberFormatRoundingOption> nameToConstant = new HashMap<>();
    /**
     * Keyed by constant and used by write. Every constant is added in the constructor, so any
     * non-null value finds its name here.
     */
    private final HashMap<NumberFormatRoundingOption, String> constantToName = new HashMap<>();

    public NumberFormatRoundingOption_GsonTypeAdapter() {
        try {
            for (NumberFormatRoundingOption constant : NumberFormatRoundingOption.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = NumberFormatRoundingOption.class.getField(name).getAnnotation(SerializedName.class);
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
    public NumberFormatRoundingOption read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A string with no entry, such as a different casing of a known name, yields UNKNOWN
        // rather than an exception.
        NumberFormatRoundingOption constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? NumberFormatRoundingOption.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, NumberFormatRoundingOption value) throws IOException {
        // Writing UNKNOWN emits UNKNOWN's own name, so an unmatched string that was read as
        // UNKNOWN is not reproduced when the value is written back.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
