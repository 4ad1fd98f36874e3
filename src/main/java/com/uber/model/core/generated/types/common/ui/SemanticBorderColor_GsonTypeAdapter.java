/*
 * Holds a fixed two-way table between SemanticBorderColor constants and their JSON strings, built
 * once in the constructor from name() or a @SerializedName override. read uses the
 * string-to-constant side and write uses the reverse.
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
 * Serializes SemanticBorderColor as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class SemanticBorderColor_GsonTypeAdapter extends TypeAdapter<SemanticBorderColor> {
    private final HashMap<String, SemanticBorderColor> nameToConstant = new HashMap<>();
    private final HashMap<SemanticBorderColor, String> constantToName = new HashMap<>();

    public SemanticBorderColor_GsonTypeAdapter() {
        try {
            for (SemanticBorderColor constant : SemanticBorderColor.class.getEnumConstants()) {
                String name = constant.name();
                // getField on the enum class resolves each constant's public static field, so a
                // constant listed by getEnumConstants always has one, and the AssertionError below
                // only wraps that NoSuchFieldException.
                SerializedName annotation = SemanticBorderColor.class.getField(name).getAnnotation(SerializedName.class);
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
    public SemanticBorderColor read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Lookup is exact, so "border_accent" or " BORDER_ACCENT" with a leading space reads as
        // UNKNOWN; a JSON null has already returned null above.
        SemanticBorderColor constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? SemanticBorderColor.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, SemanticBorderColor value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
