/*
 * Maps FlowStepTypeUnionType constants to and from JSON strings through two tables built once in
 * the constructor. A constant's SerializedName value, when present, replaces its Java name in both
 * directions. Reading an unrecognised string gives UNKNOWN, and writing a null constant gives JSON
 * null.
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
public final class FlowStepTypeUnionType_GsonTypeAdapter extends TypeAdapter<FlowStepTypeUnionType> {
    /**
     * Both tables hold one entry per constant and are not changed after construction.
     */
    private final HashMap<FlowStepTypeUnionType, String> constantToName;
    private final HashMap<String, FlowStepTypeUnionType> nameToConstant;
    
    public FlowStepTypeUnionType_GsonTypeAdapter() {
        // The constant count sizes both maps up front so they are not resized during the fill.
        final int length = FlowStepTypeUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<String, FlowStepTypeUnionType>(length);
        this.constantToName = new HashMap<FlowStepTypeUnionType, String>(length);
        try {
            for (final FlowStepTypeUnionType constant : FlowStepTypeUnionType.class.getEnumConstants()) {
                final String name = constant.name();
                // A serialized name on the enum field overrides the constant's own name.
                final SerializedName annotation = FlowStepTypeUnionType.class.getField(name).getAnnotation(SerializedName.class);
                String value = name;
                // With an annotation, only the annotated value is recognised when reading; the
                // Java name no longer maps to the constant.
                if (annotation != null) {
                    value = annotation.value();
                }
                // A serialized name used by two constants resolves to the later one when reading.
                this.nameToConstant.put(value, constant);
                this.constantToName.put(constant, value);
            }
        }
        catch (NoSuchFieldException ex) {
            // Enum constants are public fields named by name(), so this lookup is not expected to
            // fail.
            throw new AssertionError(ex);
        }
    }
    
    @Override
    public FlowStepTypeUnionType read(final JsonReader in) throws IOException {
        final FlowStepTypeUnionType constant = this.nameToConstant.get(in.nextString());
        FlowStepTypeUnionType unknown = constant;
        // Names missing from the table fall back to UNKNOWN, so callers never receive null from a
        // string value.
        if (constant == null) {
            unknown = FlowStepTypeUnionType.UNKNOWN;
        }
        return unknown;
    }
    
    @Override
    public void write(final JsonWriter out, final FlowStepTypeUnionType value) throws IOException {
        String o;
        // A null constant has no table entry and is written as JSON null.
        if (value == null) {
            o = null;
        }
        else {
            o = this.constantToName.get(value);
        }
        out.value(o);
    }
}
