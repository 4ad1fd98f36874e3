/*
 * Converts ScheduledRideType to and from a JSON string, using lookup tables that the constructor
 * builds from the enum's constants. Each wire name is the constant's SerializedName value if it
 * has one, or else its name(). For example, a constant UNKNOWN with no annotation maps to the
 * string "UNKNOWN" in both tables. Reading any other string, such as "LATER", finds no entry and
 * yields UNKNOWN.
 */
package com.uber.model.core.generated.rider.models.scheduled_rides;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes ScheduledRideType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class ScheduledRideType_GsonTypeAdapter extends TypeAdapter<ScheduledRideType> {
    /**
     * Used only by read. Its keys are exactly the wire names collected in the constructor.
     */
    private final HashMap<String, ScheduledRideType> nameToConstant = new HashMap<>();
    private final HashMap<ScheduledRideType, String> constantToName = new HashMap<>();

    public ScheduledRideType_GsonTypeAdapter() {
        try {
            for (ScheduledRideType constant : ScheduledRideType.class.getEnumConstants()) {
                String name = constant.name();
                // Each enum constant is backed by a public static field named after it, which is
                // what getField relies on to reach the constant's annotation.
                SerializedName annotation = ScheduledRideType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // A constant always has a field of its own name, so this is treated as impossible and
            // rethrown unchecked.
            throw new AssertionError(e);
        }
    }

    @Override
    public ScheduledRideType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            // The null token is consumed first, so the reader is positioned after it when null is
            // returned.
            return null;
        }
        ScheduledRideType constant = nameToConstant.get(jsonReader.nextString());
        // Any string missing from the table falls back to UNKNOWN instead of null or an exception,
        // so unknown wire values still produce a constant.
        return constant == null ? ScheduledRideType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScheduledRideType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
