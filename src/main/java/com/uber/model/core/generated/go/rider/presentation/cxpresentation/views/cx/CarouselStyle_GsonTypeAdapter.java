/*
 * Converts CarouselStyle to and from JSON strings using two lookup maps, one per direction, built
 * once in the constructor. A constant's JSON name is its Java name unless its field carries
 * @SerializedName, in which case the annotation value is used for both reading and writing.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class CarouselStyle_GsonTypeAdapter extends TypeAdapter<CarouselStyle> {
    private final HashMap<CarouselStyle, String> constantToName;
    private final HashMap<String, CarouselStyle> nameToConstant;
    
    public CarouselStyle_GsonTypeAdapter() {
        int constantCount = CarouselStyle.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(constantCount);
        this.constantToName = new HashMap<>(constantCount);
        try {
            for (CarouselStyle constant : CarouselStyle.class.getEnumConstants()) {
                String constantName = constant.name();
                // Every enum constant is a public field of the same name, so getField finds it,
                // and the catch below only wraps a case that cannot arise in an AssertionError.
                SerializedName annotation = CarouselStyle.class.getField(constantName).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    constantName = annotation.value();
                }
                this.nameToConstant.put(constantName, constant);
                this.constantToName.put(constant, constantName);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public CarouselStyle read(JsonReader in) throws IOException {
        // An unmatched string becomes UNKNOWN instead of failing; nextString throws
        // IllegalStateException on a JSON null token, so callers must consume nulls first.
        CarouselStyle constant = this.nameToConstant.get(in.nextString());
        return constant == null ? CarouselStyle.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter out, CarouselStyle value) throws IOException {
        String constantName;
        if (value == null) {
            constantName = null;
        } else {
            constantName = this.constantToName.get(value);
        }
        // out.value with a null String writes JSON null.
        out.value(constantName);
    }
}
