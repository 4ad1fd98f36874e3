/*
 * Builds two lookup tables once, in the constructor, from the enum's constants and their
 * SerializedName annotations, then answers each read and write with a single map lookup and no
 * reflection. read falls back to UNKNOWN instead of failing, so a string outside the enum still
 * parses.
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
 * Maps each HelpNavigationMethodUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class HelpNavigationMethodUnionType_GsonTypeAdapter extends TypeAdapter<HelpNavigationMethodUnionType> {
    private final HashMap<HelpNavigationMethodUnionType, String> constantToName;
    private final HashMap<String, HelpNavigationMethodUnionType> nameToConstant;

    public HelpNavigationMethodUnionType_GsonTypeAdapter() {
        HelpNavigationMethodUnionType[] constants = HelpNavigationMethodUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (HelpNavigationMethodUnionType constant : constants) {
                String name = constant.name();
                // Each enum constant is a public static field of the same name, so getField finds
                // it; a constant annotated @SerializedName("x") is keyed by "x", one without the
                // annotation by its own name.
                SerializedName annotation = HelpNavigationMethodUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Unreachable for a real enum constant, so it is raised as an error rather than
            // declared as a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public HelpNavigationMethodUnionType read(JsonReader jsonReader) throws IOException {
        // nextString takes a string or a number token, so the JSON number 2 is looked up as "2".
        HelpNavigationMethodUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? HelpNavigationMethodUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, HelpNavigationMethodUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
