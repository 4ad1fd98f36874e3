/*
 * Maps UContentDataTransformUnionType constants to JSON strings and back through two HashMaps
 * built once in the constructor. Each constant's JSON name is its field name, unless that field
 * carries @SerializedName, in which case the annotation value is used. The same name serves both
 * directions.
 */
package com.uber.model.core.generated.ucontent.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes UContentDataTransformUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class UContentDataTransformUnionType_GsonTypeAdapter extends TypeAdapter<UContentDataTransformUnionType> {
    private final HashMap<String, UContentDataTransformUnionType> nameToConstant = new HashMap<>();
    private final HashMap<UContentDataTransformUnionType, String> constantToName = new HashMap<>();

    public UContentDataTransformUnionType_GsonTypeAdapter() {
        try {
            // Every enum constant is a public static field named after the constant, so getField
            // finds each one; the AssertionError marks the checked exception as unreachable.
            for (UContentDataTransformUnionType constant : UContentDataTransformUnionType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = UContentDataTransformUnionType.class.getField(name).getAnnotation(SerializedName.class);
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
    public UContentDataTransformUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // With the names declared in the enum, "RIDER_CONTENT_DATA_TRANSFORM" reads as that
        // constant, while a string such as "FOO" finds no entry and falls back to UNKNOWN.
        UContentDataTransformUnionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? UContentDataTransformUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, UContentDataTransformUnionType value) throws IOException {
        // A null constant selects value((String) null), which writes JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
