/*
 * Maps each RichIllustrationListBindingValueUnionType constant to a JSON string and back, for the
 * "type" key of the list binding value adapter. Two tables are filled once in the constructor,
 * keyed by each constant's @SerializedName value or, when there is none, its Java name.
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
 * Serializes RichIllustrationListBindingValueUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class RichIllustrationListBindingValueUnionType_GsonTypeAdapter extends TypeAdapter<RichIllustrationListBindingValueUnionType> {
    private final HashMap<String, RichIllustrationListBindingValueUnionType> nameToConstant = new HashMap<>();
    private final HashMap<RichIllustrationListBindingValueUnionType, String> constantToName = new HashMap<>();

    public RichIllustrationListBindingValueUnionType_GsonTypeAdapter() {
        try {
            // getEnumConstants returns the constants in declaration order. If two constants map to
            // one string, the later one overwrites the earlier in nameToConstant, while
            // constantToName keeps both.
            for (RichIllustrationListBindingValueUnionType constant : RichIllustrationListBindingValueUnionType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = RichIllustrationListBindingValueUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // This is wrapped as an AssertionError because each enum constant is a public field of
            // its own name, so this path means a broken invariant, not bad input.
            throw new AssertionError(e);
        }
    }

    @Override
    public RichIllustrationListBindingValueUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RichIllustrationListBindingValueUnionType constant = nameToConstant.get(jsonReader.nextString());
        // An unmatched string, such as a tag this enum lacks, becomes UNKNOWN instead of throwing,
        // so the rest of the enclosing object still reads.
        return constant == null ? RichIllustrationListBindingValueUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, RichIllustrationListBindingValueUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
