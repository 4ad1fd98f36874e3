/*
 * Maps wrapping constants to JSON strings and back, using two lookup tables built once in the
 * constructor. A constant's string is its enum name unless a SerializedName annotation on that
 * constant gives another. Reading looks a string up and falls back to UNKNOWN; writing looks the
 * constant up.
 */
package com.uber.model.core.generated.finprod.ubercashrewards;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class UberCashHubSectionWrapping_GsonTypeAdapter extends TypeAdapter<UberCashHubSectionWrapping> {
    /**
     * Holds the same pairs as nameToConstant in the opposite direction; both maps are sized to the
     * constant count.
     */
    private final HashMap<UberCashHubSectionWrapping, String> constantToName;
    private final HashMap<String, UberCashHubSectionWrapping> nameToConstant;

    public UberCashHubSectionWrapping_GsonTypeAdapter() {
        super();
        int length = UberCashHubSectionWrapping.class.getEnumConstants().length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            Object[] enumConstants = UberCashHubSectionWrapping.class.getEnumConstants();
            int enumConstantsLength = enumConstants.length;

            for(int i = 0; i < enumConstantsLength; ++i) {
                Object constant = enumConstants[i];
                String constantName = ((Enum) constant).name();
                // A serialized-name annotation on the constant overrides its enum name.
                SerializedName annotation = UberCashHubSectionWrapping.class.getField(constantName).getAnnotation(SerializedName.class);
                String value = constantName;

                if(annotation != null) {
                    value = annotation.value();
                }

                this.nameToConstant.put(value, ((UberCashHubSectionWrapping) constant));
                this.constantToName.put(((UberCashHubSectionWrapping) constant), value);
            }
        } catch(NoSuchFieldException e) {
            // getField is only asked for names taken from the enum's own constants, and each of
            // those is a public field, so this branch is not expected to run.
            throw new AssertionError(e);
        }
    }

    @Override
    public UberCashHubSectionWrapping read(JsonReader reader) throws IOException {
        // A string with no entry in the map, say "TILES", yields UNKNOWN rather than null or an
        // error.
        UberCashHubSectionWrapping wrapping = this.nameToConstant.get(reader.nextString());
        if(wrapping == null) {
            wrapping = UberCashHubSectionWrapping.UNKNOWN;
        }

        return wrapping;
    }

    @Override
    public void write(JsonWriter writer, UberCashHubSectionWrapping wrapping) throws IOException {
        String name;
        // A null constant is written as a JSON null; otherwise an unannotated constant such as
        // GRID is written as the string "GRID".
        if(wrapping == null) {
            name = null;
        } else {
            name = this.constantToName.get(wrapping);
        }

        writer.value(name);
    }
}
