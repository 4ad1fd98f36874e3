/*
 * Maps each RiderUContentDataTransformUnionType constant to a JSON string and back through two
 * tables that the constructor fills once. A constant's string is its @SerializedName value when it
 * has one and its Java name otherwise. After construction, read and write only consult the tables.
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
 * Serializes RiderUContentDataTransformUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class RiderUContentDataTransformUnionType_GsonTypeAdapter extends TypeAdapter<RiderUContentDataTransformUnionType> {
    private final HashMap<String, RiderUContentDataTransformUnionType> nameToConstant = new HashMap<>();
    private final HashMap<RiderUContentDataTransformUnionType, String> constantToName = new HashMap<>();

    public RiderUContentDataTransformUnionType_GsonTypeAdapter() {
        try {
            // Constants come in declaration order, so if two share a string the later one wins in
            // nameToConstant while both still write that string.
            for (RiderUContentDataTransformUnionType constant : RiderUContentDataTransformUnionType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = RiderUContentDataTransformUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Each enum constant is a public field of its own name, so getField finds it; the
            // checked exception is rewrapped so the constructor needn't declare it.
            throw new AssertionError(e);
        }
    }

    @Override
    public RiderUContentDataTransformUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A JSON number is read as its text, e.g. 7 as "7"; a string absent from the table, even
        // one differing only in letter case, reads as UNKNOWN.
        RiderUContentDataTransformUnionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? RiderUContentDataTransformUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, RiderUContentDataTransformUnionType value) throws IOException {
        // Every constant was put in constantToName, so a non-null value writes its string; null
        // writes JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
