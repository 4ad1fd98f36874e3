/*
 * Fills both lookup tables once in the constructor from the PrimitiveColor constants, taking a
 * @SerializedName value where one is present. UNKNOWN is the only constant and carries no
 * annotation, so each table holds one entry: write turns UNKNOWN into "UNKNOWN", and read maps
 * every non-null string to UNKNOWN.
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
 * Serializes PrimitiveColor as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class PrimitiveColor_GsonTypeAdapter extends TypeAdapter<PrimitiveColor> {
    private final HashMap<String, PrimitiveColor> nameToConstant = new HashMap<>();
    private final HashMap<PrimitiveColor, String> constantToName = new HashMap<>();

    public PrimitiveColor_GsonTypeAdapter() {
        try {
            for (PrimitiveColor constant : PrimitiveColor.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = PrimitiveColor.class.getField(name).getAnnotation(SerializedName.class);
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
    public PrimitiveColor read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a JSON number and returns its text, so 5 is looked up as "5"; a
        // token of any other kind, such as an object or a boolean, makes it throw
        // IllegalStateException.
        PrimitiveColor constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? PrimitiveColor.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, PrimitiveColor value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
