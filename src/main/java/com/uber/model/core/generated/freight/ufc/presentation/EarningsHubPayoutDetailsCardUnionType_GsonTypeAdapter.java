/*
 * Converts an enum to and from a bare JSON string, using two lookup maps that the constructor
 * fills once and that read and write only query. Each constant's wire name is its SerializedName
 * annotation value when it has one and its constant name otherwise. Reading maps any unknown
 * string to UNKNOWN, and writing emits the mapped name or a JSON null.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class EarningsHubPayoutDetailsCardUnionType_GsonTypeAdapter extends TypeAdapter<EarningsHubPayoutDetailsCardUnionType> {
    /**
     * Presized to the constant count, since each constant adds one entry per map; if two constants
     * share a wire name, nameToConstant keeps the later one.
     */
    private final HashMap<EarningsHubPayoutDetailsCardUnionType, String> constantToName = new HashMap<>(
            ((EarningsHubPayoutDetailsCardUnionType[]) EarningsHubPayoutDetailsCardUnionType.class.getEnumConstants()).length);
    private final HashMap<String, EarningsHubPayoutDetailsCardUnionType> nameToConstant = new HashMap<>(
            ((EarningsHubPayoutDetailsCardUnionType[]) EarningsHubPayoutDetailsCardUnionType.class.getEnumConstants()).length);

    public EarningsHubPayoutDetailsCardUnionType_GsonTypeAdapter() {
        try {
            // Map each constant to its JSON name, preferring a SerializedName annotation over the enum name.
            for (EarningsHubPayoutDetailsCardUnionType constant : (EarningsHubPayoutDetailsCardUnionType[]) EarningsHubPayoutDetailsCardUnionType.class.getEnumConstants()) {
                String constantName = constant.name();
                // Enum constants are public static fields, so getField by constant name finds each
                // one; the checked exception is rethrown below as an AssertionError.
                Field field = EarningsHubPayoutDetailsCardUnionType.class.getField(constantName);
                SerializedName annotation = field.getAnnotation(SerializedName.class);
                if (annotation != null) {
                    constantName = annotation.value();
                }
                this.nameToConstant.put(constantName, constant);
                this.constantToName.put(constant, constantName);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public EarningsHubPayoutDetailsCardUnionType read(JsonReader in) throws IOException {
        // Lookup is by wire name, so an annotated constant matches only its annotation value; any
        // other string, such as "FOO", returns UNKNOWN instead of failing.
        EarningsHubPayoutDetailsCardUnionType result = this.nameToConstant.get(in.nextString());
        return result == null ? EarningsHubPayoutDetailsCardUnionType.UNKNOWN : result;
    }

    @Override
    public void write(JsonWriter out, EarningsHubPayoutDetailsCardUnionType value) throws IOException {
        String str;
        if (value == null) {
            str = null;
        } else {
            str = this.constantToName.get(value);
        }
        out.value(str);
    }
}
