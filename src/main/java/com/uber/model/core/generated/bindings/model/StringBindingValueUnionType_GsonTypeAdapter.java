/*
 * Maps StringBindingValueUnionType constants to and from JSON strings through two lookup tables
 * built once by reflection in the constructor. After construction, read and write only consult
 * these tables.
 */
package com.uber.model.core.generated.bindings.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes StringBindingValueUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class StringBindingValueUnionType_GsonTypeAdapter extends TypeAdapter<StringBindingValueUnionType> {
    /**
     * Filled in the constructor and never changed afterwards. If two constants shared a serialized
     * name, the later one in declaration order would win here.
     */
    private final HashMap<String, StringBindingValueUnionType> nameToConstant = new HashMap<>();
    private final HashMap<StringBindingValueUnionType, String> constantToName = new HashMap<>();

    public StringBindingValueUnionType_GsonTypeAdapter() {
        try {
            // Each enum constant is a public field named by name(), which getField relies on. The
            // @SerializedName value replaces that name when present.
            for (StringBindingValueUnionType constant : StringBindingValueUnionType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = StringBindingValueUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // getField cannot miss for a constant's own name, so this marks an impossible state.
            throw new AssertionError(e);
        }
    }

    @Override
    public StringBindingValueUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        StringBindingValueUnionType constant = nameToConstant.get(jsonReader.nextString());
        // Trace: a string absent from nameToConstant makes get return null, which maps to UNKNOWN
        // instead of an exception. A JSON null token instead returned null above.
        return constant == null ? StringBindingValueUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, StringBindingValueUnionType value) throws IOException {
        // JsonWriter.value with a null String writes a JSON null, so a null constant reads back as
        // null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
