/*
 * Maps PushMode constants to and from JSON strings through two lookup tables that the constructor
 * fills once by reflection.
 */
package com.uber.model.core.generated.edge.services.parameterpush;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes PushMode as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class PushMode_GsonTypeAdapter extends TypeAdapter<PushMode> {
    private final HashMap<String, PushMode> nameToConstant = new HashMap<>();
    private final HashMap<PushMode, String> constantToName = new HashMap<>();

    public PushMode_GsonTypeAdapter() {
        try {
            // Each constant's name is used unless its public field carries @SerializedName, in
            // which case that value replaces the name in both tables. With no annotations,
            // PUSH_MODE_REPLACE is written and read as "PUSH_MODE_REPLACE".
            for (PushMode constant : PushMode.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = PushMode.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant has a matching field, so a missing one is treated as impossible
            // rather than as an I/O failure.
            throw new AssertionError(e);
        }
    }

    @Override
    public PushMode read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Any string not in the table, such as "OTHER", reads as UNKNOWN instead of failing.
        PushMode constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? PushMode.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, PushMode value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
