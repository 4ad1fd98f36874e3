/*
 * Builds two lookup maps once, in the constructor, by reflecting over the enum's constants. After
 * that, read and write are single map lookups with no further reflection. Both maps are filled in
 * the same loop, so each constant's JSON name leads back to that constant unless two constants
 * share a name.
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
 * Maps each MembershipScopedCardUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class MembershipScopedCardUnionType_GsonTypeAdapter extends TypeAdapter<MembershipScopedCardUnionType> {
    private final HashMap<MembershipScopedCardUnionType, String> constantToName;
    private final HashMap<String, MembershipScopedCardUnionType> nameToConstant;

    public MembershipScopedCardUnionType_GsonTypeAdapter() {
        MembershipScopedCardUnionType[] constants = MembershipScopedCardUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (MembershipScopedCardUnionType constant : constants) {
                String name = constant.name();
                // Every enum constant is a public field named after the constant, so getField
                // cannot fail for a name taken from name(). This is why a failure is rethrown as
                // an AssertionError.
                SerializedName annotation = MembershipScopedCardUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants carry the same JSON name, the later one in declaration order
                // wins in nameToConstant, while constantToName still keeps both.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public MembershipScopedCardUnionType read(JsonReader jsonReader) throws IOException {
        MembershipScopedCardUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? MembershipScopedCardUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipScopedCardUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
