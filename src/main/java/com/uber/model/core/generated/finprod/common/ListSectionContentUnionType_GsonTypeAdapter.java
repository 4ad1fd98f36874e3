/*
 * Maps ListSectionContentUnionType constants to and from JSON strings through two lookup tables.
 * Both tables are built once in the constructor, from each constant's @SerializedName value, or
 * its Java name when it has none. Read looks the incoming string up in one table, and write looks
 * the constant up in the other. After construction the tables are only read.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes ListSectionContentUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class ListSectionContentUnionType_GsonTypeAdapter extends TypeAdapter<ListSectionContentUnionType> {
    /**
     * Keyed by the JSON string. If two constants carried the same serialized name, the later one
     * in declaration order would replace the earlier here.
     */
    private final HashMap<String, ListSectionContentUnionType> nameToConstant = new HashMap<>();
    private final HashMap<ListSectionContentUnionType, String> constantToName = new HashMap<>();

    public ListSectionContentUnionType_GsonTypeAdapter() {
        try {
            for (ListSectionContentUnionType constant : ListSectionContentUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // Enum constants are public static fields of their class, so getField finds each
                // one. The annotation sits on that field.
                SerializedName annotation = ListSectionContentUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Since every enum constant is a public field, this branch is reached only if a
            // constant has no field of its name.
            throw new AssertionError(e);
        }
    }

    @Override
    public ListSectionContentUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also turns a JSON number into text, so 3 is looked up as "3".
        ListSectionContentUnionType constant = nameToConstant.get(jsonReader.nextString());
        // Any string not in the table, such as "foo", reads as UNKNOWN instead of null.
        return constant == null ? ListSectionContentUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, ListSectionContentUnionType value) throws IOException {
        // A null value passes a null String to value, which writes JSON null. Every constant was
        // entered in constantToName, so a non-null constant always finds its name.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
