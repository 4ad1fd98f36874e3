/*
 * Maps OwnerType constants to their wire strings and back through two HashMaps filled once in the
 * constructor; read and write only consult those maps.
 */
package com.uber.model.core.generated.go.vouchers;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes OwnerType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class OwnerType_GsonTypeAdapter extends TypeAdapter<OwnerType> {
    private final HashMap<String, OwnerType> nameToConstant = new HashMap<>();
    private final HashMap<OwnerType, String> constantToName = new HashMap<>();

    public OwnerType_GsonTypeAdapter() {
        try {
            // The wire name is the constant's @SerializedName value if it has one, otherwise
            // name(); with the single UNKNOWN constant shown, both maps hold one pair.
            for (OwnerType constant : OwnerType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = OwnerType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Each enum constant is a public static field of its enum class, so getField finding
            // nothing is treated as impossible and rethrown as an error.
            throw new AssertionError(e);
        }
    }

    @Override
    public OwnerType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        OwnerType constant = nameToConstant.get(jsonReader.nextString());
        // A string with no entry, for example "PARTNER", reads as UNKNOWN; only a JSON null reads
        // as null.
        return constant == null ? OwnerType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, OwnerType value) throws IOException {
        // A null value passes a null String to JsonWriter.value, which writes JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
