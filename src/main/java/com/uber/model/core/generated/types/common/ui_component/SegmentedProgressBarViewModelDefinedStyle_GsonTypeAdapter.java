/*
 * Converts SegmentedProgressBarViewModelDefinedStyle constants to and from JSON strings. The
 * constructor records each constant's wire name once, in two maps that mirror each other. read
 * looks strings up in one map and write looks constants up in the other.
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
 * Serializes SegmentedProgressBarViewModelDefinedStyle as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class SegmentedProgressBarViewModelDefinedStyle_GsonTypeAdapter extends TypeAdapter<SegmentedProgressBarViewModelDefinedStyle> {
    /**
     * If two constants declared the same serialized name, the later one in declaration order would
     * win this entry.
     */
    private final HashMap<String, SegmentedProgressBarViewModelDefinedStyle> nameToConstant = new HashMap<>();
    private final HashMap<SegmentedProgressBarViewModelDefinedStyle, String> constantToName = new HashMap<>();

    public SegmentedProgressBarViewModelDefinedStyle_GsonTypeAdapter() {
        try {
            for (SegmentedProgressBarViewModelDefinedStyle constant : SegmentedProgressBarViewModelDefinedStyle.class.getEnumConstants()) {
                String name = constant.name();
                // Reflection on the constant's public static field is what exposes a
                // @SerializedName annotation; without one, the Java constant name is used as-is.
                SerializedName annotation = SegmentedProgressBarViewModelDefinedStyle.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Names come from the enum's own constants, so a missing field here means the class
            // itself is inconsistent, reported as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public SegmentedProgressBarViewModelDefinedStyle read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A JSON number is returned as its text by nextString and looked up like any string; an
        // object or array makes nextString throw.
        SegmentedProgressBarViewModelDefinedStyle constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? SegmentedProgressBarViewModelDefinedStyle.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, SegmentedProgressBarViewModelDefinedStyle value) throws IOException {
        // Because UNKNOWN is in the table, it serializes under its own name rather than as null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
