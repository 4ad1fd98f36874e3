/*
 * Builds two lookup maps once in the constructor by reflecting over the enum's constants and their
 * SerializedName annotations. After that, read and write answer from those maps with no further
 * reflection.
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
 * Maps each ListAnimationStyleUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class ListAnimationStyleUnionType_GsonTypeAdapter extends TypeAdapter<ListAnimationStyleUnionType> {
    private final HashMap<ListAnimationStyleUnionType, String> constantToName;
    private final HashMap<String, ListAnimationStyleUnionType> nameToConstant;

    public ListAnimationStyleUnionType_GsonTypeAdapter() {
        ListAnimationStyleUnionType[] constants = ListAnimationStyleUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (ListAnimationStyleUnionType constant : constants) {
                String name = constant.name();
                // Enum constants are public static fields, so getField finds each by name; if two
                // annotations shared a value, the later constant would win in nameToConstant.
                SerializedName annotation = ListAnimationStyleUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ListAnimationStyleUnionType read(JsonReader jsonReader) throws IOException {
        // Read expects a string token. nextString turns a number such as 3 into "3", which matches
        // no name and becomes UNKNOWN. A JSON null is not handled here, so callers consume it
        // first, as ListAnimationStyle_GsonTypeAdapter does.
        ListAnimationStyleUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? ListAnimationStyleUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, ListAnimationStyleUnionType value) throws IOException {
        // A null constant writes JSON null through value(String).
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
