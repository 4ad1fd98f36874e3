/*
 * Maps HelpMideNexPageContentUnionType to and from a JSON string. The constructor builds two
 * lookup maps once by reflection over the enum constants, and read and write are plain map
 * lookups.
 */
package com.uber.model.core.generated.edge.services.help_models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each HelpMideNexPageContentUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class HelpMideNexPageContentUnionType_GsonTypeAdapter extends TypeAdapter<HelpMideNexPageContentUnionType> {
    private final HashMap<HelpMideNexPageContentUnionType, String> constantToName;
    private final HashMap<String, HelpMideNexPageContentUnionType> nameToConstant;

    public HelpMideNexPageContentUnionType_GsonTypeAdapter() {
        // getEnumConstants returns the constants in declaration order, and both maps are sized to
        // their count.
        HelpMideNexPageContentUnionType[] constants = HelpMideNexPageContentUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (HelpMideNexPageContentUnionType constant : constants) {
                String name = constant.name();
                // getField on a constant's own name finds the enum's public static field, which is
                // where the SerializedName annotation sits. A constant without the annotation
                // keeps its Java name as its JSON name.
                SerializedName annotation = HelpMideNexPageContentUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants carried the same JSON name, nameToConstant would keep the later
                // one, while constantToName still maps each constant.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Each name comes from an existing constant, so getField finding no such field means
            // the enum and reflection disagree. The error surfaces at construction rather than
            // during a read.
            throw new AssertionError(e);
        }
    }

    @Override
    public HelpMideNexPageContentUnionType read(JsonReader jsonReader) throws IOException {
        // A string that matches no name, including a JSON number read as its text, yields UNKNOWN
        // rather than null. A JSON null token makes nextString throw IllegalStateException.
        HelpMideNexPageContentUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? HelpMideNexPageContentUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, HelpMideNexPageContentUnionType value) throws IOException {
        // A null value becomes a JSON null through JsonWriter.value with a null String; otherwise
        // the map supplies the annotated name.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
