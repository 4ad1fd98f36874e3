/*
 * Maps each SemanticBackgroundColor constant to a JSON string and back through two HashMaps that
 * the constructor fills once by reflection, preferring a @SerializedName value over name() when
 * one is present. After construction the tables are only read.
 */
package com.uber.model.core.generated.types.common.ui;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes SemanticBackgroundColor as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class SemanticBackgroundColor_GsonTypeAdapter extends TypeAdapter<SemanticBackgroundColor> {
    private final HashMap<String, SemanticBackgroundColor> nameToConstant = new HashMap<>();
    private final HashMap<SemanticBackgroundColor, String> constantToName = new HashMap<>();

    public SemanticBackgroundColor_GsonTypeAdapter() {
        try {
            for (SemanticBackgroundColor constant : SemanticBackgroundColor.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = SemanticBackgroundColor.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants shared a serialized name, the later one in declaration order
                // would own it for reading, while both would still write it.
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public SemanticBackgroundColor read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            // A JSON null reads as null; SemanticColor_GsonTypeAdapter skips null values before it
            // calls any member adapter, so that path never reaches here.
            return null;
        }
        SemanticBackgroundColor constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? SemanticBackgroundColor.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, SemanticBackgroundColor value) throws IOException {
        // constantToName has an entry for every constant, so any non-null value writes a string;
        // for null, JsonWriter.value(String) writes JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
