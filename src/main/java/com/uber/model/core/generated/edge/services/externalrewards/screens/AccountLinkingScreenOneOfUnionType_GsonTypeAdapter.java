/*
 * Translates the enum to and from a JSON string through two maps that the constructor builds once
 * from the enum's constants. A read never fails on an unrecognized string, and writing a null
 * constant produces JSON null.
 */
package com.uber.model.core.generated.edge.services.externalrewards.screens;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each AccountLinkingScreenOneOfUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class AccountLinkingScreenOneOfUnionType_GsonTypeAdapter extends TypeAdapter<AccountLinkingScreenOneOfUnionType> {
    private final HashMap<AccountLinkingScreenOneOfUnionType, String> constantToName;
    private final HashMap<String, AccountLinkingScreenOneOfUnionType> nameToConstant;

    public AccountLinkingScreenOneOfUnionType_GsonTypeAdapter() {
        AccountLinkingScreenOneOfUnionType[] constants = AccountLinkingScreenOneOfUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (AccountLinkingScreenOneOfUnionType constant : constants) {
                String name = constant.name();
                // Every enum constant is a public static field named after the constant, so
                // getField finds it. For example, a constant FOO annotated @SerializedName("foo")
                // maps to "foo", and an unannotated BAR maps to "BAR".
                SerializedName annotation = AccountLinkingScreenOneOfUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants share a JSON name, the later one wins in nameToConstant, while
                // each keeps its own entry in constantToName.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public AccountLinkingScreenOneOfUnionType read(JsonReader jsonReader) throws IOException {
        // nextString throws on a JSON null token, so a caller must consume any null before
        // calling; the object adapters do this. A numeric token comes back as its text.
        AccountLinkingScreenOneOfUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? AccountLinkingScreenOneOfUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, AccountLinkingScreenOneOfUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
