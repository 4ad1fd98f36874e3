/*
 * Converts LearningContentType values to and from JSON strings. One reflective pass in the
 * constructor pairs each constant with the name it uses in JSON. It stores the pairing in two
 * HashMaps, so read and write are plain lookups.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each LearningContentType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class LearningContentType_GsonTypeAdapter extends TypeAdapter<LearningContentType> {
    /**
     * Read only by write, and filled in the same loop as nameToConstant so the two stay in step.
     */
    private final HashMap<LearningContentType, String> constantToName;
    private final HashMap<String, LearningContentType> nameToConstant;

    public LearningContentType_GsonTypeAdapter() {
        LearningContentType[] constants = LearningContentType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (LearningContentType constant : constants) {
                String name = constant.name();
                // The lookup succeeds for every constant because each constant is a field of its
                // own name; NoSuchFieldException is rethrown as AssertionError rather than
                // declared.
                SerializedName annotation = LearningContentType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // getEnumConstants returns constants in declaration order, so when two share a
                // JSON name, the later one is kept here.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public LearningContentType read(JsonReader jsonReader) throws IOException {
        // A string missing from the map, or a number token, which nextString returns as text,
        // yields UNKNOWN instead of failing; a JSON null token makes nextString throw.
        LearningContentType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? LearningContentType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, LearningContentType value) throws IOException {
        // The map holds every constant, so a non-null value always finds its name; null is written
        // as JSON null.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
