/*
 * Converts SelectionMethod constants to and from JSON strings through two HashMaps filled once in
 * the constructor. Each constant is keyed by its @SerializedName value, or by its Java name if it
 * has none. write looks names up by constant, and read looks constants up by name.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class SelectionMethod_GsonTypeAdapter extends TypeAdapter<SelectionMethod> {
    /**
     * Sized to the constant count and written only during construction; if two constants share a
     * serialized name, the later one wins in nameToConstant.
     */
    private final HashMap<SelectionMethod, String> constantToName;
    private final HashMap<String, SelectionMethod> nameToConstant;

    public SelectionMethod_GsonTypeAdapter() {
        int length = ((SelectionMethod[]) SelectionMethod.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (SelectionMethod constant : (SelectionMethod[]) SelectionMethod.class.getEnumConstants()) {
                String typeName;
                Field typeNameField = SelectionMethod.class.getField(constant.name());
                SerializedName typeNameAnnotation = typeNameField.getAnnotation(SerializedName.class);
                // Without the annotation the Java name is used, so with the constants as declared,
                // MANUAL_INPUT is written as "MANUAL_INPUT".
                if (typeNameAnnotation == null) {
                    typeName = constant.name();
                } else {
                    typeName = typeNameAnnotation.value();
                }
                this.nameToConstant.put(typeName, constant);
                this.constantToName.put(constant, typeName);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter out, SelectionMethod value) throws IOException {
        String str = null;
        JsonWriter jsonWriter = out;
        if (value != null) {
            str = this.constantToName.get(value);
        }
        jsonWriter.value(str);
    }

    @Override
    public SelectionMethod read(JsonReader in) throws IOException {
        SelectionMethod constant = this.nameToConstant.get(in.nextString());
        // A string with no matching key, such as "manual_input", falls back to UNKNOWN rather than
        // returning null.
        return constant == null ? SelectionMethod.UNKNOWN : constant;
    }
}
