/*
 * Maps each PayoutHeaderActionUnionType constant to a JSON string and back, using two lookup
 * tables filled once in the constructor from the enum's constants and their SerializedName
 * annotations. read turns a string into its constant and falls back to UNKNOWN for names not in
 * the table. write emits the constant's mapped name, or JSON null for null.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor arguments are needed, since the tables come from the enum class alone.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class PayoutHeaderActionUnionType_GsonTypeAdapter extends TypeAdapter<PayoutHeaderActionUnionType> {
    private final HashMap<String, PayoutHeaderActionUnionType> nameToConstant;
    private final HashMap<PayoutHeaderActionUnionType, String> constantToName;

    public PayoutHeaderActionUnionType_GsonTypeAdapter() {
        int constantCount = PayoutHeaderActionUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(constantCount);
        this.constantToName = new HashMap<>(constantCount);

        try {
            PayoutHeaderActionUnionType[] constants = PayoutHeaderActionUnionType.class.getEnumConstants();
            int length = constants.length;
            for (int i = 0; i < length; i++) {
                PayoutHeaderActionUnionType constant = constants[i];
                String name = constant.name();
                // A name annotation on the enum field overrides the constant's own name.
                SerializedName annotation = PayoutHeaderActionUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // getField is called with each constant's own name, and every enum constant is a
            // public field of its enum, so this path is not expected. If it is reached, it is
            // turned into an error instead of a declared exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public PayoutHeaderActionUnionType read(JsonReader in) throws IOException {
        PayoutHeaderActionUnionType value = this.nameToConstant.get(in.nextString());
        // For example, a string absent from nameToConstant reads as UNKNOWN instead of throwing.
        return value == null ? PayoutHeaderActionUnionType.UNKNOWN : value;
    }

    @Override
    public void write(JsonWriter out, PayoutHeaderActionUnionType value) throws IOException {
        out.value(value == null ? null : this.constantToName.get(value));
    }
}
