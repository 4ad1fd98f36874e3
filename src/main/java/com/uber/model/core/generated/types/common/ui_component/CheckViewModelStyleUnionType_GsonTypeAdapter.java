/*
 * Maps CheckViewModelStyleUnionType to and from JSON strings through a forward and a reverse table
 * built by the constructor from every constant. Both tables share the same names, so write and
 * read agree, and a string that is not among those names reads as UNKNOWN.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes CheckViewModelStyleUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class CheckViewModelStyleUnionType_GsonTypeAdapter extends TypeAdapter<CheckViewModelStyleUnionType> {
    /**
     * Written only during construction; two constants sharing a serialized name would leave the
     * later one in this map.
     */
    private final HashMap<String, CheckViewModelStyleUnionType> nameToConstant = new HashMap<>();
    private final HashMap<CheckViewModelStyleUnionType, String> constantToName = new HashMap<>();

    public CheckViewModelStyleUnionType_GsonTypeAdapter() {
        try {
            for (CheckViewModelStyleUnionType constant : CheckViewModelStyleUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // The constant's field is inspected so a @SerializedName value can replace the
                // constant name in both tables.
                SerializedName annotation = CheckViewModelStyleUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Each enum constant exists as a public field of its own name, so this is treated as
            // an impossible state.
            throw new AssertionError(e);
        }
    }

    @Override
    public CheckViewModelStyleUnionType read(JsonReader jsonReader) throws IOException {
        // JSON null maps to null instead of UNKNOWN; nextNull moves the reader past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A missing key returns null from the map, which the next line turns into UNKNOWN.
        CheckViewModelStyleUnionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? CheckViewModelStyleUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, CheckViewModelStyleUnionType value) throws IOException {
        // The reverse table covers every constant, so a non-null value always yields a name; a
        // null value writes a JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
