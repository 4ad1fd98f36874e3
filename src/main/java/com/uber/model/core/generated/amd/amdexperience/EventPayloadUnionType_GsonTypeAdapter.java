/*
 * Converts EventPayloadUnionType values to and from JSON strings via two maps built in the
 * constructor. The constructor reflects over the enum's constants and any SerializedName overrides
 * on their fields. read returns null for a JSON null and otherwise looks the string up, falling
 * back to UNKNOWN_PAYLOAD when no wire name matches.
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
 * Serializes EventPayloadUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class EventPayloadUnionType_GsonTypeAdapter extends TypeAdapter<EventPayloadUnionType> {
    private final HashMap<String, EventPayloadUnionType> nameToConstant = new HashMap<>();
    private final HashMap<EventPayloadUnionType, String> constantToName = new HashMap<>();

    public EventPayloadUnionType_GsonTypeAdapter() {
        try {
            for (EventPayloadUnionType constant : EventPayloadUnionType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = EventPayloadUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants shared one serialized name, the later constant would win in
                // nameToConstant while constantToName kept both entries.
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public EventPayloadUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        EventPayloadUnionType constant = nameToConstant.get(jsonReader.nextString());
        // Example: a string with no entry in nameToConstant reads as UNKNOWN_PAYLOAD. Writing that
        // value later emits UNKNOWN_PAYLOAD's own wire name, so the incoming string is not
        // preserved on a round trip.
        return constant == null ? EventPayloadUnionType.UNKNOWN_PAYLOAD : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, EventPayloadUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
