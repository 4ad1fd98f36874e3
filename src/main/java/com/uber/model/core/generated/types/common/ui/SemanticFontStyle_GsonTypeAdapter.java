/*
 * Builds both lookup maps once in the constructor by reflecting over the enum constants; after
 * that, read and write only consult those maps. JSON null and Java null map to each other without
 * touching the maps.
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
 * Serializes SemanticFontStyle as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class SemanticFontStyle_GsonTypeAdapter extends TypeAdapter<SemanticFontStyle> {
    private final HashMap<String, SemanticFontStyle> nameToConstant = new HashMap<>();
    private final HashMap<SemanticFontStyle, String> constantToName = new HashMap<>();

    public SemanticFontStyle_GsonTypeAdapter() {
        try {
            for (SemanticFontStyle constant : SemanticFontStyle.class.getEnumConstants()) {
                String name = constant.name();
                // getField reaches the public static field behind the constant, so a
                // @SerializedName on it replaces the constant name. Without one, HEADING_SMALL
                // maps to "HEADING_SMALL".
                SerializedName annotation = SemanticFontStyle.class.getField(name).getAnnotation(SerializedName.class);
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
    public SemanticFontStyle read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also returns a JSON number's text, so 5 reads as "5" and falls back to
        // UNKNOWN. A boolean, object or array makes it throw.
        SemanticFontStyle constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? SemanticFontStyle.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, SemanticFontStyle value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
