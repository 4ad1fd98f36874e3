/*
 * Converts ValueUnionType constants to JSON strings and back. Two lookup tables are built once in
 * the constructor by reflection over the enum's fields, and read and write are then plain map
 * lookups.
 */
package com.uber.model.core.generated.edge.services.renlarix;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each ValueUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class ValueUnionType_GsonTypeAdapter extends TypeAdapter<ValueUnionType> {
    private final HashMap<ValueUnionType, String> constantToName;
    private final HashMap<String, ValueUnionType> nameToConstant;

    public ValueUnionType_GsonTypeAdapter() {
        ValueUnionType[] constants = ValueUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (ValueUnionType constant : constants) {
                String name = constant.name();
                // Each enum constant is a public static field of the same name, so getField cannot
                // miss for it; the AssertionError below marks that case as impossible. If two
                // constants mapped to one name, the later one would win in nameToConstant.
                SerializedName annotation = ValueUnionType.class.getField(name).getAnnotation(SerializedName.class);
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
    public ValueUnionType read(JsonReader jsonReader) throws IOException {
        // The lookup is exact and case-sensitive, and there is no null check here: a JSON null
        // makes nextString throw IllegalStateException.
        ValueUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? ValueUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, ValueUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
