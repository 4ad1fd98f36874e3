/*
 * Translates TransformedRichTextListBindingOperator constants to and from JSON strings. The
 * constructor fills a name-to-constant map and its inverse once, using each constant's
 * @SerializedName value if annotated, or else its constant name. read and write only consult these
 * maps, so every instance behaves identically. The lookup compares whole strings exactly, so any
 * difference in case or spelling from a stored key reads as UNKNOWN.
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
 * Serializes TransformedRichTextListBindingOperator as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class TransformedRichTextListBindingOperator_GsonTypeAdapter extends TypeAdapter<TransformedRichTextListBindingOperator> {
    private final HashMap<String, TransformedRichTextListBindingOperator> nameToConstant = new HashMap<>();
    private final HashMap<TransformedRichTextListBindingOperator, String> constantToName = new HashMap<>();

    public TransformedRichTextListBindingOperator_GsonTypeAdapter() {
        try {
            // Since every enum constant is a public field with its own name, getField always finds
            // it; the catch only satisfies the checked exception. A serialized name repeated
            // across two constants would map to whichever is put last.
            for (TransformedRichTextListBindingOperator constant : TransformedRichTextListBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = TransformedRichTextListBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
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
    public TransformedRichTextListBindingOperator read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString hands back a JSON number as text, e.g. 4 as "4", which matches nothing and
        // yields UNKNOWN. Objects, arrays and booleans make it throw.
        TransformedRichTextListBindingOperator constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? TransformedRichTextListBindingOperator.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, TransformedRichTextListBindingOperator value) throws IOException {
        // A null operator is written as JSON null, and each constant resolves, because all of them
        // were mapped in the constructor.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
