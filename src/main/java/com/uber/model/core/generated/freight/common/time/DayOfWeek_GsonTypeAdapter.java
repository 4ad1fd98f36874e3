/*
 * Reads and writes DayOfWeek as a JSON string. The constructor fills two HashMaps from each
 * constant, using its name or its SerializedName override. read and write do nothing but consult
 * those maps, so the adapter needs no Gson instance.
 */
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
 * Serializes DayOfWeek as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class DayOfWeek_GsonTypeAdapter extends TypeAdapter<DayOfWeek> {
    private final HashMap<String, DayOfWeek> nameToConstant = new HashMap<>();
    private final HashMap<DayOfWeek, String> constantToName = new HashMap<>();

    public DayOfWeek_GsonTypeAdapter() {
        try {
            // Loops over every constant, so both maps end up with one entry per constant.
            for (DayOfWeek constant : DayOfWeek.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = DayOfWeek.class.getField(name).getAnnotation(SerializedName.class);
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
    public DayOfWeek read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // "MONDAY" returns MONDAY. "Mon" or "monday" matches no key and returns UNKNOWN. Only a
        // JSON null returns null.
        DayOfWeek constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? DayOfWeek.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, DayOfWeek value) throws IOException {
        // Because every constant has an entry, the map returns null only when value itself is
        // null, and that null string is written as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
