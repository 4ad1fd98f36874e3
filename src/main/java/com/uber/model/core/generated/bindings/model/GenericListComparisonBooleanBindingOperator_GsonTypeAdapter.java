/*
 * Maps each GenericListComparisonBooleanBindingOperator constant to a JSON string and back through
 * two lookup tables that the constructor fills once by reflection; afterwards read and write only
 * consult those tables, so nothing changes after construction.
 */
package com.uber.model.core.generated.bindings.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes GenericListComparisonBooleanBindingOperator as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class GenericListComparisonBooleanBindingOperator_GsonTypeAdapter extends TypeAdapter<GenericListComparisonBooleanBindingOperator> {
    /**
     * Keyed by serialized name; if two constants share one, the later constant in declaration
     * order overwrites the earlier here.
     */
    private final HashMap<String, GenericListComparisonBooleanBindingOperator> nameToConstant = new HashMap<>();
    private final HashMap<GenericListComparisonBooleanBindingOperator, String> constantToName = new HashMap<>();

    public GenericListComparisonBooleanBindingOperator_GsonTypeAdapter() {
        try {
            for (GenericListComparisonBooleanBindingOperator constant : GenericListComparisonBooleanBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                // Enum constants are public fields named after the constant, so getField finds
                // each of them, and the catch below treats a miss as impossible.
                SerializedName annotation = GenericListComparisonBooleanBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
                // A constant without @SerializedName keeps its Java name as its JSON string.
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public GenericListComparisonBooleanBindingOperator read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString fails on an object, array or boolean token, so only string or number text
        // reaches the lookup.
        GenericListComparisonBooleanBindingOperator constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? GenericListComparisonBooleanBindingOperator.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, GenericListComparisonBooleanBindingOperator value) throws IOException {
        // The constructor put every constant into constantToName, so any non-null value maps to a
        // string.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
