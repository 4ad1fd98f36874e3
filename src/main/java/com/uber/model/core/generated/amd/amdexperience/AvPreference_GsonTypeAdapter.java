/*
 * Converts AvPreference values to and from JSON strings using two maps filled once in the
 * constructor from the enum's constants. A constant's wire name is its own name unless a
 * SerializedName annotation on its field overrides it, and both maps are keyed from that same name
 * so write and read agree. UNKNOWN is the only constant, so every non-null string read in yields
 * UNKNOWN, and writing UNKNOWN emits its wire name.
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
 * Serializes AvPreference as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class AvPreference_GsonTypeAdapter extends TypeAdapter<AvPreference> {
    private final HashMap<String, AvPreference> nameToConstant = new HashMap<>();
    private final HashMap<AvPreference, String> constantToName = new HashMap<>();

    public AvPreference_GsonTypeAdapter() {
        try {
            for (AvPreference constant : AvPreference.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = AvPreference.class.getField(name).getAnnotation(SerializedName.class);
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
    public AvPreference read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AvPreference constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? AvPreference.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, AvPreference value) throws IOException {
        // A null value becomes a JSON null literal; any other constant is looked up in
        // constantToName, which holds an entry for each constant.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
