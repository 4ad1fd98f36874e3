/*
 * Maps WeightScale constants to and from JSON strings through two tables built once in the
 * constructor. Each constant is keyed by its @SerializedName value when present, otherwise by its
 * Java name. read turns an incoming string into a constant, with UNKNOWN for anything unmatched,
 * and write turns a constant back into its string.
 */
package com.uber.model.core.generated.freight.common.measurement;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class WeightScale_GsonTypeAdapter extends TypeAdapter<WeightScale> {
    private final HashMap<String, WeightScale> nameToConstant;
    private final HashMap<WeightScale, String> constantToName;

    public WeightScale_GsonTypeAdapter() {
        // The number of constants sizes both maps so they hold every entry without growing.
        int constantCount = WeightScale.class.getEnumConstants().length;
        this.nameToConstant = new HashMap(constantCount);
        this.constantToName = new HashMap(constantCount);
        try {
            for (WeightScale constant : WeightScale.class.getEnumConstants()) {
                String name = constant.name();
                // Enum constants are public static fields named after themselves, so this lookup
                // finds each one; the catch turns a miss into an AssertionError.
                SerializedName annotation = WeightScale.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // A serialized name used by two constants would map to the later one here, though
                // each constant still keeps its own name in the reverse table.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException ex) {
            throw new AssertionError(ex);
        }
    }

    @Override
    public WeightScale read(JsonReader in) throws IOException {
        // With the constants as shown, "POUNDS" reads as POUNDS, and "STONE" or "pounds" reads as
        // UNKNOWN, because the lookup is exact and case-sensitive.
        WeightScale result = this.nameToConstant.get(in.nextString());
        return result == null ? WeightScale.UNKNOWN : result;
    }

    @Override
    public void write(JsonWriter out, WeightScale value) throws IOException {
        // A null value is written as JSON null; any other constant is written as its stored name.
        out.value(value == null ? null : this.constantToName.get(value));
    }
}
