/*
 * Maps VehicleActionStatus constants to and from JSON strings through two lookup tables built once
 * in the constructor. A constant's wire name is its Java name, unless its field has a
 * SerializedName annotation, in which case the annotation value is used. Reading turns any
 * unmatched string into UNKNOWN instead of failing.
 */
package com.uber.model.core.generated.amd.amdexperience;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class VehicleActionStatus_GsonTypeAdapter extends TypeAdapter<VehicleActionStatus> {
    private final HashMap<String, VehicleActionStatus> nameToConstant;
    private final HashMap<VehicleActionStatus, String> constantToName;

    public VehicleActionStatus_GsonTypeAdapter() {
        int length = VehicleActionStatus.class.getEnumConstants().length;
        // Both maps are sized to the number of constants, which is three here.
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (VehicleActionStatus constant : VehicleActionStatus.class.getEnumConstants()) {
                // Enum constants are public static fields, so getField with the constant's name
                // finds them, and the catch below treats a miss as impossible.
                Field field = VehicleActionStatus.class.getField(constant.name());
                String name = constant.name();
                SerializedName annotation = field.getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants share a wire name, the later one wins in nameToConstant, while
                // both keep their own entry in constantToName.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public VehicleActionStatus read(JsonReader jsonReader) throws IOException {
        // Matching is exact and case sensitive. "SUCCESS" gives SUCCESS, but "success" or any
        // status not listed maps to UNKNOWN.
        VehicleActionStatus constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? VehicleActionStatus.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, VehicleActionStatus constant) throws IOException {
        // A null constant is written as a JSON null. Any other constant is written as its stored
        // wire name.
        jsonWriter.value(constant == null ? null : this.constantToName.get(constant));
    }
}
