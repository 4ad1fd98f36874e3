/*
 * Maps each OnboardingFlowType constant to and from a JSON string through two lookup tables filled
 * once in the constructor, so read and write are plain map lookups with no reflection per call.
 * Write emits the name the constructor chose for a constant, and read inverts that same choice.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes OnboardingFlowType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class OnboardingFlowType_GsonTypeAdapter extends TypeAdapter<OnboardingFlowType> {
    private final HashMap<String, OnboardingFlowType> nameToConstant = new HashMap<>();
    private final HashMap<OnboardingFlowType, String> constantToName = new HashMap<>();

    public OnboardingFlowType_GsonTypeAdapter() {
        try {
            for (OnboardingFlowType constant : OnboardingFlowType.class.getEnumConstants()) {
                String name = constant.name();
                // A @SerializedName on the constant's field overrides its constant name. The enum
                // as declared carries none, so each constant maps to its own name, for example
                // SIGN_UP to "SIGN_UP".
                SerializedName annotation = OnboardingFlowType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Each enum constant is a public field of the same name, so getField cannot miss here.
            throw new AssertionError(e);
        }
    }

    @Override
    public OnboardingFlowType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The lookup is exact and case-sensitive, so "sign_up" falls through to UNKNOWN.
        OnboardingFlowType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? OnboardingFlowType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, OnboardingFlowType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
