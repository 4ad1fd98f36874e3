/*
 * Maps InteractionType constants to and from JSON strings through two lookup tables that the
 * constructor fills once. Each constant's key is its SerializedName value, or its Java name if it
 * has no annotation. read turns an unmatched string into UNKNOWN, and write uses the reverse
 * table.
 */
package com.uber.model.core.generated.go.eatspresentation.eatermobilewebshared.models;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class InteractionType_GsonTypeAdapter
extends TypeAdapter<InteractionType> {
    private final HashMap<String, InteractionType> nameToConstant;
    private final HashMap<InteractionType, String> constantToName;

    public InteractionType_GsonTypeAdapter() {
        int length = ((InteractionType[])InteractionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<String, InteractionType>(length);
        this.constantToName = new HashMap<InteractionType, String>(length);
        try {
            for (InteractionType constant : (InteractionType[])InteractionType.class.getEnumConstants()) {
                String name = constant.name();
                // Each enum constant is a public static field of the same name, so getField always
                // finds one for a real constant; the AssertionError below marks that as
                // impossible.
                SerializedName annotation = (SerializedName)InteractionType.class.getField((String)name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
            return;
        }
        catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public InteractionType read(JsonReader in) throws IOException {
        // The lookup uses the annotation strings, so "curbside" gives CURBSIDE, while "CURBSIDE"
        // or "drone" both give UNKNOWN instead of an error; a JSON null token makes nextString
        // throw.
        InteractionType constant = (InteractionType)this.nameToConstant.get(in.nextString());
        return constant == null ? InteractionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter out, InteractionType value) throws IOException {
        // A null constant is written as JSON null; any other constant is written as its
        // SerializedName string, such as "leave_at_door".
        out.value(value == null ? null : this.constantToName.get(value));
    }

}
