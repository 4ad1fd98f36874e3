/*
 * Converts EcosystemType constants to and from JSON strings for Gson through a pair of name maps
 * filled once at construction. Each constant uses its @SerializedName value when it has one and
 * its Java name otherwise.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class EcosystemType_GsonTypeAdapter extends TypeAdapter<EcosystemType> {
    private final HashMap<EcosystemType, String> constantToName;
    private final HashMap<String, EcosystemType> nameToConstant;

    public EcosystemType_GsonTypeAdapter() {
        int length = EcosystemType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        // Map each constant to its serialized name, preferring a @SerializedName value over the constant name.
        try {
            EcosystemType[] constants = EcosystemType.class.getEnumConstants();
            int constantCount = constants.length;
            for (int i = 0; i < constantCount; i++) {
                EcosystemType constant = constants[i];
                String name = constant.name();
                // getField finds the public static field behind the constant. Enum constants
                // always have one, so the AssertionError path is not expected to run.
                SerializedName annotation = EcosystemType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public EcosystemType read(JsonReader jsonReader) throws IOException {
        // Any string without a match, for example "ECOSYSTEM_TYPE_5PL", reads as UNKNOWN. A JSON
        // null token makes nextString throw, so callers must handle null before calling this.
        EcosystemType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? EcosystemType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, EcosystemType value) throws IOException {
        // A null value writes a JSON null. A constant writes its stored name, so R3 becomes "R3"
        // unless it carries an annotation.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
