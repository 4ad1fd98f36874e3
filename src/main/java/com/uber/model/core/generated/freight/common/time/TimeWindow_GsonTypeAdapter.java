package com.uber.model.core.generated.freight.common.time;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes TimeWindow as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class TimeWindow_GsonTypeAdapter extends TypeAdapter<TimeWindow> {
    private final HashMap<String, TimeWindow> nameToConstant = new HashMap<>();
    private final HashMap<TimeWindow, String> constantToName = new HashMap<>();

    public TimeWindow_GsonTypeAdapter() {
        try {
            for (TimeWindow constant : TimeWindow.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = TimeWindow.class.getField(name).getAnnotation(SerializedName.class);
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
    public TimeWindow read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TimeWindow constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? TimeWindow.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, TimeWindow value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
