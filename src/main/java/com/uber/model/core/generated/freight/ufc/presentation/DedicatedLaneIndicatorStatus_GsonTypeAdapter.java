/*
 * Maps DedicatedLaneIndicatorStatus constants to and from JSON strings. The constructor builds a
 * name-to-constant map and its reverse once. Each uses the constant's @SerializedName value when
 * present and its Java name otherwise. read and write then only look names up.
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
public final class DedicatedLaneIndicatorStatus_GsonTypeAdapter extends TypeAdapter<DedicatedLaneIndicatorStatus> {

    /**
     * Keys are the JSON names; an incoming string that is not among them reads as UNKNOWN.
     */
    private final HashMap<String, DedicatedLaneIndicatorStatus> nameToConstant;
    private final HashMap<DedicatedLaneIndicatorStatus, String> constantToName;

    public DedicatedLaneIndicatorStatus_GsonTypeAdapter() {
        int constantCount = DedicatedLaneIndicatorStatus.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(constantCount);
        this.constantToName = new HashMap<>(constantCount);
        try {
            for (DedicatedLaneIndicatorStatus constant : DedicatedLaneIndicatorStatus.class.getEnumConstants()) {
                String name = constant.name();
                // Enum constants are public static fields of their type, so getField finds each
                // one. The AssertionError treats a miss as impossible rather than recoverable.
                Field field = DedicatedLaneIndicatorStatus.class.getField(name);
                SerializedName annotation = field.getAnnotation(SerializedName.class);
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
    public DedicatedLaneIndicatorStatus read(JsonReader jsonReader) throws IOException {
        DedicatedLaneIndicatorStatus result = this.nameToConstant.get(jsonReader.nextString());
        // Unrecognised strings such as "NEW_STATUS" fall back to UNKNOWN instead of null, while
        // "EXCLUSIVE_TENDER" maps to EXCLUSIVE_TENDER because that constant has no
        // @SerializedName.
        return result == null ? DedicatedLaneIndicatorStatus.UNKNOWN : result;
    }

    @Override
    public void write(JsonWriter jsonWriter, DedicatedLaneIndicatorStatus entry) throws IOException {
        String str;
        HashMap<DedicatedLaneIndicatorStatus, String> hashMap = this.constantToName;
        // A null constant writes JSON null.
        if (entry == null) {
            str = null;
        } else {
            str = hashMap.get(entry);
        }
        jsonWriter.value(str);
    }
}
