/*
 * Maps WaypointCoordinateType to and from a single JSON string through two lookup tables. The
 * constructor fills both tables once, and after that read and write only query them. Each
 * constant's wire name is its @SerializedName value if it has one, otherwise its constant name, so
 * each table is the exact inverse of the other.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes WaypointCoordinateType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class WaypointCoordinateType_GsonTypeAdapter extends TypeAdapter<WaypointCoordinateType> {
    private final HashMap<String, WaypointCoordinateType> nameToConstant = new HashMap<>();
    private final HashMap<WaypointCoordinateType, String> constantToName = new HashMap<>();

    public WaypointCoordinateType_GsonTypeAdapter() {
        try {
            // getEnumConstants yields the constants in declaration order, and getField looks up
            // the public static field behind each one by the constant's name; a failed lookup is
            // rethrown as an AssertionError, so construction never finishes with partly filled
            // tables.
            for (WaypointCoordinateType constant : WaypointCoordinateType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = WaypointCoordinateType.class.getField(name).getAnnotation(SerializedName.class);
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
    public WaypointCoordinateType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A string with no entry gives null here, which becomes UNKNOWN below: "NUMBER_OF_RELOADS"
        // reads as that constant and "OTHER" reads as UNKNOWN. A JSON null returned null above
        // rather than UNKNOWN.
        WaypointCoordinateType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? WaypointCoordinateType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, WaypointCoordinateType value) throws IOException {
        // A null value goes to JsonWriter.value(String) as null, which writes a JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
