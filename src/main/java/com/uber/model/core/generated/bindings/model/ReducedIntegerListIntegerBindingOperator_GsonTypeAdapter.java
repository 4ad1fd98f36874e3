/*
 * Translates ReducedIntegerListIntegerBindingOperator constants to and from JSON strings. Each
 * constant's string is its @SerializedName value if the annotation is present, otherwise its Java
 * name. The constructor fills two inverse maps once by reflection. After that, write and read only
 * look up values, and read turns any unmatched string into UNKNOWN.
 */
package com.uber.model.core.generated.bindings.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class ReducedIntegerListIntegerBindingOperator_GsonTypeAdapter extends TypeAdapter<ReducedIntegerListIntegerBindingOperator> {
    /**
     * Paired with nameToConstant. Both are written in the same loop iteration, so they always
     * agree.
     */
    private final HashMap<ReducedIntegerListIntegerBindingOperator, String> constantToName;
    private final HashMap<String, ReducedIntegerListIntegerBindingOperator> nameToConstant;

    public ReducedIntegerListIntegerBindingOperator_GsonTypeAdapter() {
        int length = ((ReducedIntegerListIntegerBindingOperator[]) ReducedIntegerListIntegerBindingOperator.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (ReducedIntegerListIntegerBindingOperator constant : (ReducedIntegerListIntegerBindingOperator[]) ReducedIntegerListIntegerBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                // Each enum constant is a public field of the enum, so getField is expected to
                // succeed. If it fails, the exception is wrapped in an AssertionError.
                SerializedName annotation = ReducedIntegerListIntegerBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants mapped to the same string, the one put later would win in this
                // map.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, ReducedIntegerListIntegerBindingOperator object) throws IOException {
        String str;
        if (object == null) {
            str = null;
        } else {
            str = this.constantToName.get(object);
        }
        // A null constant leaves str null, which value(String) writes as a JSON null.
        jsonWriter.value(str);
    }

    @Override
    public ReducedIntegerListIntegerBindingOperator read(JsonReader jsonReader) throws IOException {
        // A string token is required. The binding adapters here handle JSON null before calling
        // this method.
        ReducedIntegerListIntegerBindingOperator constant = this.nameToConstant.get(jsonReader.nextString());
        // Unknown strings map to UNKNOWN, so reading never fails on an unfamiliar operator name.
        return constant == null ? ReducedIntegerListIntegerBindingOperator.UNKNOWN : constant;
    }
}
