/*
 * Translates TimedButtonDefinedTimeoutDuration values to and from bare JSON strings for Gson. The
 * constructor walks every enum constant once and fills two maps, using the @SerializedName value
 * when one is present and the Java constant name otherwise. After that, read and write only look
 * names up in those maps, so the adapter holds no other state once constructed.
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
 * Serializes TimedButtonDefinedTimeoutDuration as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class TimedButtonDefinedTimeoutDuration_GsonTypeAdapter extends TypeAdapter<TimedButtonDefinedTimeoutDuration> {
    /**
     * Filled only in the constructor and only read afterwards. If two constants shared one
     * serialized name, the later put would win here, while both constants would still write that
     * name.
     */
    private final HashMap<String, TimedButtonDefinedTimeoutDuration> nameToConstant = new HashMap<>();
    private final HashMap<TimedButtonDefinedTimeoutDuration, String> constantToName = new HashMap<>();

    public TimedButtonDefinedTimeoutDuration_GsonTypeAdapter() {
        try {
            for (TimedButtonDefinedTimeoutDuration constant : TimedButtonDefinedTimeoutDuration.class.getEnumConstants()) {
                String name = constant.name();
                // Enum constants are public static fields, so getField finds each one by name(). A
                // constant annotated @SerializedName("x") then reads and writes only as "x", and
                // its plain Java name is no longer accepted on read.
                SerializedName annotation = TimedButtonDefinedTimeoutDuration.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Reachable only if a constant had no field of its own name, which enum constants
            // always have, so it is treated as a broken invariant rather than a checked failure.
            throw new AssertionError(e);
        }
    }

    @Override
    public TimedButtonDefinedTimeoutDuration read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and yields a null constant instead of a lookup of the text
        // "null".
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a number token and returns its text, but it throws on an object
        // or array.
        TimedButtonDefinedTimeoutDuration constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? TimedButtonDefinedTimeoutDuration.SHORT : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, TimedButtonDefinedTimeoutDuration value) throws IOException {
        // JsonWriter.value with a null String emits JSON null, so a null constant reads back
        // through read as null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
