/*
 * Builds two lookup tables in the constructor from the enum's constants and their SerializedName
 * annotations; read and write then consult only those tables, so reflection runs once per adapter
 * instance.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each RecoverySpecUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class RecoverySpecUnionType_GsonTypeAdapter extends TypeAdapter<RecoverySpecUnionType> {
    private final HashMap<RecoverySpecUnionType, String> constantToName;
    private final HashMap<String, RecoverySpecUnionType> nameToConstant;

    public RecoverySpecUnionType_GsonTypeAdapter() {
        RecoverySpecUnionType[] constants = RecoverySpecUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (RecoverySpecUnionType constant : constants) {
                String name = constant.name();
                // Each enum constant is a public static field with the constant's name, so
                // getField finds it; without a SerializedName the JSON name is the Java name, e.g.
                // UNKNOWN is written as UNKNOWN.
                SerializedName annotation = RecoverySpecUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Every name comes from the enum's own constants, so getField is not expected to fail;
            // the checked exception is turned into an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public RecoverySpecUnionType read(JsonReader jsonReader) throws IOException {
        RecoverySpecUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        // A string missing from the table maps to UNKNOWN rather than null, so an unrecognised
        // name still yields a constant.
        return constant == null ? RecoverySpecUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, RecoverySpecUnionType value) throws IOException {
        // For a null value, JsonWriter.value receives a null String and writes JSON null.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
