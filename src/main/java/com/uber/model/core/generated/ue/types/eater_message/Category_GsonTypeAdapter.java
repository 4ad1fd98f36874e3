/*
 * Converts Category to and from a JSON string through two maps, one per direction, built once in
 * the constructor and only read afterwards.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes Category as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class Category_GsonTypeAdapter extends TypeAdapter<Category> {
    private final HashMap<String, Category> nameToConstant = new HashMap<>();
    private final HashMap<Category, String> constantToName = new HashMap<>();

    public Category_GsonTypeAdapter() {
        try {
            for (Category constant : Category.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = Category.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // getField cannot miss for a real enum constant, so this failure is treated as
            // impossible rather than passed on as a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public Category read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        Category constant = nameToConstant.get(jsonReader.nextString());
        // With only UNKNOWN declared, "UNKNOWN" finds its own entry. A string such as "unknown"
        // misses the case-sensitive lookup and falls back to the same constant.
        return constant == null ? Category.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, Category value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
