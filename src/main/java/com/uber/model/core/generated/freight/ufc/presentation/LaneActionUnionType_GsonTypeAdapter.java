/*
 * Converts the LaneActionUnionType enum to and from a JSON string, using a name-to-constant map
 * for reading and a constant-to-name map for writing, both filled once in the constructor. A
 * constant's wire name is its SerializedName value when it has one, otherwise its Java name. A
 * string with no matching wire name reads as UNKNOWN, so an unknown string does not fail.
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
public final class LaneActionUnionType_GsonTypeAdapter extends TypeAdapter<LaneActionUnionType> {
    private final HashMap<String, LaneActionUnionType> nameToConstant;
    private final HashMap<LaneActionUnionType, String> constantToName;

    public LaneActionUnionType_GsonTypeAdapter() {
        // Both maps are sized to the number of constants, since each constant adds exactly one
        // entry to each map.
        int length = ((LaneActionUnionType[]) LaneActionUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (LaneActionUnionType constant : (LaneActionUnionType[]) LaneActionUnionType.class.getEnumConstants()) {
                Class cls = LaneActionUnionType.class;
                String name = constant.name();
                // Annotated constants are serialized under their declared name
                SerializedName annotation = cls.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // getField looks up each constant by its own name, and enum constants are public
            // static fields, so the failure is rethrown as an AssertionError instead of being
            // declared.
            throw new AssertionError(e);
        }
    }

    @Override
    public LaneActionUnionType read(JsonReader jsonReader) throws IOException {
        // A token that is not a string or a number makes nextString throw; any other string
        // without a map entry yields UNKNOWN.
        LaneActionUnionType laneActionUnionType = this.nameToConstant.get(jsonReader.nextString());
        return laneActionUnionType == null ? LaneActionUnionType.UNKNOWN : laneActionUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, LaneActionUnionType laneActionUnionType) throws IOException {
        // A null constant is written as a JSON null.
        jsonWriter.value(laneActionUnionType == null ? null : this.constantToName.get(laneActionUnionType));
    }
}
