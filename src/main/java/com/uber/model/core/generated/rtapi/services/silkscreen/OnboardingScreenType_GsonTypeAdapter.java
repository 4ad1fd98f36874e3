/*
 * Maps each OnboardingScreenType constant to a JSON string and back, using two lookup tables built
 * once in the constructor. A constant's string is the value of its @SerializedName annotation when
 * the enum field has one, and otherwise its constant name, so EMAIL is written as "EMAIL". read
 * looks the string up in nameToConstant and write looks the constant up in constantToName, so
 * neither method touches reflection after construction.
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
 * Serializes OnboardingScreenType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class OnboardingScreenType_GsonTypeAdapter extends TypeAdapter<OnboardingScreenType> {
    private final HashMap<String, OnboardingScreenType> nameToConstant = new HashMap<>();
    private final HashMap<OnboardingScreenType, String> constantToName = new HashMap<>();

    public OnboardingScreenType_GsonTypeAdapter() {
        try {
            for (OnboardingScreenType constant : OnboardingScreenType.class.getEnumConstants()) {
                String name = constant.name();
                // Each enum constant is backed by a public field of the same name, so getField
                // finds it for every name that getEnumConstants yields.
                SerializedName annotation = OnboardingScreenType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // Names must be distinct. If two constants shared a serialized name,
                // nameToConstant would keep only the later one, while both would still write that
                // name.
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public OnboardingScreenType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The lookup is exact and case-sensitive, so "email" and "FOO" both fall back to UNKNOWN.
        // A token that is neither a string nor a number makes nextString throw.
        OnboardingScreenType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? OnboardingScreenType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, OnboardingScreenType value) throws IOException {
        // A null constant is written as JSON null, because JsonWriter.value with a null String
        // emits null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
