/*
 * Maps CartItemType constants to JSON strings and back. The constructor fills two lookup maps once
 * from the enum's constants. read consults the string-to-constant map and write consults the
 * constant-to-string map, so both directions use the same wire name for a constant.
 */
package com.uber.model.core.generated.u4b.lumberghv2;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes CartItemType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class CartItemType_GsonTypeAdapter extends TypeAdapter<CartItemType> {
    private final HashMap<String, CartItemType> nameToConstant = new HashMap<>();
    private final HashMap<CartItemType, String> constantToName = new HashMap<>();

    public CartItemType_GsonTypeAdapter() {
        try {
            for (CartItemType constant : CartItemType.class.getEnumConstants()) {
                String name = constant.name();
                // A constant's wire name is its @SerializedName value when that annotation is
                // present, otherwise its Java name. getField finds it because every enum constant
                // is a public static field of the enum class.
                SerializedName annotation = CartItemType.class.getField(name).getAnnotation(SerializedName.class);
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
    public CartItemType read(JsonReader jsonReader) throws IOException {
        // The null token must be consumed here, since nextString would throw on it. JSON null then
        // reads as Java null, not as UNKNOWN.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CartItemType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? CartItemType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, CartItemType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
