/*
 * Maps GiftSharePageRequestContextUnionType constants to JSON strings and back through a pair of
 * tables filled once in the constructor. The wire name of each constant is its @SerializedName
 * value when that annotation is present, otherwise the constant's Java name. Reads go through
 * nameToConstant, writes through constantToName.
 */
package com.uber.model.core.generated.finprod.gifting;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes GiftSharePageRequestContextUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class GiftSharePageRequestContextUnionType_GsonTypeAdapter extends TypeAdapter<GiftSharePageRequestContextUnionType> {
    private final HashMap<String, GiftSharePageRequestContextUnionType> nameToConstant = new HashMap<>();
    private final HashMap<GiftSharePageRequestContextUnionType, String> constantToName = new HashMap<>();

    public GiftSharePageRequestContextUnionType_GsonTypeAdapter() {
        try {
            for (GiftSharePageRequestContextUnionType constant : GiftSharePageRequestContextUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // Enum constants are public static fields, so getField locates each one, and the
                // annotation is read from that field. The checked exception cannot occur for a
                // real constant, hence the AssertionError.
                SerializedName annotation = GiftSharePageRequestContextUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // Should two constants carry the same wire name, the later one wins in
                // nameToConstant, while constantToName keeps a separate entry per constant.
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public GiftSharePageRequestContextUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GiftSharePageRequestContextUnionType constant = nameToConstant.get(jsonReader.nextString());
        // Any unrecognised string falls back to UNKNOWN, so a missing wire name never surfaces as
        // null; only JSON null does.
        return constant == null ? GiftSharePageRequestContextUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, GiftSharePageRequestContextUnionType value) throws IOException {
        // Passing a null String to JsonWriter.value writes JSON null, so no separate null branch
        // is needed.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
