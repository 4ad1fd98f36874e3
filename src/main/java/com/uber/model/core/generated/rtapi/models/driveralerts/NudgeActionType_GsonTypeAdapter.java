/*
 * Builds two lookup tables once, in the constructor, from the NudgeActionType constants and their
 * SerializedName annotations; read and write then only consult those tables.
 */
package com.uber.model.core.generated.rtapi.models.driveralerts;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each NudgeActionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class NudgeActionType_GsonTypeAdapter extends TypeAdapter<NudgeActionType> {
    private final HashMap<NudgeActionType, String> constantToName;
    private final HashMap<String, NudgeActionType> nameToConstant;

    public NudgeActionType_GsonTypeAdapter() {
        NudgeActionType[] constants = NudgeActionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (NudgeActionType constant : constants) {
                String name = constant.name();
                // Each enum constant is a public field named by name(), so getField finds it, and
                // the NoSuchFieldException below becomes an AssertionError. Only
                // annotation.value() is registered; alternate names are not.
                SerializedName annotation = NudgeActionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants share a JSON name, the later one in declaration order wins in
                // nameToConstant, while both keep that name in constantToName.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public NudgeActionType read(JsonReader jsonReader) throws IOException {
        // Expects a string or number token: a number such as 3 is looked up as "3", and a JSON
        // null makes nextString throw.
        NudgeActionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? NudgeActionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, NudgeActionType value) throws IOException {
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
