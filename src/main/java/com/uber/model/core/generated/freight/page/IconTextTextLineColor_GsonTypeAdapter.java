/*
 * Builds a name-to-constant map and its inverse once in the constructor and only reads them
 * afterwards: read looks up the JSON string in the first, and write looks up the constant in the
 * second. The enum declares only UNKNOWN, so any non-null string read, "UNKNOWN" or not, yields
 * UNKNOWN, and writing UNKNOWN emits "UNKNOWN".
 */
package com.uber.model.core.generated.freight.page;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes IconTextTextLineColor as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class IconTextTextLineColor_GsonTypeAdapter extends TypeAdapter<IconTextTextLineColor> {
    private final HashMap<String, IconTextTextLineColor> nameToConstant = new HashMap<>();
    private final HashMap<IconTextTextLineColor, String> constantToName = new HashMap<>();

    public IconTextTextLineColor_GsonTypeAdapter() {
        try {
            // getField works because each enum constant is a public field of its class; a
            // NoSuchFieldException is rethrown unchecked as an AssertionError.
            for (IconTextTextLineColor constant : IconTextTextLineColor.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = IconTextTextLineColor.class.getField(name).getAnnotation(SerializedName.class);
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
    public IconTextTextLineColor read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also returns a number token as text, and throws IllegalStateException on a
        // boolean, array or object.
        IconTextTextLineColor constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? IconTextTextLineColor.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, IconTextTextLineColor value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
