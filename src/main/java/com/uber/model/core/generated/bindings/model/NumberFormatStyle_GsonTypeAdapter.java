/*
 * Translates NumberFormatStyle constants to JSON strings and back through two tables the
 * constructor builds once by reflection. A constant's JSON name is its SerializedName value if
 * that annotation is present, and the constant name otherwise. read and write only look names up
 * in these tables.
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
 * Serializes NumberFormatStyle as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class NumberFormatStyle_GsonTypeAdapter extends TypeAdapter<NumberFormatStyle> {
    private final HashMap<String, NumberFormatStyle> nameToConstant = new HashMap<>();
    private final HashMap<NumberFormatStyle, String> constantToName = new HashMap<>();

    public NumberFormatStyle_GsonTypeAdapter() {
        try {
            for (NumberFormatStyle constant : NumberFormatStyle.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = NumberFormatStyle.class.getField(name).getAnnotation(SerializedName.class);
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
    public NumberFormatStyle read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The enum as declared carries no SerializedName annotations, so its JSON names are
        // UNKNOWN, DECIMAL, INTEGER and PERCENT. "PERCENT" reads as PERCENT, while "percent" has
        // no exact match and reads as UNKNOWN.
        NumberFormatStyle constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? NumberFormatStyle.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, NumberFormatStyle value) throws IOException {
        // A null value becomes JSON null through value(String); for any other value, the table
        // holds a name.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
