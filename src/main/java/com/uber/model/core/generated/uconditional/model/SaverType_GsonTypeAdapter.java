/*
 * Converts SaverType to and from JSON strings. The constructor builds two lookup maps once, keying
 * each constant by its SerializedName value when it has one and by its constant name otherwise;
 * read and write then only consult those maps. JSON null reads as null.
 */
package com.uber.model.core.generated.uconditional.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes SaverType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class SaverType_GsonTypeAdapter extends TypeAdapter<SaverType> {
    private final HashMap<String, SaverType> nameToConstant = new HashMap<>();
    private final HashMap<SaverType, String> constantToName = new HashMap<>();

    public SaverType_GsonTypeAdapter() {
        try {
            for (SaverType constant : SaverType.class.getEnumConstants()) {
                String name = constant.name();
                // Each enum constant is a public field named after it, so this lookup cannot fail,
                // which is why the catch below treats failure as impossible.
                SerializedName annotation = SaverType.class.getField(name).getAnnotation(SerializedName.class);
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
    public SaverType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A string absent from the map reads as UNKNOWN rather than null.
        SaverType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? SaverType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, SaverType value) throws IOException {
        // A null value is written as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
