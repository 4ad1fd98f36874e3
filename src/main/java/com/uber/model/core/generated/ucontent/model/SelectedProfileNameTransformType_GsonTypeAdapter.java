/*
 * Translates SelectedProfileNameTransformType constants to JSON strings and back using two tables
 * built once in the constructor. Each constant's string comes from its @SerializedName annotation
 * when present and from name() otherwise. After construction, read and write do nothing but table
 * lookups, and read substitutes NONE for a miss.
 */
package com.uber.model.core.generated.ucontent.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes SelectedProfileNameTransformType as a JSON string using its serialized names. An unrecognised string reads as
 * NONE, the constant fromValue also falls back to.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class SelectedProfileNameTransformType_GsonTypeAdapter extends TypeAdapter<SelectedProfileNameTransformType> {
    private final HashMap<String, SelectedProfileNameTransformType> nameToConstant = new HashMap<>();
    private final HashMap<SelectedProfileNameTransformType, String> constantToName = new HashMap<>();

    public SelectedProfileNameTransformType_GsonTypeAdapter() {
        try {
            // Constants are visited in declaration order; a JSON string shared by two constants
            // maps back to the later one, though both write it.
            for (SelectedProfileNameTransformType constant : SelectedProfileNameTransformType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = SelectedProfileNameTransformType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // getField can't miss here, as every enum constant is a public field named after it;
            // the AssertionError carries the checked exception out unchecked.
            throw new AssertionError(e);
        }
    }

    @Override
    public SelectedProfileNameTransformType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A JSON number is looked up by its text; an unlisted string, e.g. one differing only in
        // letter case, yields NONE.
        SelectedProfileNameTransformType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? SelectedProfileNameTransformType.NONE : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, SelectedProfileNameTransformType value) throws IOException {
        // The constructor put every constant in constantToName, so a non-null value writes its
        // string and null writes JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
