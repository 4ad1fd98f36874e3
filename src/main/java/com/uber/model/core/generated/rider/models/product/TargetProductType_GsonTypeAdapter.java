/*
 * Maps TargetProductType constants to and from JSON strings through two lookup tables that the
 * constructor fills once. A constant's wire name is its SerializedName value when its field has
 * one, and otherwise its Java name. read looks the string up in one table and write looks the
 * constant up in the other, so both directions use the same names. A JSON null reads as null, and
 * a null value writes as JSON null.
 */
package com.uber.model.core.generated.rider.models.product;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes TargetProductType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class TargetProductType_GsonTypeAdapter extends TypeAdapter<TargetProductType> {
    /**
     * Keyed by wire name. If two constants shared a wire name, the later put would win, and read
     * would only ever return that constant.
     */
    private final HashMap<String, TargetProductType> nameToConstant = new HashMap<>();
    private final HashMap<TargetProductType, String> constantToName = new HashMap<>();

    public TargetProductType_GsonTypeAdapter() {
        try {
            // getField(name) finds each constant because every enum constant is a public static
            // field with the constant's own name.
            for (TargetProductType constant : TargetProductType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = TargetProductType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // A constant's own field always exists, so this branch is not expected to run; it is
            // turned into an unchecked error so the constructor declares no checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public TargetProductType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also returns a number token as its text. An object or array token makes it
        // throw before any lookup happens.
        TargetProductType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? TargetProductType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, TargetProductType value) throws IOException {
        // constantToName holds an entry for every constant, so any non-null value finds a name
        // here.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
