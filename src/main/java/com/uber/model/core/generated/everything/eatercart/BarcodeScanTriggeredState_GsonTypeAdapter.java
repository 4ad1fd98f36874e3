/*
 * Converts BarcodeScanTriggeredState to and from JSON strings, using two lookup maps filled once
 * in the constructor. Each constant's wire name is its Java name, unless the constant's field
 * carries @SerializedName, in which case that value is used. read maps a string back through
 * nameToConstant, and write maps a constant forward through constantToName.
 */
package com.uber.model.core.generated.everything.eatercart;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

/**
 * The declared count of zero matches the no-argument constructor below.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class BarcodeScanTriggeredState_GsonTypeAdapter extends TypeAdapter<BarcodeScanTriggeredState> {
    private final HashMap<BarcodeScanTriggeredState, String> constantToName;
    private final HashMap<String, BarcodeScanTriggeredState> nameToConstant;

    public BarcodeScanTriggeredState_GsonTypeAdapter() {
        int length = ((BarcodeScanTriggeredState[]) BarcodeScanTriggeredState.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            int length2 = BarcodeScanTriggeredState.class.getEnumConstants().length;
            for (int i = 0; i < length2; i++) {
                BarcodeScanTriggeredState barcodeScanTriggeredState = BarcodeScanTriggeredState.class.getEnumConstants()[i];
                String name = barcodeScanTriggeredState.name();
                SerializedName serializedName = (SerializedName) BarcodeScanTriggeredState.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, barcodeScanTriggeredState);
                this.constantToName.put(barcodeScanTriggeredState, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant is a public field of the same name, so getField cannot miss and
            // this branch is not expected to run.
            throw new AssertionError(e);
        }
    }

    @Override
    public BarcodeScanTriggeredState read(JsonReader jsonReader) throws IOException {
        // A string not in the map, such as a name this enum does not define, yields null and
        // becomes NONE rather than failing. nextString also accepts a number token as text but
        // throws on a JSON null, so callers must consume nulls before calling read.
        BarcodeScanTriggeredState barcodeScanTriggeredState = this.nameToConstant.get(jsonReader.nextString());
        return barcodeScanTriggeredState == null ? BarcodeScanTriggeredState.NONE : barcodeScanTriggeredState;
    }

    @Override
    public void write(JsonWriter jsonWriter, BarcodeScanTriggeredState barcodeScanTriggeredState) throws IOException {
        jsonWriter.value(barcodeScanTriggeredState == null ? null : this.constantToName.get(barcodeScanTriggeredState));
    }
}
