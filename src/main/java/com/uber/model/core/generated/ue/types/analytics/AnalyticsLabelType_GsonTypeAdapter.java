/*
 * Converts AnalyticsLabelType to and from a JSON string through two maps that the constructor
 * fills once and that are only read afterwards. Both maps are sized to the constant count up
 * front. If two constants share a SerializedName value, the later one overwrites the earlier in
 * the name-to-constant map, so reading that shared name always yields the later constant.
 */
package com.uber.model.core.generated.ue.types.analytics;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each AnalyticsLabelType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class AnalyticsLabelType_GsonTypeAdapter extends TypeAdapter<AnalyticsLabelType> {
    private final HashMap<AnalyticsLabelType, String> constantToName;
    private final HashMap<String, AnalyticsLabelType> nameToConstant;

    public AnalyticsLabelType_GsonTypeAdapter() {
        AnalyticsLabelType[] constants = AnalyticsLabelType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (AnalyticsLabelType constant : constants) {
                String name = constant.name();
                SerializedName annotation = AnalyticsLabelType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public AnalyticsLabelType read(JsonReader jsonReader) throws IOException {
        // There is no null-token branch, so the reader must be positioned on a string or number
        // token; nextString throws IllegalStateException on a JSON null.
        AnalyticsLabelType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? AnalyticsLabelType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, AnalyticsLabelType value) throws IOException {
        // A null value writes JSON null through JsonWriter's handling of a null string.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
