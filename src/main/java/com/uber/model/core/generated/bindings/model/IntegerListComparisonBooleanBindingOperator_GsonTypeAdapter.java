/*
 * Maps each IntegerListComparisonBooleanBindingOperator constant to a JSON string and back. It
 * does this through two lookup tables that the constructor fills once by reflection, and that read
 * and write then only consult. A constant's JSON name is its SerializedName value when its field
 * carries that annotation, and otherwise the constant's own name. Both tables hold the same
 * pairing.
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
 * Serializes IntegerListComparisonBooleanBindingOperator as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class IntegerListComparisonBooleanBindingOperator_GsonTypeAdapter extends TypeAdapter<IntegerListComparisonBooleanBindingOperator> {
    /**
     * If two constants end up with the same name, the one later in declaration order replaces the
     * earlier one here, while constantToName still keeps both.
     */
    private final HashMap<String, IntegerListComparisonBooleanBindingOperator> nameToConstant = new HashMap<>();
    private final HashMap<IntegerListComparisonBooleanBindingOperator, String> constantToName = new HashMap<>();

    public IntegerListComparisonBooleanBindingOperator_GsonTypeAdapter() {
        try {
            for (IntegerListComparisonBooleanBindingOperator constant : IntegerListComparisonBooleanBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = IntegerListComparisonBooleanBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // getField is called with a name taken from the constant itself, and each enum
            // constant is a public field of its class, so this is reached only if the two
            // disagree.
            throw new AssertionError(e);
        }
    }

    @Override
    public IntegerListComparisonBooleanBindingOperator read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Lookup is exact and case-sensitive. nextString also accepts a JSON number token and
        // returns its text, but throws for an object, array or boolean.
        IntegerListComparisonBooleanBindingOperator constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? IntegerListComparisonBooleanBindingOperator.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, IntegerListComparisonBooleanBindingOperator value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
