/*
 * Builds two lookup tables once, when the adapter is made, from the enum's constants, using the
 * @SerializedName value when a constant has one and its own name otherwise. read turns a JSON
 * string into a constant through the first table and write turns a constant back into a string
 * through the second, so both directions use the same names.
 */
package com.uber.model.core.generated.edge.services.renlarix;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes MobileParameterSource as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class MobileParameterSource_GsonTypeAdapter extends TypeAdapter<MobileParameterSource> {
    private final HashMap<String, MobileParameterSource> nameToConstant = new HashMap<>();
    private final HashMap<MobileParameterSource, String> constantToName = new HashMap<>();

    public MobileParameterSource_GsonTypeAdapter() {
        try {
            for (MobileParameterSource constant : MobileParameterSource.class.getEnumConstants()) {
                String name = constant.name();
                // getField finds the constant's public static field, where a @SerializedName
                // annotation would be; none of the constants shown has one, so each name equals
                // its constant name.
                SerializedName annotation = MobileParameterSource.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant has a matching field; wrapping in AssertionError keeps the
            // checked exception out of the constructor's signature.
            throw new AssertionError(e);
        }
    }

    @Override
    public MobileParameterSource read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MobileParameterSource constant = nameToConstant.get(jsonReader.nextString());
        // E.g. "MOBILE_PARAMETER_SOURCE_ALL_PARAMETERS_FLIPR" gives that constant, and any string
        // not in the table reads as UNKNOWN.
        return constant == null ? MobileParameterSource.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, MobileParameterSource value) throws IOException {
        // A null value becomes JSON null, since JsonWriter.value(String) writes null for a null
        // argument.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
