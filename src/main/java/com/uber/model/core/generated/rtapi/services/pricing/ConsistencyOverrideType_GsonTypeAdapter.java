/*
 * Converts ConsistencyOverrideType constants to and from JSON strings through two hash maps. The
 * constructor fills both maps once by reflection, and read and write then only look up in them.
 * For a constant FOO with no annotation, the JSON text is "FOO" both ways. If FOO carries
 * @SerializedName("foo"), it writes "foo", and only "foo" reads back as FOO.
 */
package com.uber.model.core.generated.rtapi.services.pricing;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each ConsistencyOverrideType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class ConsistencyOverrideType_GsonTypeAdapter extends TypeAdapter<ConsistencyOverrideType> {
    private final HashMap<ConsistencyOverrideType, String> constantToName;
    private final HashMap<String, ConsistencyOverrideType> nameToConstant;

    public ConsistencyOverrideType_GsonTypeAdapter() {
        // getEnumConstants returns one entry per constant, so each map is presized to exactly that
        // count.
        ConsistencyOverrideType[] constants = ConsistencyOverrideType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (ConsistencyOverrideType constant : constants) {
                String name = constant.name();
                // Every enum constant is a public static field named after the constant, which is
                // why getField can find it and read its annotation.
                SerializedName annotation = ConsistencyOverrideType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants map to the same JSON name, the one declared later overwrites
                // the earlier in nameToConstant, while constantToName keeps both.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // getField cannot fail for a constant's own name, so a failure here is turned into an
            // AssertionError instead of being declared.
            throw new AssertionError(e);
        }
    }

    @Override
    public ConsistencyOverrideType read(JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number and returns its text. A JSON null token makes it
        // throw rather than return UNKNOWN. Any unmatched string, such as "BAR" when no constant
        // uses that name, falls back to UNKNOWN.
        ConsistencyOverrideType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? ConsistencyOverrideType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, ConsistencyOverrideType value) throws IOException {
        // JsonWriter.value(String) writes JSON null when given null, so a null constant becomes
        // JSON null.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
