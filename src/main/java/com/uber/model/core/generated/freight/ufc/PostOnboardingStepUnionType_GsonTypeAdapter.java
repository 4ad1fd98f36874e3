/*
 * Maps PostOnboardingStepUnionType constants to and from JSON strings. The constructor builds two
 * lookup tables, one for each direction, and afterwards read and write only consult them, so the
 * wire names are fixed for the adapter's lifetime.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class PostOnboardingStepUnionType_GsonTypeAdapter extends TypeAdapter<PostOnboardingStepUnionType> {
    private final HashMap<PostOnboardingStepUnionType, String> constantToName;
    private final HashMap<String, PostOnboardingStepUnionType> nameToConstant;

    public PostOnboardingStepUnionType_GsonTypeAdapter() {
        int length = PostOnboardingStepUnionType.class.getEnumConstants().length;
        nameToConstant = new HashMap<>(length);
        constantToName = new HashMap<>(length);
        try {
            PostOnboardingStepUnionType[] enumConstants = PostOnboardingStepUnionType.class.getEnumConstants();
            // Use the serialized name of each constant when it is annotated, else its enum name.
            for (PostOnboardingStepUnionType type : enumConstants) {
                String name = type.name();
                // getField finds the public static field behind each enum constant, which is where
                // a SerializedName annotation sits.
                SerializedName annotation = PostOnboardingStepUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants shared one serialized name, the later constant would replace
                // the earlier in nameToConstant.
                nameToConstant.put(name, type);
                constantToName.put(type, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant has a field of the same name, so a missing field is treated as
            // impossible and rethrown as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public PostOnboardingStepUnionType read(JsonReader in) throws IOException {
        PostOnboardingStepUnionType postOnboardingStepUnionType = this.nameToConstant.get(in.nextString());
        // A string that matches no constant reads as UNKNOWN rather than null.
        return postOnboardingStepUnionType == null ? PostOnboardingStepUnionType.UNKNOWN : postOnboardingStepUnionType;
    }

    @Override
    public void write(JsonWriter out, PostOnboardingStepUnionType value) throws IOException {
        // A null constant is written as JSON null.
        out.value(value == null ? null : this.constantToName.get(value));
    }
}
