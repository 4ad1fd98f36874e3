/*
 * Converts ContentCardDataUnionType values to and from JSON strings through two HashMaps built
 * once in the constructor. The maps come from reflecting over the enum's constants and their
 * SerializedName annotations. After construction the adapter holds no changing state, so read and
 * write do only lookups.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each ContentCardDataUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class ContentCardDataUnionType_GsonTypeAdapter extends TypeAdapter<ContentCardDataUnionType> {
    /**
     * One entry per constant in each direction, so a non-null value always finds its name when
     * written.
     */
    private final HashMap<ContentCardDataUnionType, String> constantToName;
    private final HashMap<String, ContentCardDataUnionType> nameToConstant;

    public ContentCardDataUnionType_GsonTypeAdapter() {
        ContentCardDataUnionType[] constants = ContentCardDataUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (ContentCardDataUnionType constant : constants) {
                String name = constant.name();
                // Every enum constant is a public static field with its own name, so getField
                // finds it. An annotation, where present, overrides that name for JSON.
                SerializedName annotation = ContentCardDataUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // A missing field would mean the enum's constants do not match its declared fields,
            // which cannot happen, so this is an assertion rather than an IOException.
            throw new AssertionError(e);
        }
    }

    @Override
    public ContentCardDataUnionType read(JsonReader jsonReader) throws IOException {
        // Reads one string token. An unrecognised name becomes UNKNOWN, so the returned value is
        // never null.
        ContentCardDataUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? ContentCardDataUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, ContentCardDataUnionType value) throws IOException {
        // A null value becomes JSON null; otherwise the constant's JSON name is written.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
