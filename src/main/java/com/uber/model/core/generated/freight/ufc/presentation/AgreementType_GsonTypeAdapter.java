/*
 * Maps each AgreementType constant to a JSON string and back. The string is the constant's
 * @SerializedName value where one is present, otherwise its declared name. Both maps are built
 * once in the constructor and only read after that.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class AgreementType_GsonTypeAdapter extends TypeAdapter<AgreementType> {
    /**
     * The maps are sized to the constant count, because the constructor puts exactly one entry per
     * constant into each.
     */
    private final HashMap<String, AgreementType> nameToConstant = new HashMap<>(((AgreementType[]) AgreementType.class.getEnumConstants()).length);
    private final HashMap<AgreementType, String> constantToName = new HashMap<>(((AgreementType[]) AgreementType.class.getEnumConstants()).length);

    public AgreementType_GsonTypeAdapter() {
        try {
            AgreementType[] constantArray = (AgreementType[]) AgreementType.class.getEnumConstants();
            int length = constantArray.length;
            for (int i = 0; i < length; i++) {
                AgreementType constant = constantArray[i];
                String name = constant.name();
                // Looks up the public static field that backs the constant, so that a
                // @SerializedName on it can override the declared name.
                SerializedName annotation = AgreementType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // A serialized name shared by two constants would leave only the later one in
                // nameToConstant.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override // nx.TypeAdapter
    public AgreementType read(JsonReader in) throws IOException {
        // Text that matches no known name, for example a value added on the server later, becomes
        // AgreementType.UNKNOWN instead of causing an error.
        AgreementType result = this.nameToConstant.get(in.nextString());
        if (result == null) {
            return AgreementType.UNKNOWN;
        }
        return result;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter out, AgreementType value) throws IOException {
        // A null constant writes JSON null. Any other constant finds its string, because the
        // constructor mapped all of them.
        out.value(value == null ? null : this.constantToName.get(value));
    }
}
