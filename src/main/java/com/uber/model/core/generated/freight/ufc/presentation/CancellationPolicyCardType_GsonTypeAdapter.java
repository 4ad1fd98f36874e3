/*
 * Maps CancellationPolicyCardType constants to JSON strings and back, using two lookup tables
 * filled once in the constructor. Each constant's JSON name is its Java name, unless the constant
 * carries a @SerializedName annotation, in which case the annotation's value is used instead.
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
public final class CancellationPolicyCardType_GsonTypeAdapter extends TypeAdapter<CancellationPolicyCardType> {
    private final HashMap<CancellationPolicyCardType, String> constantToName;
    private final HashMap<String, CancellationPolicyCardType> nameToConstant;

    public CancellationPolicyCardType_GsonTypeAdapter() {
        int length = CancellationPolicyCardType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        // Every enum constant is a public field under its own name, so getField always finds one
        // here; the NoSuchFieldException branch is treated as impossible and rethrown as an
        // AssertionError.
        try {
            for (CancellationPolicyCardType t : CancellationPolicyCardType.class.getEnumConstants()) {
                String name = t.name();
                SerializedName annotation = CancellationPolicyCardType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants declared the same serialized name, nameToConstant would keep
                // only the later one.
                this.nameToConstant.put(name, t);
                this.constantToName.put(t, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter out, CancellationPolicyCardType value) throws IOException {
        // A null value is passed on as a null string, which JsonWriter writes as JSON null.
        out.value(value == null ? null : this.constantToName.get(value));
    }

    @Override
    public CancellationPolicyCardType read(JsonReader in) throws IOException {
        String nextString = in.nextString();
        CancellationPolicyCardType cancellationPolicyCardType = this.nameToConstant.get(nextString);
        // Any string not in the table, such as "FOO", becomes UNKNOWN instead of failing the read.
        return cancellationPolicyCardType == null ? CancellationPolicyCardType.UNKNOWN : cancellationPolicyCardType;
    }
}
