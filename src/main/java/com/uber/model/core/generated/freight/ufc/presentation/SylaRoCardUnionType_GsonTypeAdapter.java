/*
 * Maps SylaRoCardUnionType constants to JSON strings and back. A constant's SerializedName value
 * is used when it has one, and its Java name otherwise. The constructor fills two lookup maps once
 * per adapter instance, and read and write only consult those maps. A string that matches no
 * constant reads as UNKNOWN instead of failing.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class SylaRoCardUnionType_GsonTypeAdapter extends TypeAdapter<SylaRoCardUnionType> {
    /**
     * Both maps are sized to the number of enum constants, because each constant contributes
     * exactly one entry to each map.
     */
    private final HashMap<String, SylaRoCardUnionType> nameToConstant = new HashMap<>(((SylaRoCardUnionType[]) SylaRoCardUnionType.class.getEnumConstants()).length);
    private final HashMap<SylaRoCardUnionType, String> constantToName = new HashMap<>(((SylaRoCardUnionType[]) SylaRoCardUnionType.class.getEnumConstants()).length);

    public SylaRoCardUnionType_GsonTypeAdapter() {
        // getEnumConstants returns the constants in declaration order. The order matters only if
        // two constants share a serialized name.
        for (SylaRoCardUnionType sylaRoCardUnionType : (SylaRoCardUnionType[]) SylaRoCardUnionType.class.getEnumConstants()) {
            String name = sylaRoCardUnionType.name();
            try {
                // Each enum constant is a public static field with the constant's own name, so
                // getField finds it. The AssertionError below marks a case that cannot occur for a
                // real constant.
                SerializedName serializedName = SylaRoCardUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants carried the same serialized name, the later one in declaration
                // order would replace the earlier one in this map.
                this.nameToConstant.put(name, sylaRoCardUnionType);
                this.constantToName.put(sylaRoCardUnionType, name);
            } catch (NoSuchFieldException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Override
    public SylaRoCardUnionType read(JsonReader jsonReader) throws IOException {
        // There is no null check here. SylaRoCard's read consumes JSON null values before it calls
        // this adapter.
        SylaRoCardUnionType sylaRoCardUnionType = this.nameToConstant.get(jsonReader.nextString());
        // A string that is not in the map, for example a value added by a newer sender, becomes
        // UNKNOWN rather than null.
        return sylaRoCardUnionType == null ? SylaRoCardUnionType.UNKNOWN : sylaRoCardUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, SylaRoCardUnionType sylaRoCardUnionType) throws IOException {
        // Every constant has an entry in constantToName, so a non-null value always writes a name.
        // A null value writes the JSON null literal.
        jsonWriter.value(sylaRoCardUnionType == null ? null : this.constantToName.get(sylaRoCardUnionType));
    }
}
