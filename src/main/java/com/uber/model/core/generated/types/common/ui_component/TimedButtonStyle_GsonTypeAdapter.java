/*
 * Translates TimedButtonStyle values to and from bare JSON strings for Gson. The constructor
 * builds a name-to-constant map and its inverse from each constant's @SerializedName value, or
 * from its Java name when it has no annotation. Read and write only consult those maps afterwards.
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
 * Serializes TimedButtonStyle as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class TimedButtonStyle_GsonTypeAdapter extends TypeAdapter<TimedButtonStyle> {
    private final HashMap<String, TimedButtonStyle> nameToConstant = new HashMap<>();
    private final HashMap<TimedButtonStyle, String> constantToName = new HashMap<>();

    public TimedButtonStyle_GsonTypeAdapter() {
        try {
            for (TimedButtonStyle constant : TimedButtonStyle.class.getEnumConstants()) {
                String name = constant.name();
                // getField succeeds for each constant because enum constants are public static
                // fields named by name(). An annotated constant is then matched only by its
                // annotated text, not by its Java name.
                SerializedName annotation = TimedButtonStyle.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Only a broken enum-to-field invariant gets here, so it fails as an error rather than
            // as a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public TimedButtonStyle read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and returned as null, so it never falls back to UNKNOWN.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TimedButtonStyle constant = nameToConstant.get(jsonReader.nextString());
        // Example: a string absent from the map, such as "zzz", reads as UNKNOWN. Writing that
        // UNKNOWN back emits UNKNOWN's own serialized name, not "zzz".
        return constant == null ? TimedButtonStyle.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, TimedButtonStyle value) throws IOException {
        // A null style is written as JSON null through JsonWriter.value(String).
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
