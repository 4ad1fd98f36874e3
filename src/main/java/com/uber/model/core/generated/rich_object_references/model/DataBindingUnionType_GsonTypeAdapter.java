/*
 * Maps DataBindingUnionType constants to JSON strings and back through two tables built once from
 * the enum's constants. A constant's @SerializedName value is used when present, and its Java name
 * otherwise. Strings outside the table read as UNKNOWN.
 */
package com.uber.model.core.generated.rich_object_references.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes DataBindingUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class DataBindingUnionType_GsonTypeAdapter extends TypeAdapter<DataBindingUnionType> {
    /**
     * If two constants shared a serialized name, the later put would win, so that name would read
     * as the later constant.
     */
    private final HashMap<String, DataBindingUnionType> nameToConstant = new HashMap<>();
    private final HashMap<DataBindingUnionType, String> constantToName = new HashMap<>();

    public DataBindingUnionType_GsonTypeAdapter() {
        try {
            for (DataBindingUnionType constant : DataBindingUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // getField reaches the public static field behind each constant to find its
                // annotation. A failure surfaces as an AssertionError rather than a checked
                // exception.
                SerializedName annotation = DataBindingUnionType.class.getField(name).getAnnotation(SerializedName.class);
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
    public DataBindingUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The match is case-sensitive, and a JSON number read as text also misses, so both fall
        // back to UNKNOWN.
        DataBindingUnionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? DataBindingUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, DataBindingUnionType value) throws IOException {
        // A null value reaches JsonWriter.value(String) as null and is written as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
