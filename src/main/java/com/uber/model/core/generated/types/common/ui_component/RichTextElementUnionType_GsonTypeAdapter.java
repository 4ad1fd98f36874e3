/*
 * Converts RichTextElementUnionType to and from a JSON string for a rich text element's type key.
 * Both lookup tables are filled once in the constructor, and read and write only consult them. A
 * constant's JSON name is its @SerializedName value when it has one, otherwise its constant name.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes RichTextElementUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class RichTextElementUnionType_GsonTypeAdapter extends TypeAdapter<RichTextElementUnionType> {
    private final HashMap<String, RichTextElementUnionType> nameToConstant = new HashMap<>();
    private final HashMap<RichTextElementUnionType, String> constantToName = new HashMap<>();

    public RichTextElementUnionType_GsonTypeAdapter() {
        try {
            // Each constant is found as a public field of the enum so its annotation can be read.
            // A missing field is reported as an AssertionError while the adapter is being built.
            for (RichTextElementUnionType constant : RichTextElementUnionType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = RichTextElementUnionType.class.getField(name).getAnnotation(SerializedName.class);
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
    public RichTextElementUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // An unmatched name, for example "IMAGE", becomes UNKNOWN instead of failing, and the
        // element then reports isUnknown().
        RichTextElementUnionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? RichTextElementUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, RichTextElementUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
