/*
 * Builds two lookup tables once per adapter from the enum's constants and their SerializedName
 * values; write and read are then plain map lookups.
 */
package com.uber.model.core.generated.edge.services.co_presentation.thrift;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each HelpCardUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class HelpCardUnionType_GsonTypeAdapter extends TypeAdapter<HelpCardUnionType> {
    private final HashMap<HelpCardUnionType, String> constantToName;
    private final HashMap<String, HelpCardUnionType> nameToConstant;

    public HelpCardUnionType_GsonTypeAdapter() {
        // getField(name) finds the public static field behind each constant so its annotation can
        // be read. Only annotation.value() is used, and if two constants share a JSON name, the
        // later one wins in nameToConstant.
        HelpCardUnionType[] constants = HelpCardUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (HelpCardUnionType constant : constants) {
                String name = constant.name();
                SerializedName annotation = HelpCardUnionType.class.getField(name).getAnnotation(SerializedName.class);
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
    public HelpCardUnionType read(JsonReader jsonReader) throws IOException {
        // Any JSON null must already have been consumed by the caller, as HelpCard's reader does,
        // because nextString throws IllegalStateException on a null token.
        HelpCardUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? HelpCardUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, HelpCardUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
