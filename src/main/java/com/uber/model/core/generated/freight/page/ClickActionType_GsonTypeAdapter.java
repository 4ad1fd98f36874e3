/*
 * Converts ClickActionType constants to JSON strings and back through two HashMaps built in the
 * constructor. Each wire name is the constant's name unless a SerializedName annotation supplies
 * another. After construction, read and write are lookups only.
 */
package com.uber.model.core.generated.freight.page;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes ClickActionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class ClickActionType_GsonTypeAdapter extends TypeAdapter<ClickActionType> {
    /**
     * Consulted by read to turn an incoming string into a constant; "NO_ACTION" maps to NO_ACTION.
     */
    private final HashMap<String, ClickActionType> nameToConstant = new HashMap<>();
    private final HashMap<ClickActionType, String> constantToName = new HashMap<>();

    public ClickActionType_GsonTypeAdapter() {
        try {
            for (ClickActionType constant : ClickActionType.class.getEnumConstants()) {
                String name = constant.name();
                // Every enum constant is backed by a public field of the same name, so the
                // NoSuchFieldException below cannot occur for a constant taken from
                // getEnumConstants.
                SerializedName annotation = ClickActionType.class.getField(name).getAnnotation(SerializedName.class);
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
    public ClickActionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ClickActionType constant = nameToConstant.get(jsonReader.nextString());
        // An unmatched string such as "CALL" falls back to UNKNOWN. A JSON null stays null, so an
        // absent value is distinguishable from an unrecognised one.
        return constant == null ? ClickActionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, ClickActionType value) throws IOException {
        // Each constant has a name in constantToName. A null value writes JSON null through
        // JsonWriter.value.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
