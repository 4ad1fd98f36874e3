/*
 * Builds a pair of maps between ModalContentUnionType constants and their JSON strings once per
 * adapter instance, so read and write do no reflection. Every constant is put into constantToName,
 * so write finds a name for any non-null constant, and JSON null is written only for a null value.
 */
package com.uber.model.core.generated.edge.services.help_models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each ModalContentUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class ModalContentUnionType_GsonTypeAdapter extends TypeAdapter<ModalContentUnionType> {
    private final HashMap<ModalContentUnionType, String> constantToName;
    private final HashMap<String, ModalContentUnionType> nameToConstant;

    public ModalContentUnionType_GsonTypeAdapter() {
        ModalContentUnionType[] constants = ModalContentUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (ModalContentUnionType constant : constants) {
                String name = constant.name();
                // getField works because each enum constant is a public static field named after
                // it; the annotation, when present, overrides that name as the JSON key.
                SerializedName annotation = ModalContentUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // An enum constant with no field of its name cannot occur, so this is treated as a
            // broken invariant rather than an input error.
            throw new AssertionError(e);
        }
    }

    @Override
    public ModalContentUnionType read(JsonReader jsonReader) throws IOException {
        ModalContentUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? ModalContentUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, ModalContentUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
