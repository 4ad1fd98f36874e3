/*
 * Maps CapacityType constants to and from JSON strings. The constructor builds two lookup tables
 * once, keyed by each constant's @SerializedName value or, when there is none, its Java name. read
 * looks up the incoming string and write looks up the outgoing constant. A string that matches no
 * constant reads as LOAD instead of failing.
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
public final class CapacityType_GsonTypeAdapter extends TypeAdapter<CapacityType> {
    private final HashMap<String, CapacityType> nameToConstant;
    private final HashMap<CapacityType, String> constantToName;

    public CapacityType_GsonTypeAdapter() {
        // getEnumConstants gives the constants in declaration order, and their count sizes both
        // maps.
        int constantCount = CapacityType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap(constantCount);
        this.constantToName = new HashMap(constantCount);
        try {
            for (CapacityType constant : CapacityType.class.getEnumConstants()) {
                String name = constant.name();
                // getField finds every constant because enum constants are public static fields
                // with the same name, so the catch below treats a miss as impossible.
                SerializedName annotation = CapacityType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants shared a serialized name, the later one would win in this map
                // while each keeps its own entry in constantToName.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException ex) {
            throw new AssertionError(ex);
        }
    }

    @Override
    public CapacityType read(JsonReader in) throws IOException {
        // For example, "R2" reads as R2, but "R9" reads as LOAD; a numeric token such as 2 comes
        // back from nextString as "2" and also falls back to LOAD.
        CapacityType result = this.nameToConstant.get(in.nextString());
        return result == null ? CapacityType.LOAD : result;
    }

    @Override
    public void write(JsonWriter out, CapacityType value) throws IOException {
        // A null constant goes through the String overload of JsonWriter.value and is written as
        // JSON null.
        out.value(value == null ? null : this.constantToName.get(value));
    }
}
