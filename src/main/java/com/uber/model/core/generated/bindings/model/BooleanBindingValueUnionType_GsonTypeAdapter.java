/*
 * Maps each BooleanBindingValueUnionType constant to a JSON string and back through two lookup
 * tables. The constructor fills both tables once, and read and write only query them afterwards. A
 * constant's key is its @SerializedName value when that annotation is present, otherwise its Java
 * constant name, so the two tables always mirror each other.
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
 * Serializes BooleanBindingValueUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class BooleanBindingValueUnionType_GsonTypeAdapter extends TypeAdapter<BooleanBindingValueUnionType> {
    private final HashMap<String, BooleanBindingValueUnionType> nameToConstant = new HashMap<>();
    private final HashMap<BooleanBindingValueUnionType, String> constantToName = new HashMap<>();

    public BooleanBindingValueUnionType_GsonTypeAdapter() {
        try {
            // getEnumConstants yields every constant, so constantToName gets an entry for each
            // one. If two constants shared one key, the later put would replace the earlier one in
            // nameToConstant.
            for (BooleanBindingValueUnionType constant : BooleanBindingValueUnionType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = BooleanBindingValueUnionType.class.getField(name).getAnnotation(SerializedName.class);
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
    public BooleanBindingValueUnionType read(JsonReader jsonReader) throws IOException {
        // A JSON null yields null, not UNKNOWN.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BooleanBindingValueUnionType constant = nameToConstant.get(jsonReader.nextString());
        // The lookup is exact, so a key spelled in a different case finds nothing and falls back
        // to UNKNOWN.
        return constant == null ? BooleanBindingValueUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, BooleanBindingValueUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
