/*
 * Translates between PayoutHistoryCardUnionType constants and their JSON string names. The
 * constructor walks every constant once, takes its SerializedName value when present and its
 * declared name otherwise, and records the pair in both maps. read looks up the string and
 * substitutes UNKNOWN when it is missing, while write looks up the constant's name.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class PayoutHistoryCardUnionType_GsonTypeAdapter extends TypeAdapter<PayoutHistoryCardUnionType> {
    private final HashMap<String, PayoutHistoryCardUnionType> nameToConstant;
    private final HashMap<PayoutHistoryCardUnionType, String> constantToName;

    public PayoutHistoryCardUnionType_GsonTypeAdapter() {
        int constantCount = PayoutHistoryCardUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(constantCount);
        this.constantToName = new HashMap<>(constantCount);

        try {
            PayoutHistoryCardUnionType[] constants = PayoutHistoryCardUnionType.class.getEnumConstants();
            int length = constants.length;
            for (int i = 0; i < length; i++) {
                PayoutHistoryCardUnionType constant = constants[i];
                String name = constant.name();
                // A name annotation on the enum field overrides the constant's own name.
                SerializedName annotation = PayoutHistoryCardUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Each constant name is a public field of its enum, so getField is not expected to
            // fail. If it did, the class could not map its constants, and construction stops with
            // an error.
            throw new AssertionError(e);
        }
    }

    @Override
    public PayoutHistoryCardUnionType read(JsonReader in) throws IOException {
        PayoutHistoryCardUnionType value = this.nameToConstant.get(in.nextString());
        return value == null ? PayoutHistoryCardUnionType.UNKNOWN : value;
    }

    @Override
    public void write(JsonWriter out, PayoutHistoryCardUnionType value) throws IOException {
        // Every constant was put in constantToName, so any non-null value finds a name, and null
        // writes JSON null.
        out.value(value == null ? null : this.constantToName.get(value));
    }
}
