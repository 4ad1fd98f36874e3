/*
 * Builds both lookup maps once in the constructor by reflecting over the enum constants; read and
 * write then only consult those maps. JSON null and Java null map to each other without a lookup.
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
 * Serializes SemanticTextColor as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class SemanticTextColor_GsonTypeAdapter extends TypeAdapter<SemanticTextColor> {
    private final HashMap<String, SemanticTextColor> nameToConstant = new HashMap<>();
    private final HashMap<SemanticTextColor, String> constantToName = new HashMap<>();

    public SemanticTextColor_GsonTypeAdapter() {
        try {
            for (SemanticTextColor constant : SemanticTextColor.class.getEnumConstants()) {
                String name = constant.name();
                // getField reaches the public static field behind the constant, so a
                // @SerializedName on it replaces the constant name. Without one, CONTENT_TERTIARY
                // maps to "CONTENT_TERTIARY".
                SerializedName annotation = SemanticTextColor.class.getField(name).getAnnotation(SerializedName.class);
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
    public SemanticTextColor read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also returns a JSON number's text, so 2 reads as "2" and falls back to
        // UNKNOWN. A boolean, object or array makes it throw.
        SemanticTextColor constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? SemanticTextColor.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, SemanticTextColor value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
