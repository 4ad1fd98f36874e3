/*
 * Maps IntegerListBindingValueUnionType constants to JSON strings and back through two tables
 * built once in the constructor from every constant. The string for a constant is its
 * @SerializedName value if it has one, and its Java name otherwise. Read goes from string to
 * constant, and write goes from constant to string.
 */
package com.uber.model.core.generated.bindings.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes IntegerListBindingValueUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class IntegerListBindingValueUnionType_GsonTypeAdapter extends TypeAdapter<IntegerListBindingValueUnionType> {
    /**
     * Should two constants share a serialized name, the one declared later overwrites the earlier
     * one here, while both keep that name in constantToName.
     */
    private final HashMap<String, IntegerListBindingValueUnionType> nameToConstant = new HashMap<>();
    private final HashMap<IntegerListBindingValueUnionType, String> constantToName = new HashMap<>();

    public IntegerListBindingValueUnionType_GsonTypeAdapter() {
        try {
            for (IntegerListBindingValueUnionType constant : IntegerListBindingValueUnionType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = IntegerListBindingValueUnionType.class.getField(name).getAnnotation(SerializedName.class);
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
    public IntegerListBindingValueUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The lookup is exact and case-sensitive. A JSON number also passes through nextString as
        // its text.
        IntegerListBindingValueUnionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? IntegerListBindingValueUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, IntegerListBindingValueUnionType value) throws IOException {
        // A null constant becomes a null string, which the writer emits as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
