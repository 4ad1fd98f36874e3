/*
 * Converts CardType constants to and from JSON strings. The constructor builds a name-to-constant
 * map and a constant-to-name map once. read and write each do a single lookup in one of those
 * maps, and every name that does not match a constant falls back to UNKNOWN.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class CardType_GsonTypeAdapter extends TypeAdapter<CardType> {
    private final HashMap<CardType, String> constantToName = new HashMap<>((((CardType[]) CardType.class.getEnumConstants()).length));
    private final HashMap<String, CardType> nameToConstant = new HashMap<>((((CardType[]) CardType.class.getEnumConstants()).length));

    public CardType_GsonTypeAdapter() {
        try {
            // A SerializedName annotation on a constant overrides its serialized name.
            for (CardType constant : (CardType[]) CardType.class.getEnumConstants()) {
                String name = constant.name();
                // Each constant is a public field named by name(), so getField should find it. The
                // catch turns a miss into an AssertionError.
                SerializedName annotation = CardType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // When two constants share a serialized name, the later one in declaration order
                // wins in nameToConstant.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public CardType read(JsonReader in) throws IOException {
        // For example, "TILE" returns TILE, while "tile" or "FOO" returns UNKNOWN, because
        // matching is exact and case-sensitive.
        CardType constant = this.nameToConstant.get(in.nextString());
        return constant == null ? CardType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter out, CardType value) throws IOException {
        // A null CardType is written as a JSON null.
        out.value(value == null ? null : this.constantToName.get(value));
    }
}
