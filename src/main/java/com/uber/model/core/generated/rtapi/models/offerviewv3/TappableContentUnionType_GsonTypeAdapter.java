/*
 * Builds two lookup maps once, at construction: each TappableContentUnionType constant to its JSON
 * name, and back. read and write then use only these maps. A constant's JSON name is its
 * SerializedName value when annotated, else name().
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each TappableContentUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class TappableContentUnionType_GsonTypeAdapter extends TypeAdapter<TappableContentUnionType> {
    private final HashMap<TappableContentUnionType, String> constantToName;
    private final HashMap<String, TappableContentUnionType> nameToConstant;

    public TappableContentUnionType_GsonTypeAdapter() {
        TappableContentUnionType[] constants = TappableContentUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (TappableContentUnionType constant : constants) {
                String name = constant.name();
                // getField finds the constant's public static field, where its SerializedName
                // annotation sits. Every enum constant has such a field, so NoSuchFieldException
                // cannot occur and is rethrown as AssertionError.
                SerializedName annotation = TappableContentUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants share a JSON name, the later one in declaration order wins in
                // nameToConstant.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public TappableContentUnionType read(JsonReader jsonReader) throws IOException {
        // nextString also returns a number token as text, so 3 is looked up as "3" and, unless a
        // constant has that name, reads as UNKNOWN. A JSON null token makes nextString throw,
        // since this method has no null branch.
        TappableContentUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? TappableContentUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, TappableContentUnionType value) throws IOException {
        // A null value writes JSON null. Any constant finds its name, since the constructor mapped
        // each one.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
