/*
 * Maps TextParagraphStyle constants to wire strings and back, using two lookup tables filled once
 * in the constructor; read and write only consult them afterwards. A constant's wire name is its
 * @SerializedName value when it has one, and otherwise its Java name.
 */
package com.uber.model.core.generated.ue.types.eater_client_views;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes TextParagraphStyle as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class TextParagraphStyle_GsonTypeAdapter extends TypeAdapter<TextParagraphStyle> {
    private final HashMap<String, TextParagraphStyle> nameToConstant = new HashMap<>();
    private final HashMap<TextParagraphStyle, String> constantToName = new HashMap<>();

    public TextParagraphStyle_GsonTypeAdapter() {
        try {
            // Every enum constant is backed by a public static field of the same name, so getField
            // finds it. The NoSuchFieldException branch is therefore not expected to run; if it
            // does, it fails loudly as an AssertionError.
            for (TextParagraphStyle constant : TextParagraphStyle.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = TextParagraphStyle.class.getField(name).getAnnotation(SerializedName.class);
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
    public TextParagraphStyle read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also takes a number token as text. Any string not in the table falls back to
        // UNKNOWN rather than null, so null results come only from a JSON null.
        TextParagraphStyle constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? TextParagraphStyle.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, TextParagraphStyle value) throws IOException {
        // value with a null String writes JSON null, so a null constant round-trips as null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
