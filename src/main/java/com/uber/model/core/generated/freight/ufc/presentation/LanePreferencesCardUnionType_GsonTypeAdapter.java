/*
 * Maps LanePreferencesCardUnionType constants to and from JSON strings. The constructor builds two
 * lookup maps once, from each constant to its wire name and back. The wire name is the
 * @SerializedName value when the constant's field carries one, and the constant's name()
 * otherwise. read turns any string not in the map into UNKNOWN, and write turns a null constant
 * into JSON null.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(value=0)
public final class LanePreferencesCardUnionType_GsonTypeAdapter
extends TypeAdapter<LanePreferencesCardUnionType> {
    /**
     * Filled only in the constructor and only read afterwards, by read and write.
     */
    private final HashMap<String, LanePreferencesCardUnionType> nameToConstant;
    private final HashMap<LanePreferencesCardUnionType, String> constantToName;

    public LanePreferencesCardUnionType_GsonTypeAdapter() {
        // Both maps are presized to the number of enum constants, since each ends up with exactly
        // one entry per constant.
        int length = LanePreferencesCardUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            Class<LanePreferencesCardUnionType> enumClass = LanePreferencesCardUnionType.class;
            for (LanePreferencesCardUnionType lanePreferencesCardUnionType : enumClass.getEnumConstants()) {
                String name = lanePreferencesCardUnionType.name();
                // Each enum constant is a public static field of the same name, so getField finds
                // it and exposes its annotations. For example, a constant annotated
                // @SerializedName("x") is stored under "x" instead of under its Java name.
                SerializedName serializedName = enumClass.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, lanePreferencesCardUnionType);
                this.constantToName.put(lanePreferencesCardUnionType, name);
            }
            return;
        }
        catch (NoSuchFieldException noSuchFieldException) {
            // getField cannot fail for a name that came from name() of a constant of this same
            // enum, so a failure is reported as an AssertionError rather than as a checked
            // exception.
            throw new AssertionError(noSuchFieldException);
        }
    }

    @Override
    public LanePreferencesCardUnionType read(JsonReader jsonReader) throws IOException {
        // nextString requires a string token (or a number, which it reads as a string). A string
        // with no mapped constant yields UNKNOWN instead of null, so unknown values arriving in
        // the input do not fail the read.
        LanePreferencesCardUnionType lanePreferencesCardUnionType = this.nameToConstant.get(jsonReader.nextString());
        return lanePreferencesCardUnionType == null ? LanePreferencesCardUnionType.UNKNOWN : lanePreferencesCardUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, LanePreferencesCardUnionType lanePreferencesCardUnionType) throws IOException {
        // A null constant is written as JSON null. A non-null constant is written as its mapped
        // wire name, the same name read accepts.
        jsonWriter.value(lanePreferencesCardUnionType == null ? null : this.constantToName.get(lanePreferencesCardUnionType));
    }
}
