/*
 * Builds both lookup maps once in the constructor by reflecting over the enum constants; read and
 * write then only consult those maps. JSON null and Java null pass through in both directions
 * without a lookup.
 */
package com.uber.model.core.generated.types.common.ui;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes SemanticFontWeight as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class SemanticFontWeight_GsonTypeAdapter extends TypeAdapter<SemanticFontWeight> {
    private final HashMap<String, SemanticFontWeight> nameToConstant = new HashMap<>();
    private final HashMap<SemanticFontWeight, String> constantToName = new HashMap<>();

    public SemanticFontWeight_GsonTypeAdapter() {
        try {
            for (SemanticFontWeight constant : SemanticFontWeight.class.getEnumConstants()) {
                String name = constant.name();
                // getField reaches the public static field behind the constant, so a
                // @SerializedName on it replaces the constant name. Without one, BOLD maps to
                // "BOLD".
                SerializedName annotation = SemanticFontWeight.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants share a serialized name, nameToConstant keeps the later one,
                // while constantToName still maps both.
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public SemanticFontWeight read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also returns a JSON number's text, so 3 reads as "3" and falls back to
        // UNKNOWN. A boolean, object or array makes it throw.
        SemanticFontWeight constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? SemanticFontWeight.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, SemanticFontWeight value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
