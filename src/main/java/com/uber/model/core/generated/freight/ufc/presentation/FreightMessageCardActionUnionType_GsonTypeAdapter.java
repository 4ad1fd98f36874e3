/*
 * Converts FreightMessageCardActionUnionType constants to JSON strings and back. Each constant is
 * written under its SerializedName value when it has one, and under its Java name otherwise. The
 * constructor builds two lookup tables once by reflection, and read and write afterwards only
 * consult them. An unrecognized string is read as UNKNOWN rather than failing.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Custom TypeAdapter for {@link FreightMessageCardActionUnionType} that uses the corresponding {@link SerializedName}.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class FreightMessageCardActionUnionType_GsonTypeAdapter extends TypeAdapter<FreightMessageCardActionUnionType> {
    /**
     * Filled only in the constructor; read and write only call get on these two maps.
     */
    private final HashMap<String, FreightMessageCardActionUnionType> nameToConstant;
    private final HashMap<FreightMessageCardActionUnionType, String> constantToName;

    public FreightMessageCardActionUnionType_GsonTypeAdapter() {
        // Both maps are sized to the number of constants, since each constant adds at most one
        // entry to each.
        int length = FreightMessageCardActionUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            FreightMessageCardActionUnionType[] freightMessageCardActionUnionTypeArr = FreightMessageCardActionUnionType.class.getEnumConstants();
            for (FreightMessageCardActionUnionType constant : freightMessageCardActionUnionTypeArr) {
                String name = constant.name();
                // Every enum constant is a public field with its own name, so getField finds it;
                // NoSuchFieldException is treated as impossible and rethrown below as an
                // AssertionError.
                SerializedName annotation = FreightMessageCardActionUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants shared a serialized name, the later one would replace the
                // earlier in nameToConstant, while constantToName would still hold both.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public FreightMessageCardActionUnionType read(JsonReader jsonReader) throws IOException {
        // Example: a constant annotated with SerializedName("x") is found only by "x", so reading
        // its Java name yields UNKNOWN. nextString throws on a JSON null, which is why the
        // containing adapters consume nulls before calling this method.
        FreightMessageCardActionUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? FreightMessageCardActionUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, FreightMessageCardActionUnionType value) throws IOException {
        // A null value writes JSON null; every constant has an entry, so any non-null value writes
        // a string.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
