/*
 * Converts LearningContentTriggerActionType values to and from JSON strings. The constructor walks
 * the enum constants once and reads any SerializedName annotation on each constant's field by
 * reflection. It fills two HashMaps, one for each direction, which read and write then consult
 * with no further reflection.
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
 * Maps each LearningContentTriggerActionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class LearningContentTriggerActionType_GsonTypeAdapter extends TypeAdapter<LearningContentTriggerActionType> {
    /**
     * Used by write. It is filled in the same loop as nameToConstant, so a written name reads back
     * as its constant unless two constants share a name.
     */
    private final HashMap<LearningContentTriggerActionType, String> constantToName;
    private final HashMap<String, LearningContentTriggerActionType> nameToConstant;

    public LearningContentTriggerActionType_GsonTypeAdapter() {
        LearningContentTriggerActionType[] constants = LearningContentTriggerActionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (LearningContentTriggerActionType constant : constants) {
                String name = constant.name();
                // Enum constants are public static fields named after the constant, so getField
                // finds one for each constant; the catch below turns the checked exception into an
                // AssertionError.
                SerializedName annotation = LearningContentTriggerActionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants end up with the same name, the later one replaces the earlier
                // here, while constantToName keeps an entry for each.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public LearningContentTriggerActionType read(JsonReader jsonReader) throws IOException {
        // Expects a string token; nextString also takes a number and returns its text, and throws
        // on a JSON null.
        LearningContentTriggerActionType constant = this.nameToConstant.get(jsonReader.nextString());
        // For example, a constant FOO annotated @SerializedName("foo") reads from "foo", while
        // "FOO" falls back to UNKNOWN unless another constant claims that name.
        return constant == null ? LearningContentTriggerActionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, LearningContentTriggerActionType value) throws IOException {
        // A null value goes to the String overload of value and is written as JSON null; any
        // constant is found in the map.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
