/*
 * Maps CollectionMessageActionUnionType constants to and from JSON strings, using each constant's
 * SerializedName value when present and its declared name otherwise. The constructor builds both
 * lookup tables once by reflection over the enum's constants, and read and write then only consult
 * them.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes CollectionMessageActionUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class CollectionMessageActionUnionType_GsonTypeAdapter extends TypeAdapter<CollectionMessageActionUnionType> {
    private final HashMap<String, CollectionMessageActionUnionType> nameToConstant = new HashMap<>();
    private final HashMap<CollectionMessageActionUnionType, String> constantToName = new HashMap<>();

    public CollectionMessageActionUnionType_GsonTypeAdapter() {
        try {
            for (CollectionMessageActionUnionType constant : CollectionMessageActionUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // Enum constants are public fields named after the constant, so getField always
                // finds one and the catch is unreachable in practice.
                SerializedName annotation = CollectionMessageActionUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants share a serialized name, the later constant overwrites the
                // earlier one in nameToConstant.
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public CollectionMessageActionUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CollectionMessageActionUnionType constant = nameToConstant.get(jsonReader.nextString());
        // A string with no match, such as a constant's Java name when an annotation renames it,
        // reads as UNKNOWN instead of failing.
        return constant == null ? CollectionMessageActionUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, CollectionMessageActionUnionType value) throws IOException {
        // A null constant is passed as a null String, which JsonWriter writes as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
