/*
 * Converts DividerViewModelSizeUnionType to and from a JSON string using the SerializedName
 * spellings "unknown", "definedSize" and "customSize", not the constant names. Both lookup maps
 * are built once in the constructor and shared by read and write.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes DividerViewModelSizeUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class DividerViewModelSizeUnionType_GsonTypeAdapter extends TypeAdapter<DividerViewModelSizeUnionType> {
    private final HashMap<String, DividerViewModelSizeUnionType> nameToConstant = new HashMap<>();
    private final HashMap<DividerViewModelSizeUnionType, String> constantToName = new HashMap<>();

    public DividerViewModelSizeUnionType_GsonTypeAdapter() {
        try {
            for (DividerViewModelSizeUnionType constant : DividerViewModelSizeUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // The annotation sits on the enum constant's field, so reflection here finds the
                // camel-case name. The AssertionError covers a constant without a field, which a
                // Java enum constant cannot lack.
                SerializedName annotation = DividerViewModelSizeUnionType.class.getField(name).getAnnotation(SerializedName.class);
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
    public DividerViewModelSizeUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Matching is exact: "DEFINED_SIZE" is not a key and reads as UNKNOWN, while "definedSize"
        // reads as DEFINED_SIZE.
        DividerViewModelSizeUnionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? DividerViewModelSizeUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, DividerViewModelSizeUnionType value) throws IOException {
        // Writes the camel-case name, or a JSON null when the value is null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
