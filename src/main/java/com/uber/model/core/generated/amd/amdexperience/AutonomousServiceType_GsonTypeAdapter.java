/*
 * Converts AutonomousServiceType values to and from JSON strings through two lookup maps built
 * once in the constructor. The constructor walks the enum constants and records each wire name,
 * which is the constant name unless a SerializedName annotation on that constant's field replaces
 * it. read maps a string back through nameToConstant, and write maps a constant out through
 * constantToName. Because UNKNOWN is the enum's only constant, any non-null string read in comes
 * back as UNKNOWN.
 */
package com.uber.model.core.generated.amd.amdexperience;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes AutonomousServiceType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class AutonomousServiceType_GsonTypeAdapter extends TypeAdapter<AutonomousServiceType> {
    private final HashMap<String, AutonomousServiceType> nameToConstant = new HashMap<>();
    private final HashMap<AutonomousServiceType, String> constantToName = new HashMap<>();

    public AutonomousServiceType_GsonTypeAdapter() {
        try {
            for (AutonomousServiceType constant : AutonomousServiceType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = AutonomousServiceType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant is backed by a public field of the same name, so getField cannot
            // miss here; the error signals a broken invariant rather than bad input.
            throw new AssertionError(e);
        }
    }

    @Override
    public AutonomousServiceType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AutonomousServiceType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? AutonomousServiceType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, AutonomousServiceType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
