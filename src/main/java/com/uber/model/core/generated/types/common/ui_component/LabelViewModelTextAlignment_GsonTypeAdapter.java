/*
 * Maps LabelViewModelTextAlignment constants to JSON strings and back through two lookup tables
 * filled once in the constructor. A constant's string is its @SerializedName value when its field
 * carries one, and otherwise its constant name. The enum as declared has no such annotations, so
 * LEFT is written as "LEFT".
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes LabelViewModelTextAlignment as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class LabelViewModelTextAlignment_GsonTypeAdapter extends TypeAdapter<LabelViewModelTextAlignment> {
    private final HashMap<String, LabelViewModelTextAlignment> nameToConstant = new HashMap<>();
    private final HashMap<LabelViewModelTextAlignment, String> constantToName = new HashMap<>();

    public LabelViewModelTextAlignment_GsonTypeAdapter() {
        try {
            for (LabelViewModelTextAlignment constant : LabelViewModelTextAlignment.class.getEnumConstants()) {
                String name = constant.name();
                // getField finds the public static field that holds the enum constant. It cannot
                // miss for a name taken from name(), so the AssertionError below only converts the
                // checked exception.
                SerializedName annotation = LabelViewModelTextAlignment.class.getField(name).getAnnotation(SerializedName.class);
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
    public LabelViewModelTextAlignment read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Lookup is exact and case-sensitive, so "left" or any name not in the table reads as
        // UNKNOWN rather than failing.
        LabelViewModelTextAlignment constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? LabelViewModelTextAlignment.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, LabelViewModelTextAlignment value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
