/*
 * Builds two lookup tables from the enum's constants once, at construction, and uses them to turn
 * JSON strings into constants and back. Each constant's wire name is its @SerializedName value
 * when one is present, otherwise its Java name, so read and write use the same spelling. JSON null
 * maps to Java null in both directions.
 */
package com.uber.model.core.generated.mobile.sdui;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes CarouselSnappingBehavior as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class CarouselSnappingBehavior_GsonTypeAdapter extends TypeAdapter<CarouselSnappingBehavior> {
    private final HashMap<String, CarouselSnappingBehavior> nameToConstant = new HashMap<>();
    private final HashMap<CarouselSnappingBehavior, String> constantToName = new HashMap<>();

    public CarouselSnappingBehavior_GsonTypeAdapter() {
        try {
            for (CarouselSnappingBehavior constant : CarouselSnappingBehavior.class.getEnumConstants()) {
                String name = constant.name();
                // Enum constants are public static fields, so getField finds one for every
                // constant and the AssertionError below cannot be reached for a real constant.
                SerializedName annotation = CarouselSnappingBehavior.class.getField(name).getAnnotation(SerializedName.class);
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
    public CarouselSnappingBehavior read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CarouselSnappingBehavior constant = nameToConstant.get(jsonReader.nextString());
        // Any string missing from the table becomes UNKNOWN. With @SerializedName("x") on a
        // constant X, only "x" is stored, so reading "X" also gives UNKNOWN.
        return constant == null ? CarouselSnappingBehavior.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, CarouselSnappingBehavior value) throws IOException {
        // Writing an UNKNOWN that came from an unrecognised string emits UNKNOWN's own name, not
        // the original text.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
