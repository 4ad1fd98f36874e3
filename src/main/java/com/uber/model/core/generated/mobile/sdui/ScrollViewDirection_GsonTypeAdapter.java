/*
 * Maps ScrollViewDirection constants to and from JSON strings. Each constant uses its
 * SerializedName value where it has one and its Java name otherwise. The constructor builds two
 * lookup tables once by reflection, and read and write then only consult those tables.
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
 * Serializes ScrollViewDirection as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class ScrollViewDirection_GsonTypeAdapter extends TypeAdapter<ScrollViewDirection> {
    private final HashMap<String, ScrollViewDirection> nameToConstant = new HashMap<>();
    private final HashMap<ScrollViewDirection, String> constantToName = new HashMap<>();

    public ScrollViewDirection_GsonTypeAdapter() {
        try {
            // getField on a constant's own name always finds a field, since every enum constant is
            // a public field, so the AssertionError marks a path that cannot run.
            for (ScrollViewDirection constant : ScrollViewDirection.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = ScrollViewDirection.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants share a serialized name, the later one in declaration order
                // replaces the earlier one in nameToConstant.
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ScrollViewDirection read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ScrollViewDirection constant = nameToConstant.get(jsonReader.nextString());
        // An unrecognised string maps to UNKNOWN instead of null or an exception, so an unlisted
        // string such as "sideways" reads as UNKNOWN.
        return constant == null ? ScrollViewDirection.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScrollViewDirection value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
