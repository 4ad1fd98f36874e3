/*
 * Converts TransformedRichIllustrationListBindingOperator between enum constants and JSON strings.
 * The constructor reflects over the constants once, storing each under its @SerializedName value
 * if annotated, or else its constant name. It stores the entries in two opposite HashMaps, one per
 * direction. read turns a string into a constant through one map, and write turns a constant into
 * a string through the other. Because the lookup is exact, any spelling, case or whitespace
 * difference from a stored key reads as UNKNOWN.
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
 * Serializes TransformedRichIllustrationListBindingOperator as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class TransformedRichIllustrationListBindingOperator_GsonTypeAdapter extends TypeAdapter<TransformedRichIllustrationListBindingOperator> {
    private final HashMap<String, TransformedRichIllustrationListBindingOperator> nameToConstant = new HashMap<>();
    private final HashMap<TransformedRichIllustrationListBindingOperator, String> constantToName = new HashMap<>();

    public TransformedRichIllustrationListBindingOperator_GsonTypeAdapter() {
        try {
            // Each enum constant is a public field named after it, so getField succeeds. The catch
            // exists only because the exception is checked. Where two constants carried the same
            // serialized name, nameToConstant would keep the later one.
            for (TransformedRichIllustrationListBindingOperator constant : TransformedRichIllustrationListBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = TransformedRichIllustrationListBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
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
    public TransformedRichIllustrationListBindingOperator read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString returns a JSON number's text, e.g. "5" for 5, which matches no key and gives
        // UNKNOWN. Booleans, arrays and objects throw instead.
        TransformedRichIllustrationListBindingOperator constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? TransformedRichIllustrationListBindingOperator.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, TransformedRichIllustrationListBindingOperator value) throws IOException {
        // A null argument becomes a null string, which JsonWriter outputs as JSON null; every
        // constant has an entry in constantToName.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
