/*
 * Maps FilterCardV2UnionType constants to and from JSON strings. The constructor builds two lookup
 * tables from the enum's constants, using a constant's SerializedName value when it has one and
 * its Java name otherwise. Reading looks the string up and falls back to UNKNOWN, and writing
 * emits the stored name.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class FilterCardV2UnionType_GsonTypeAdapter extends TypeAdapter<FilterCardV2UnionType> {
    /**
     * Filled once in the constructor and only read afterwards; it holds an entry for every
     * constant.
     */
    private final HashMap<FilterCardV2UnionType, String> constantToName;
    private final HashMap<String, FilterCardV2UnionType> nameToConstant;
    
    public FilterCardV2UnionType_GsonTypeAdapter() {
        // Sizing both maps by the number of constants avoids rehashing during the fill below.
        final int length = FilterCardV2UnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<String, FilterCardV2UnionType>(length);
        this.constantToName = new HashMap<FilterCardV2UnionType, String>(length);
        try {
            for (final FilterCardV2UnionType constant : FilterCardV2UnionType.class.getEnumConstants()) {
                final String name = constant.name();
                // A serialized name on the enum field overrides the constant's own name.
                final SerializedName annotation = FilterCardV2UnionType.class.getField(name).getAnnotation(SerializedName.class);
                String value = name;
                // For example, a constant FOO annotated with SerializedName("bar") is stored as
                // "bar", so reading "FOO" no longer matches it and gives UNKNOWN.
                if (annotation != null) {
                    value = annotation.value();
                }
                // If two constants share one serialized name, the later constant wins the string
                // lookup, while each still writes that shared name.
                this.nameToConstant.put(value, constant);
                this.constantToName.put(constant, value);
            }
        }
        catch (NoSuchFieldException ex) {
            // getField looks up the public field of each constant by its own name, which is not
            // expected to fail.
            throw new AssertionError(ex);
        }
    }
    
    @Override
    public FilterCardV2UnionType read(final JsonReader in) throws IOException {
        final FilterCardV2UnionType constant = this.nameToConstant.get(in.nextString());
        FilterCardV2UnionType unknown = constant;
        // Any string not in the table, including a misspelling or a value added on the other side
        // later, becomes UNKNOWN rather than null.
        if (constant == null) {
            unknown = FilterCardV2UnionType.UNKNOWN;
        }
        return unknown;
    }
    
    @Override
    public void write(final JsonWriter out, final FilterCardV2UnionType value) throws IOException {
        String o;
        // A null constant is written as JSON null through out.value with a null String.
        if (value == null) {
            o = null;
        }
        else {
            o = this.constantToName.get(value);
        }
        out.value(o);
    }
}
