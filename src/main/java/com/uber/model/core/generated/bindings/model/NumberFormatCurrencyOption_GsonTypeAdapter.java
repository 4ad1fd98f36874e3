/*
 * Maps NumberFormatCurrencyOption constants to JSON strings and back using two tables that the
 * constructor fills once by reflection. Each entry is keyed by the constant's SerializedName value
 * or, when that annotation is absent, by the constant's own name. read and write only consult
 * these tables, so both directions use the same pairing.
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
 * Serializes NumberFormatCurrencyOption as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class NumberFormatCurrencyOption_GsonTypeAdapter extends TypeAdapter<NumberFormatCurrencyOption> {
    private final HashMap<String, NumberFormatCurrencyOption> nameToConstant = new HashMap<>();
    private final HashMap<NumberFormatCurrencyOption, String> constantToName = new HashMap<>();

    public NumberFormatCurrencyOption_GsonTypeAdapter() {
        try {
            for (NumberFormatCurrencyOption constant : NumberFormatCurrencyOption.class.getEnumConstants()) {
                String name = constant.name();
                // getField finds the public static field that backs each enum constant, which is
                // where a SerializedName annotation on the constant is stored.
                SerializedName annotation = NumberFormatCurrencyOption.class.getField(name).getAnnotation(SerializedName.class);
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
    public NumberFormatCurrencyOption read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        NumberFormatCurrencyOption constant = nameToConstant.get(jsonReader.nextString());
        // Matching is exact and case-sensitive, as a HashMap lookup on strings is. nextString also
        // turns a number token into its text, so the number 1 is looked up as "1".
        return constant == null ? NumberFormatCurrencyOption.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, NumberFormatCurrencyOption value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
