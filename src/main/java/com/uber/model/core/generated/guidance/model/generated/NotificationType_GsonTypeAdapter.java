/*
 * Maps each NotificationType constant to a wire name and back through two maps filled once in the
 * constructor; read and write only look names up in them.
 */
package com.uber.model.core.generated.guidance.model.generated;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes NotificationType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class NotificationType_GsonTypeAdapter extends TypeAdapter<NotificationType> {
    private final HashMap<String, NotificationType> nameToConstant = new HashMap<>();
    private final HashMap<NotificationType, String> constantToName = new HashMap<>();

    public NotificationType_GsonTypeAdapter() {
        try {
            // Each constant's wire name is its SerializedName value if the field carries one,
            // otherwise the constant name. Only value() is registered, so alternate names are not
            // recognised on read.
            for (NotificationType constant : NotificationType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = NotificationType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant is a public field named after it, so getField cannot miss; the
            // checked exception is therefore turned into an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public NotificationType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            // JSON null reads as null, not as UNKNOWN.
            return null;
        }
        // With UNKNOWN as the only constant and no annotation, the map holds just "UNKNOWN", so
        // reading "FOO" misses and falls back to UNKNOWN.
        NotificationType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? NotificationType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, NotificationType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
