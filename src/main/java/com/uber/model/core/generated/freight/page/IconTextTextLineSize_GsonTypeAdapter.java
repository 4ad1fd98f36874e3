/*
 * Turns IconTextTextLineSize into a JSON string and back through two maps, one per direction,
 * built once in the constructor and only read afterwards. UNKNOWN is the enum's sole constant, so
 * every non-null string read maps to UNKNOWN, and write emits "UNKNOWN" for it.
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
 * Serializes IconTextTextLineSize as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class IconTextTextLineSize_GsonTypeAdapter extends TypeAdapter<IconTextTextLineSize> {
    private final HashMap<String, IconTextTextLineSize> nameToConstant = new HashMap<>();
    private final HashMap<IconTextTextLineSize, String> constantToName = new HashMap<>();

    public IconTextTextLineSize_GsonTypeAdapter() {
        try {
            for (IconTextTextLineSize constant : IconTextTextLineSize.class.getEnumConstants()) {
                String name = constant.name();
                // A @SerializedName on a constant would replace the constant name as its wire
                // string in both maps; getField can find the annotation because each enum constant
                // is a public field.
                SerializedName annotation = IconTextTextLineSize.class.getField(name).getAnnotation(SerializedName.class);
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
    public IconTextTextLineSize read(JsonReader jsonReader) throws IOException {
        // JSON null is consumed and returned as null rather than UNKNOWN, so callers can tell an
        // absent value from an unrecognised one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        IconTextTextLineSize constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? IconTextTextLineSize.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, IconTextTextLineSize value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
