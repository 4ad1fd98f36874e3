/*
 * Maps OnboardingFieldType to and from a JSON string. The constructor builds both lookup tables
 * once from the enum's constants, and read and write then only consult them, so each conversion is
 * a single map get.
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
 * Serializes OnboardingFieldType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class OnboardingFieldType_GsonTypeAdapter extends TypeAdapter<OnboardingFieldType> {
    private final HashMap<String, OnboardingFieldType> nameToConstant = new HashMap<>();
    private final HashMap<OnboardingFieldType, String> constantToName = new HashMap<>();

    public OnboardingFieldType_GsonTypeAdapter() {
        try {
            for (OnboardingFieldType constant : OnboardingFieldType.class.getEnumConstants()) {
                String name = constant.name();
                // A @SerializedName on a constant replaces its Java name on the wire; none of the
                // constants shown carry one, so PHONE_NUMBER is written and read as
                // "PHONE_NUMBER".
                SerializedName annotation = OnboardingFieldType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // getField is called with a constant's own name, so it cannot fail for a real enum
            // constant; the checked exception is turned into an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public OnboardingFieldType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        OnboardingFieldType constant = nameToConstant.get(jsonReader.nextString());
        // A string outside the table, such as "NEW_KIND", becomes UNKNOWN instead of null; only a
        // JSON null reads as null.
        return constant == null ? OnboardingFieldType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, OnboardingFieldType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
