/*
 * Maps IntegerBindingValueUnionType constants to JSON strings and back through two tables filled
 * once in the constructor. A constant's string is its @SerializedName value when it has one and
 * its Java name otherwise. Read looks strings up in one table, and write looks constants up in the
 * other.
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
 * Serializes IntegerBindingValueUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class IntegerBindingValueUnionType_GsonTypeAdapter extends TypeAdapter<IntegerBindingValueUnionType> {
    /**
     * If two constants had the same serialized name, the one declared later would win here, while
     * constantToName would still hold that name for both.
     */
    private final HashMap<String, IntegerBindingValueUnionType> nameToConstant = new HashMap<>();
    private final HashMap<IntegerBindingValueUnionType, String> constantToName = new HashMap<>();

    public IntegerBindingValueUnionType_GsonTypeAdapter() {
        try {
            for (IntegerBindingValueUnionType constant : IntegerBindingValueUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // Enum constants are public static fields named after the constant, so getField
                // finds each one and reads any annotation on it. The AssertionError branch only
                // wraps the checked exception.
                SerializedName annotation = IntegerBindingValueUnionType.class.getField(name).getAnnotation(SerializedName.class);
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
    public IntegerBindingValueUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The lookup is exact and case-sensitive. nextString also accepts a JSON number and
        // returns its text for the lookup.
        IntegerBindingValueUnionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? IntegerBindingValueUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, IntegerBindingValueUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
