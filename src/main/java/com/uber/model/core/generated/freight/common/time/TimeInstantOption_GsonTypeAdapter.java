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
 * Serializes TimeInstantOption as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class TimeInstantOption_GsonTypeAdapter extends TypeAdapter<TimeInstantOption> {
    private final HashMap<String, TimeInstantOption> nameToConstant = new HashMap<>();
    private final HashMap<TimeInstantOption, String> constantToName = new HashMap<>();

    public TimeInstantOption_GsonTypeAdapter() {
        try {
            for (TimeInstantOption constant : TimeInstantOption.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = TimeInstantOption.class.getField(name).getAnnotation(SerializedName.class);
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
    public TimeInstantOption read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TimeInstantOption constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? TimeInstantOption.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, TimeInstantOption value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
