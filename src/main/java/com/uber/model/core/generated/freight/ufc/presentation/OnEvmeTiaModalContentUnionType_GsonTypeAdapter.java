/*
 * Builds two lookup tables, once per adapter instance, from every constant of
 * OnEvmeTiaModalContentUnionType, using a constant's @SerializedName value as its wire string when
 * present and its name() otherwise. read turns a JSON string into a constant through one table,
 * falling back to UNKNOWN for strings it does not know; write uses the other table to turn a
 * constant back into its string.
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
 * Maps OnEvmeTiaModalContentUnionType constants to and from their JSON strings. The
 * constructor takes no arguments.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class OnEvmeTiaModalContentUnionType_GsonTypeAdapter extends TypeAdapter<OnEvmeTiaModalContentUnionType> {
    /**
     * Lookup for read; when two constants share a serialized name, the one declared later replaces
     * the earlier entry.
     */
    private final HashMap<String, OnEvmeTiaModalContentUnionType> nameToConstant;
    /**
     * Lookup for write, filled for every constant, so get never misses for a non-null argument.
     */
    private final HashMap<OnEvmeTiaModalContentUnionType, String> constantToName;

    public OnEvmeTiaModalContentUnionType_GsonTypeAdapter() {
        int length = OnEvmeTiaModalContentUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (OnEvmeTiaModalContentUnionType onEvmeTiaModalContentUnionType : OnEvmeTiaModalContentUnionType.class.getEnumConstants()) {
                String name = onEvmeTiaModalContentUnionType.name();
                // getField succeeds for every enum constant because each is a public static field
                // named by name(); without the annotation the wire string stays equal to name().
                SerializedName serializedName = OnEvmeTiaModalContentUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, onEvmeTiaModalContentUnionType);
                this.constantToName.put(onEvmeTiaModalContentUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // Not expected to run for real enum constants; the checked exception is wrapped so the
            // constructor declares none.
            throw new AssertionError(e);
        }
    }

    @Override
    public OnEvmeTiaModalContentUnionType read(JsonReader jsonReader) throws IOException {
        // nextString requires a string token. For an input string with no table entry, get returns
        // null and the result becomes UNKNOWN.
        OnEvmeTiaModalContentUnionType onEvmeTiaModalContentUnionType = this.nameToConstant.get(jsonReader.nextString());
        if (onEvmeTiaModalContentUnionType == null) {
            onEvmeTiaModalContentUnionType = OnEvmeTiaModalContentUnionType.UNKNOWN;
        }
        return onEvmeTiaModalContentUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, OnEvmeTiaModalContentUnionType onEvmeTiaModalContentUnionType) throws IOException {
        // A null argument is written as JSON null through JsonWriter.value(String).
        jsonWriter.value(onEvmeTiaModalContentUnionType == null ? null : this.constantToName.get(onEvmeTiaModalContentUnionType));
    }
}
