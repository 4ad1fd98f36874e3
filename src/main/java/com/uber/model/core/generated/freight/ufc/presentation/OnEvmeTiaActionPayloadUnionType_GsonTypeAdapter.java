/*
 * Builds two lookup tables once, at construction, from every constant of
 * OnEvmeTiaActionPayloadUnionType, keyed by the Gson @SerializedName value when the constant
 * carries one and by name() otherwise. read and write only consult those tables, so reflection
 * runs once per adapter instance. A JSON string with no matching entry becomes UNKNOWN instead of
 * raising an error.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps OnEvmeTiaActionPayloadUnionType constants to and from their JSON strings. The
 * constructor takes no arguments.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class OnEvmeTiaActionPayloadUnionType_GsonTypeAdapter extends TypeAdapter<OnEvmeTiaActionPayloadUnionType> {
    /**
     * Wire string to constant, used by read. If two constants carried the same serialized name,
     * the later one in declaration order would overwrite the earlier entry.
     */
    private final HashMap<String, OnEvmeTiaActionPayloadUnionType> nameToConstant;
    /**
     * Constant to wire string, used by write; the constructor adds an entry for every constant, so
     * a non-null constant always finds its string.
     */
    private final HashMap<OnEvmeTiaActionPayloadUnionType, String> constantToName;

    public OnEvmeTiaActionPayloadUnionType_GsonTypeAdapter() {
        int length = OnEvmeTiaActionPayloadUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (OnEvmeTiaActionPayloadUnionType onEvmeTiaActionPayloadUnionType : OnEvmeTiaActionPayloadUnionType.class.getEnumConstants()) {
                String name = onEvmeTiaActionPayloadUnionType.name();
                // Enum constants are public static fields named by name(), so getField finds each
                // one. A constant without the annotation keeps name() as its wire string.
                SerializedName serializedName = OnEvmeTiaActionPayloadUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, onEvmeTiaActionPayloadUnionType);
                this.constantToName.put(onEvmeTiaActionPayloadUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // getField is only asked for names of real enum constants, so this branch is not
            // expected to run; it becomes an unchecked AssertionError instead of a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public OnEvmeTiaActionPayloadUnionType read(JsonReader jsonReader) throws IOException {
        // Expects a string token. An input string with no table entry makes get return null, which
        // is replaced by UNKNOWN below.
        OnEvmeTiaActionPayloadUnionType onEvmeTiaActionPayloadUnionType = this.nameToConstant.get(jsonReader.nextString());
        if (onEvmeTiaActionPayloadUnionType == null) {
            onEvmeTiaActionPayloadUnionType = OnEvmeTiaActionPayloadUnionType.UNKNOWN;
        }
        return onEvmeTiaActionPayloadUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, OnEvmeTiaActionPayloadUnionType onEvmeTiaActionPayloadUnionType) throws IOException {
        // A null constant reaches JsonWriter.value(String) as null, which writes a JSON null.
        jsonWriter.value(onEvmeTiaActionPayloadUnionType == null ? null : this.constantToName.get(onEvmeTiaActionPayloadUnionType));
    }
}
