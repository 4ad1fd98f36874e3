/*
 * Converts AppMessageDataType to and from a JSON string for Gson. The constructor fills two lookup
 * tables once, using each constant's name or its SerializedName value if one is present. After
 * that, read and write only look names up, so each constant that is written reads back as itself.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes AppMessageDataType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class AppMessageDataType_GsonTypeAdapter extends TypeAdapter<AppMessageDataType> {
    private final HashMap<String, AppMessageDataType> nameToConstant = new HashMap<>();
    private final HashMap<AppMessageDataType, String> constantToName = new HashMap<>();

    public AppMessageDataType_GsonTypeAdapter() {
        try {
            for (AppMessageDataType constant : AppMessageDataType.class.getEnumConstants()) {
                String name = constant.name();
                // Enum constants are public static fields, so getField finds each one. A
                // NoSuchFieldException is turned into an AssertionError rather than declared.
                SerializedName annotation = AppMessageDataType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public AppMessageDataType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Matching is exact and case-sensitive. "INFO_MESSAGE_DATA" gives that constant, while
        // "info_message_data", or a number token such as 3 (read as "3"), gives UNKNOWN.
        AppMessageDataType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? AppMessageDataType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, AppMessageDataType value) throws IOException {
        // A null value is written as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
