/*
 * Converts UserRole to and from a JSON string. The constructor builds two maps once by reflection,
 * pairing each constant with its @SerializedName value or, lacking one, its constant name; read
 * and write then only look names up. An unmatched string reads as UNKNOWN, and null maps to null
 * both ways.
 */
package com.uber.model.core.generated.populous;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes UserRole as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class UserRole_GsonTypeAdapter extends TypeAdapter<UserRole> {
    private final HashMap<String, UserRole> nameToConstant = new HashMap<>();
    private final HashMap<UserRole, String> constantToName = new HashMap<>();

    public UserRole_GsonTypeAdapter() {
        try {
            for (UserRole constant : UserRole.class.getEnumConstants()) {
                String name = constant.name();
                // getField finds the public static field Java creates for each enum constant,
                // which is where a @SerializedName annotation would sit.
                SerializedName annotation = UserRole.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant has such a field, so reaching this branch would mean the
            // constants and fields disagree.
            throw new AssertionError(e);
        }
    }

    @Override
    public UserRole read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // An unmatched string such as "ADMIN" finds no entry and comes back as UNKNOWN rather than
        // null.
        UserRole constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? UserRole.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, UserRole value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
