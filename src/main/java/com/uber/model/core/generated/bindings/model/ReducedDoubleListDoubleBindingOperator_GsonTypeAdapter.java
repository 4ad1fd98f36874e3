/*
 * Maps each ReducedDoubleListDoubleBindingOperator constant to a JSON string and back. The string
 * is the constant's @SerializedName value when that annotation is present, and its Java name
 * otherwise. Both lookup tables are built once in the constructor by reflection and are only read
 * afterwards, and any unrecognised string decodes to UNKNOWN.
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
public final class ReducedDoubleListDoubleBindingOperator_GsonTypeAdapter extends TypeAdapter<ReducedDoubleListDoubleBindingOperator> {
    /**
     * This map and nameToConstant are filled in the same loop, so a constant's string is identical
     * in both directions.
     */
    private final HashMap<ReducedDoubleListDoubleBindingOperator, String> constantToName;
    private final HashMap<String, ReducedDoubleListDoubleBindingOperator> nameToConstant;

    public ReducedDoubleListDoubleBindingOperator_GsonTypeAdapter() {
        int length = ((ReducedDoubleListDoubleBindingOperator[]) ReducedDoubleListDoubleBindingOperator.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (ReducedDoubleListDoubleBindingOperator constant : (ReducedDoubleListDoubleBindingOperator[]) ReducedDoubleListDoubleBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                // Every enum constant is a public field of its enum, so getField should find it.
                // The checked exception is rethrown as an AssertionError.
                SerializedName annotation = ReducedDoubleListDoubleBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants shared one serialized name, the later constant would own that
                // string in nameToConstant.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, ReducedDoubleListDoubleBindingOperator object) throws IOException {
        String str;
        if (object == null) {
            str = null;
        } else {
            str = this.constantToName.get(object);
        }
        // value(String) with null writes a JSON null, so a null constant round-trips as null.
        jsonWriter.value(str);
    }

    @Override
    public ReducedDoubleListDoubleBindingOperator read(JsonReader jsonReader) throws IOException {
        // Expects a string token. The binding adapters in this package consume JSON null before
        // delegating here.
        ReducedDoubleListDoubleBindingOperator constant = this.nameToConstant.get(jsonReader.nextString());
        // Any string missing from the table yields UNKNOWN instead of an error.
        return constant == null ? ReducedDoubleListDoubleBindingOperator.UNKNOWN : constant;
    }
}
