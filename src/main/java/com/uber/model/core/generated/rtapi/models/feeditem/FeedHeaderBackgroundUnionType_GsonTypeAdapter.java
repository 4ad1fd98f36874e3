/*
 * Converts FeedHeaderBackgroundUnionType constants to JSON strings and back, using two maps filled
 * once in the constructor and only read afterwards.
 */
package com.uber.model.core.generated.rtapi.models.feeditem;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each FeedHeaderBackgroundUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class FeedHeaderBackgroundUnionType_GsonTypeAdapter extends TypeAdapter<FeedHeaderBackgroundUnionType> {
    private final HashMap<FeedHeaderBackgroundUnionType, String> constantToName;
    private final HashMap<String, FeedHeaderBackgroundUnionType> nameToConstant;

    public FeedHeaderBackgroundUnionType_GsonTypeAdapter() {
        FeedHeaderBackgroundUnionType[] constants = FeedHeaderBackgroundUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        // Each constant's public static field is looked up by name to read its SerializedName
        // annotation. Every enum constant has such a field, so a NoSuchFieldException is turned
        // into an AssertionError.
        try {
            for (FeedHeaderBackgroundUnionType constant : constants) {
                String name = constant.name();
                SerializedName annotation = FeedHeaderBackgroundUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants carried the same JSON name, the later one would overwrite the
                // earlier in nameToConstant.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public FeedHeaderBackgroundUnionType read(JsonReader jsonReader) throws IOException {
        // Example: a string that matches no key gets null from the map, and so UNKNOWN is returned
        // instead of failing.
        FeedHeaderBackgroundUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? FeedHeaderBackgroundUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeedHeaderBackgroundUnionType value) throws IOException {
        // A null constant reaches value(String) as null and is written as JSON null.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
