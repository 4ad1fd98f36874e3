/*
 * Maps each RichTextListBindingValueUnionType constant to a JSON string and back, using two tables
 * filled once in the constructor. The names come from the enum's constants and their
 * @SerializedName annotations. read and write only consult those tables afterwards.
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
 * Serializes RichTextListBindingValueUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class RichTextListBindingValueUnionType_GsonTypeAdapter extends TypeAdapter<RichTextListBindingValueUnionType> {
    private final HashMap<String, RichTextListBindingValueUnionType> nameToConstant = new HashMap<>();
    private final HashMap<RichTextListBindingValueUnionType, String> constantToName = new HashMap<>();

    public RichTextListBindingValueUnionType_GsonTypeAdapter() {
        try {
            for (RichTextListBindingValueUnionType constant : RichTextListBindingValueUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // Every enum constant is a public field named after the constant, so getField
                // finds it. A @SerializedName value replaces the constant's name; for example, a
                // constant FOO without the annotation is written as "FOO".
                SerializedName annotation = RichTextListBindingValueUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants shared a serialized name, the later put would win in
                // nameToConstant, while both would keep their entries in constantToName.
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // getField cannot fail for a real enum constant, so this checked exception is turned
            // into an error instead of being declared.
            throw new AssertionError(e);
        }
    }

    @Override
    public RichTextListBindingValueUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a JSON number and returns its text, so 3 is looked up as "3". An
        // object or array token makes it throw.
        RichTextListBindingValueUnionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? RichTextListBindingValueUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, RichTextListBindingValueUnionType value) throws IOException {
        // For a null value, a null String is passed to value(), which writes JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
