/*
 * Maps each RichIllustrationListComparisonBooleanBindingOperator constant to a JSON string and
 * back through two tables. The constructor fills them once by reflection, and afterwards they are
 * only read. Each entry uses the constant's @SerializedName value if present, else its Java name.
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
 * Serializes RichIllustrationListComparisonBooleanBindingOperator as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class RichIllustrationListComparisonBooleanBindingOperator_GsonTypeAdapter extends TypeAdapter<RichIllustrationListComparisonBooleanBindingOperator> {
    private final HashMap<String, RichIllustrationListComparisonBooleanBindingOperator> nameToConstant = new HashMap<>();
    private final HashMap<RichIllustrationListComparisonBooleanBindingOperator, String> constantToName = new HashMap<>();

    public RichIllustrationListComparisonBooleanBindingOperator_GsonTypeAdapter() {
        try {
            // For a constant annotated @SerializedName("x"), the key is "x" and the Java name is
            // not stored, so reading the Java name as text yields UNKNOWN.
            for (RichIllustrationListComparisonBooleanBindingOperator constant : RichIllustrationListComparisonBooleanBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = RichIllustrationListComparisonBooleanBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Each enum constant is a public field named after it, so getField cannot normally
            // fail here; the checked exception is turned into an unchecked error.
            throw new AssertionError(e);
        }
    }

    @Override
    public RichIllustrationListComparisonBooleanBindingOperator read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RichIllustrationListComparisonBooleanBindingOperator constant = nameToConstant.get(jsonReader.nextString());
        // A JSON null yields null. Any string not in the table yields UNKNOWN, so an unmatched
        // name does not abort reading the enclosing object.
        return constant == null ? RichIllustrationListComparisonBooleanBindingOperator.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, RichIllustrationListComparisonBooleanBindingOperator value) throws IOException {
        // A null operator is written as JSON null, because JsonWriter.value treats a null string
        // that way.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
