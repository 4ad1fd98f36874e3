/*
 * Maps each RichIllustrationComparisonBooleanBindingOperator constant to a JSON string and back
 * through two lookup tables. The constructor fills both tables once, and after that they are only
 * read. Each string is the constant's @SerializedName value when present, else its Java name.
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
 * Serializes RichIllustrationComparisonBooleanBindingOperator as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class RichIllustrationComparisonBooleanBindingOperator_GsonTypeAdapter extends TypeAdapter<RichIllustrationComparisonBooleanBindingOperator> {
    private final HashMap<String, RichIllustrationComparisonBooleanBindingOperator> nameToConstant = new HashMap<>();
    private final HashMap<RichIllustrationComparisonBooleanBindingOperator, String> constantToName = new HashMap<>();

    public RichIllustrationComparisonBooleanBindingOperator_GsonTypeAdapter() {
        try {
            // For a constant FOO annotated @SerializedName("foo"), both tables store "foo", so
            // reading "FOO" finds nothing and yields UNKNOWN. If two constants share one string,
            // the later one wins in nameToConstant.
            for (RichIllustrationComparisonBooleanBindingOperator constant : RichIllustrationComparisonBooleanBindingOperator.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = RichIllustrationComparisonBooleanBindingOperator.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant is a public field of the same name, so a getField failure breaks
            // a language guarantee; it is rethrown unchecked.
            throw new AssertionError(e);
        }
    }

    @Override
    public RichIllustrationComparisonBooleanBindingOperator read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A JSON null returns null, not UNKNOWN. A number token is read through nextString as its
        // text and falls to UNKNOWN unless that text matches a name.
        RichIllustrationComparisonBooleanBindingOperator constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? RichIllustrationComparisonBooleanBindingOperator.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, RichIllustrationComparisonBooleanBindingOperator value) throws IOException {
        // JsonWriter.value with a null String writes a JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
