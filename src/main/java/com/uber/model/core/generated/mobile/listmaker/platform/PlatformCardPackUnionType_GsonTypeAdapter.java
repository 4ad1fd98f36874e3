/*
 * Maps each PlatformCardPackUnionType constant to its wire name and back, using two maps built
 * once in the constructor. The enum carries no SerializedName, so each constant's wire name comes
 * from constant.name(): LABEL_CARD is written as "LABEL_CARD", and "LABEL_CARD" reads back as
 * LABEL_CARD.
 */
package com.uber.model.core.generated.mobile.listmaker.platform;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes PlatformCardPackUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class PlatformCardPackUnionType_GsonTypeAdapter extends TypeAdapter<PlatformCardPackUnionType> {
    private final HashMap<String, PlatformCardPackUnionType> nameToConstant = new HashMap<>();
    private final HashMap<PlatformCardPackUnionType, String> constantToName = new HashMap<>();

    public PlatformCardPackUnionType_GsonTypeAdapter() {
        try {
            // getField finds the public static field behind each enum constant, so
            // NoSuchFieldException cannot arise for a real constant; it is turned into an
            // AssertionError instead of being declared.
            for (PlatformCardPackUnionType constant : PlatformCardPackUnionType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = PlatformCardPackUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants shared a serialized name, the later one would win in
                // nameToConstant, while both would still be written under that name.
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public PlatformCardPackUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PlatformCardPackUnionType constant = nameToConstant.get(jsonReader.nextString());
        // Any unmatched string, such as "FOO_CARD", yields UNKNOWN rather than null, so only a
        // JSON null reads back as null.
        return constant == null ? PlatformCardPackUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, PlatformCardPackUnionType value) throws IOException {
        // JsonWriter.value with a null String writes a JSON null, so a null constant needs no
        // separate branch.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
