/*
 * Converts ReducedIntegerListDoubleBindingOperator constants to JSON strings and back. It uses the
 * @SerializedName value when a constant has one and its Java name when it does not. The
 * constructor builds two mirror maps once by reflection; write and read only look up values in
 * them, and read falls back to UNKNOWN for any string it does not know.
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
public final class ReducedIntegerListDoubleBindingOperator_GsonTypeAdapter extends TypeAdapter<ReducedIntegerListDoubleBindingOperator> {
    /**
     * This map and nameToConstant are filled together from one pass over the constants, so the
     * mapping is the same in both directions.
     */
    private final HashMap<ReducedIntegerListDoubleBindingOperator, String> constantToName;
    private final HashMap<String, ReducedIntegerListDoubleBindingOperator> nameToConstant;

    public ReducedIntegerListDoubleBindingOperator_GsonTypeAdapter() {
        int length = ((ReducedIntegerListDoubleBindingOperator[]) ReducedIntegerListDoubleBindingOperator.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (ReducedIntegerListDoubleBindingOperator constant : (ReducedIntegerListDoubleBindingOperator[]) ReducedIntegerListDoubleBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                // getField resolves the public field each enum constant is declared as. A missing
                // field is treated as impossible and becomes an AssertionError.
                SerializedName annotation = ReducedIntegerListDoubleBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // A constant with no annotation is keyed by its exact Java name, with matching
                // case-sensitive.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, ReducedIntegerListDoubleBindingOperator object) throws IOException {
        String str;
        if (object == null) {
            str = null;
        } else {
            str = this.constantToName.get(object);
        }
        // For a null constant, str stays null, and value(String) then emits a JSON null.
        jsonWriter.value(str);
    }

    @Override
    public ReducedIntegerListDoubleBindingOperator read(JsonReader jsonReader) throws IOException {
        // nextString requires a string token. The adapters that call this one consume JSON null
        // first.
        ReducedIntegerListDoubleBindingOperator constant = this.nameToConstant.get(jsonReader.nextString());
        // Any string absent from the table yields UNKNOWN rather than throwing.
        return constant == null ? ReducedIntegerListDoubleBindingOperator.UNKNOWN : constant;
    }
}
