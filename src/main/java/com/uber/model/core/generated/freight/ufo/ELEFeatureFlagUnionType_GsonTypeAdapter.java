/*
 * Translates ELEFeatureFlagUnionType constants to and from JSON strings using two lookup maps
 * built once in the constructor. A constant's JSON name is its @SerializedName value when present
 * and its Java name otherwise. read maps an unknown string to UNKNOWN instead of failing.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Value 0 matches the no-argument constructor.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class ELEFeatureFlagUnionType_GsonTypeAdapter extends TypeAdapter<ELEFeatureFlagUnionType> {
    private final HashMap<ELEFeatureFlagUnionType, String> constantToName;
    private final HashMap<String, ELEFeatureFlagUnionType> nameToConstant;

    public ELEFeatureFlagUnionType_GsonTypeAdapter() {
        int length = ELEFeatureFlagUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        // Map each constant to its serialized name, preferring a @SerializedName value over the constant name.
        try {
            ELEFeatureFlagUnionType[] constants = ELEFeatureFlagUnionType.class.getEnumConstants();
            int constantCount = constants.length;
            for (int i = 0; i < constantCount; i++) {
                ELEFeatureFlagUnionType constant = constants[i];
                String name = constant.name();
                // getField resolves the public field behind the constant. Every enum constant has
                // one, so NoSuchFieldException is treated as impossible and rethrown as
                // AssertionError.
                SerializedName annotation = ELEFeatureFlagUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants shared a serialized name, the later one would win in
                // nameToConstant, while both would keep their own entry in constantToName.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ELEFeatureFlagUnionType read(JsonReader jsonReader) throws IOException {
        // For example, "SOME_NEW_VALUE" finds no entry and becomes UNKNOWN. A JSON null token is
        // not handled here, because nextString throws on it.
        ELEFeatureFlagUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? ELEFeatureFlagUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, ELEFeatureFlagUnionType value) throws IOException {
        // A null value writes a JSON null; any constant writes the name stored for it during
        // construction.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
