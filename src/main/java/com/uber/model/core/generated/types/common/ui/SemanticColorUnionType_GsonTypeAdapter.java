/*
 * Converts the SemanticColorUnionType constants to JSON strings and back through two maps filled
 * once at construction, by reflection, with each constant's name() unless @SerializedName
 * overrides it. No constant carries that annotation, so the strings are UNKNOWN, TEXT_COLOR,
 * BACKGROUND_COLOR and BORDER_COLOR.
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
 * Serializes SemanticColorUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class SemanticColorUnionType_GsonTypeAdapter extends TypeAdapter<SemanticColorUnionType> {
    private final HashMap<String, SemanticColorUnionType> nameToConstant = new HashMap<>();
    private final HashMap<SemanticColorUnionType, String> constantToName = new HashMap<>();

    public SemanticColorUnionType_GsonTypeAdapter() {
        try {
            for (SemanticColorUnionType constant : SemanticColorUnionType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = SemanticColorUnionType.class.getField(name).getAnnotation(SerializedName.class);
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
    public SemanticColorUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A string outside those four, such as "textColor", reads as UNKNOWN, and a SemanticColor
        // built with it reports isUnknown().
        SemanticColorUnionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? SemanticColorUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, SemanticColorUnionType value) throws IOException {
        // A null value writes JSON null; every constant has an entry, so a non-null value never
        // maps to null here.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
