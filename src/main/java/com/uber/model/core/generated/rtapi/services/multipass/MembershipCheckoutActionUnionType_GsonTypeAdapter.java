/*
 * Builds two lookup tables once, in the constructor, from the enum's constants and their
 * SerializedName annotations. Every read and write then uses these tables with no further
 * reflection.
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
 * Maps each MembershipCheckoutActionUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class MembershipCheckoutActionUnionType_GsonTypeAdapter extends TypeAdapter<MembershipCheckoutActionUnionType> {
    private final HashMap<MembershipCheckoutActionUnionType, String> constantToName;
    private final HashMap<String, MembershipCheckoutActionUnionType> nameToConstant;

    public MembershipCheckoutActionUnionType_GsonTypeAdapter() {
        MembershipCheckoutActionUnionType[] constants = MembershipCheckoutActionUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (MembershipCheckoutActionUnionType constant : constants) {
                String name = constant.name();
                // Enum constants are public static fields, so getField finds each one by its
                // declared name. Only the annotation's value is registered, not its alternate
                // names. If two constants share a JSON name, the later one wins in nameToConstant.
                SerializedName annotation = MembershipCheckoutActionUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // This cannot occur for a declared constant, so it is raised as a broken invariant
            // rather than as a checked failure.
            throw new AssertionError(e);
        }
    }

    @Override
    public MembershipCheckoutActionUnionType read(JsonReader jsonReader) throws IOException {
        // The next token must be a string or a number; this method has no null branch of its own.
        // Example: a constant FOO annotated with "foo" reads from "foo", while "FOO" or any
        // unlisted text reads as UNKNOWN.
        MembershipCheckoutActionUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? MembershipCheckoutActionUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipCheckoutActionUnionType value) throws IOException {
        // Every constant was put into constantToName, so a non-null value always maps to a name.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
