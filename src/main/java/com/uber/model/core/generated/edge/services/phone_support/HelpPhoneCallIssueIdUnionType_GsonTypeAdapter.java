/*
 * Maps HelpPhoneCallIssueIdUnionType constants to JSON strings and back. It uses two maps built
 * once in the constructor from each constant's SerializedName, or from its name when the constant
 * has no annotation. read also accepts a JSON null token and returns null for it.
 */
package com.uber.model.core.generated.edge.services.phone_support;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes HelpPhoneCallIssueIdUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * IS_AVAILABLE, the constant fromValue also falls back to.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class HelpPhoneCallIssueIdUnionType_GsonTypeAdapter extends TypeAdapter<HelpPhoneCallIssueIdUnionType> {
    private final HashMap<String, HelpPhoneCallIssueIdUnionType> nameToConstant = new HashMap<>();
    private final HashMap<HelpPhoneCallIssueIdUnionType, String> constantToName = new HashMap<>();

    public HelpPhoneCallIssueIdUnionType_GsonTypeAdapter() {
        try {
            for (HelpPhoneCallIssueIdUnionType constant : HelpPhoneCallIssueIdUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // getField finds each constant because enum constants are public static fields.
                // The NoSuchFieldException branch turns a broken enum into an AssertionError
                // instead of a checked exception.
                SerializedName annotation = HelpPhoneCallIssueIdUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If a serialized name repeats, the later constant is the one left in
                // nameToConstant.
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public HelpPhoneCallIssueIdUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        HelpPhoneCallIssueIdUnionType constant = nameToConstant.get(jsonReader.nextString());
        // Matching is exact. Any string not among the serialized names, including one that differs
        // only in letter case, reads as IS_AVAILABLE.
        return constant == null ? HelpPhoneCallIssueIdUnionType.IS_AVAILABLE : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, HelpPhoneCallIssueIdUnionType value) throws IOException {
        // A null constant writes JSON null through JsonWriter.value(String).
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
