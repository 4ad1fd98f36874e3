/*
 * Keeps two HashMaps, filled once in the constructor by reflecting over RingExtensionUnionType's
 * constants, and answers read and write by lookup in them. read accepts a JSON null as well as a
 * string. An absent value therefore comes back as null, while an unknown string comes back as the
 * fallback constant.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes RingExtensionUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class RingExtensionUnionType_GsonTypeAdapter extends TypeAdapter<RingExtensionUnionType> {
    private final HashMap<String, RingExtensionUnionType> nameToConstant = new HashMap<>();
    private final HashMap<RingExtensionUnionType, String> constantToName = new HashMap<>();

    public RingExtensionUnionType_GsonTypeAdapter() {
        try {
            for (RingExtensionUnionType constant : RingExtensionUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // When a constant's field carries a SerializedName, that value replaces the Java
                // name in both maps. Once a constant is annotated, its Java name is no longer
                // accepted on read.
                SerializedName annotation = RingExtensionUnionType.class.getField(name).getAnnotation(SerializedName.class);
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
    public RingExtensionUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A number token is read as its text, so 3 becomes "3" and reads as UNKNOWN unless some
        // serialized name is exactly "3".
        RingExtensionUnionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? RingExtensionUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, RingExtensionUnionType value) throws IOException {
        // A null value writes JSON null. Every constant has an entry, because the constructor
        // added each one.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
