/*
 * Maps SupportWebViewType constants to JSON strings and back through two lookup tables filled once
 * in the constructor. Read turns a name missing from the table into UNKNOWN instead of failing.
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
public final class SupportWebViewType_GsonTypeAdapter extends TypeAdapter<SupportWebViewType> {
    private final HashMap<String, SupportWebViewType> nameToConstant;
    private final HashMap<SupportWebViewType, String> constantToName;

    public SupportWebViewType_GsonTypeAdapter() {
        int length = SupportWebViewType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            SupportWebViewType[] constants = SupportWebViewType.class.getEnumConstants();
            for (SupportWebViewType value : constants) {
                // The constant's own name is the default JSON name, and the annotation check below
                // may replace it. getField cannot fail for a constant's name, which is why the
                // catch turns that case into an AssertionError.
                String name = value.name();
                // An annotated constant is written under its annotated JSON name
                SerializedName annotation = SupportWebViewType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, value);
                this.constantToName.put(value, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public SupportWebViewType read(JsonReader in) throws IOException {
        // For example, "CARRIER_RESCHEDULE" gives CARRIER_RESCHEDULE and "OTHER" gives UNKNOWN. A
        // null token makes nextString throw; the object adapters avoid this by peeking for null
        // first.
        String fromJson = in.nextString();
        SupportWebViewType _fromValue = this.nameToConstant.get(fromJson);
        return _fromValue == null ? SupportWebViewType.UNKNOWN : _fromValue;
    }

    @Override
    public void write(JsonWriter out, SupportWebViewType value) throws IOException {
        // A null constant writes JSON null. Any other constant writes the name stored for it in
        // the constructor.
        out.value(value == null ? null : this.constantToName.get(value));
    }
}
