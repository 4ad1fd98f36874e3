/*
 * Converts CanvasTemplate to and from a JSON string using two maps filled once in the constructor:
 * one keyed by JSON name for read, one keyed by constant for write. A constant's JSON name is its
 * SerializedName value if it is annotated, otherwise its Java name. UNKNOWN is the only constant,
 * so every non-null string reads back as UNKNOWN.
 */
package com.uber.model.core.generated.ue.types.ads_experimental_store;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes CanvasTemplate as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class CanvasTemplate_GsonTypeAdapter extends TypeAdapter<CanvasTemplate> {
    private final HashMap<String, CanvasTemplate> nameToConstant = new HashMap<>();
    private final HashMap<CanvasTemplate, String> constantToName = new HashMap<>();

    public CanvasTemplate_GsonTypeAdapter() {
        try {
            for (CanvasTemplate constant : CanvasTemplate.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = CanvasTemplate.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Cannot be triggered by a real enum constant, since each one is a public field that
            // getField finds.
            throw new AssertionError(e);
        }
    }

    @Override
    public CanvasTemplate read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            // A JSON null reads as null rather than as UNKNOWN.
            return null;
        }
        CanvasTemplate constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? CanvasTemplate.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, CanvasTemplate value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
