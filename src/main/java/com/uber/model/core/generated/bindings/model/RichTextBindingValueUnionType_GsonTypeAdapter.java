/*
 * Maps RichTextBindingValueUnionType constants to JSON strings and back using two lookup tables
 * that the constructor fills once. A constant's JSON name is the value of its SerializedName
 * annotation when it has one, otherwise its Java name. read turns a string with no entry into
 * UNKNOWN and a JSON null into null; write emits the mapped string, or null for a null constant.
 */
package com.uber.model.core.generated.bindings.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes RichTextBindingValueUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class RichTextBindingValueUnionType_GsonTypeAdapter extends TypeAdapter<RichTextBindingValueUnionType> {
    /**
     * Keyed by JSON name; if two constants had the same name, the later one in declaration order
     * would overwrite the earlier.
     */
    private final HashMap<String, RichTextBindingValueUnionType> nameToConstant = new HashMap<>();
    private final HashMap<RichTextBindingValueUnionType, String> constantToName = new HashMap<>();

    public RichTextBindingValueUnionType_GsonTypeAdapter() {
        try {
            for (RichTextBindingValueUnionType constant : RichTextBindingValueUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // Every enum constant is a public field of its enum, so getField finds it, and the
                // NoSuchFieldException branch is rethrown as an AssertionError.
                SerializedName annotation = RichTextBindingValueUnionType.class.getField(name).getAnnotation(SerializedName.class);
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
    public RichTextBindingValueUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A string with no entry in the table, such as one absent from this enum, gives UNKNOWN
        // rather than null or an exception.
        RichTextBindingValueUnionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? RichTextBindingValueUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, RichTextBindingValueUnionType value) throws IOException {
        // Every constant has an entry in constantToName, and a null constant is passed as a null
        // string, which JsonWriter writes as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
