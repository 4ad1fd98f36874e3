/*
 * Translates MembershipLottieAssetUnionType constants to JSON strings and back, using two lookup
 * maps filled once in the constructor. For each constant, the constructor reads the SerializedName
 * annotation on its enum field through reflection. After that, read and write only do map lookups,
 * with no reflection per call.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each MembershipLottieAssetUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class MembershipLottieAssetUnionType_GsonTypeAdapter extends TypeAdapter<MembershipLottieAssetUnionType> {
    /**
     * Written to only in the constructor, and it holds an entry for every constant.
     */
    private final HashMap<MembershipLottieAssetUnionType, String> constantToName;
    /**
     * The reverse of constantToName, used by read. If two constants shared one JSON name, the one
     * listed later would own the entry.
     */
    private final HashMap<String, MembershipLottieAssetUnionType> nameToConstant;

    public MembershipLottieAssetUnionType_GsonTypeAdapter() {
        // getEnumConstants returns the constants in declaration order, and both maps are sized to
        // that count.
        MembershipLottieAssetUnionType[] constants = MembershipLottieAssetUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (MembershipLottieAssetUnionType constant : constants) {
                String name = constant.name();
                // Each enum constant is a public field named by name(), so getField finds it for
                // every constant, and the annotation is read from that field.
                SerializedName annotation = MembershipLottieAssetUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    // For a hypothetical constant FOO annotated with "foo", both maps use "foo".
                    // Without the annotation, they use "FOO".
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // The checked exception is turned into an AssertionError, so the constructor declares
            // no exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public MembershipLottieAssetUnionType read(JsonReader jsonReader) throws IOException {
        // The whole string token is consumed before the lookup, so an unmatched name still moves
        // the reader forward. Such a name, for example a value added on the server side, reads as
        // UNKNOWN instead of failing.
        MembershipLottieAssetUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? MembershipLottieAssetUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipLottieAssetUnionType value) throws IOException {
        // A null value is written as JSON null. Every constant has an entry in constantToName, so
        // a non-null value never looks up to null.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
