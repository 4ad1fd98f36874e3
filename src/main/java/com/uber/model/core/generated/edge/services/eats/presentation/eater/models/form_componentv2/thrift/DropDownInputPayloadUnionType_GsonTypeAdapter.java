/*
 * Builds two lookup maps once, in the constructor, by reflecting over every constant of the enum;
 * read and write are then plain map lookups. getEnumConstants lists the constants in declaration
 * order.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.form_componentv2.thrift;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each DropDownInputPayloadUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class DropDownInputPayloadUnionType_GsonTypeAdapter extends TypeAdapter<DropDownInputPayloadUnionType> {
    private final HashMap<DropDownInputPayloadUnionType, String> constantToName;
    private final HashMap<String, DropDownInputPayloadUnionType> nameToConstant;

    public DropDownInputPayloadUnionType_GsonTypeAdapter() {
        DropDownInputPayloadUnionType[] constants = DropDownInputPayloadUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (DropDownInputPayloadUnionType constant : constants) {
                String name = constant.name();
                // getField declares a checked exception, so it is caught and rethrown below as an
                // AssertionError.
                SerializedName annotation = DropDownInputPayloadUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants share one JSON name, nameToConstant keeps the later constant,
                // while constantToName keeps an entry for each of them.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public DropDownInputPayloadUnionType read(JsonReader jsonReader) throws IOException {
        // The lookup is exact and case-sensitive. If no constant's JSON name is "new_kind", that
        // string reads as UNKNOWN.
        DropDownInputPayloadUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? DropDownInputPayloadUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, DropDownInputPayloadUnionType value) throws IOException {
        // The constructor put every constant into constantToName, so a non-null value always finds
        // its name. A null value reaches value(String) as null, which writes JSON null.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
