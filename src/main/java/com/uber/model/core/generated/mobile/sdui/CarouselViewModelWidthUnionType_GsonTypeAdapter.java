/*
 * Maps each CarouselViewModelWidthUnionType constant to its wire name, taken from @SerializedName
 * when present or from the Java name otherwise, and builds the reverse map in the same pass. read
 * looks strings up in one map and write looks constants up in the other, so the tables must be
 * complete before either method runs, which the constructor ensures.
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
 * Serializes CarouselViewModelWidthUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class CarouselViewModelWidthUnionType_GsonTypeAdapter extends TypeAdapter<CarouselViewModelWidthUnionType> {
    private final HashMap<String, CarouselViewModelWidthUnionType> nameToConstant = new HashMap<>();
    private final HashMap<CarouselViewModelWidthUnionType, String> constantToName = new HashMap<>();

    public CarouselViewModelWidthUnionType_GsonTypeAdapter() {
        try {
            for (CarouselViewModelWidthUnionType constant : CarouselViewModelWidthUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // getField succeeds for every enum constant because each one is a public static
                // field, so the AssertionError path is not reached for real constants.
                SerializedName annotation = CarouselViewModelWidthUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants shared a serialized name, the later put would replace the
                // earlier, so reading that name returns the constant declared last.
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public CarouselViewModelWidthUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CarouselViewModelWidthUnionType constant = nameToConstant.get(jsonReader.nextString());
        // Unrecognised text degrades to UNKNOWN instead of failing, so an unexpected value such as
        // "newKind" still yields a usable model.
        return constant == null ? CarouselViewModelWidthUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, CarouselViewModelWidthUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
