/*
 * Maps FreightOperatingMarket constants to JSON strings through two tables filled once in the
 * constructor. Each constant's wire name is its own name, or the value of its SerializedName
 * annotation where one is present. read and write only look values up in these tables, so nothing
 * changes after construction.
 */
package com.uber.model.core.generated.freight.common.geography;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes FreightOperatingMarket as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class FreightOperatingMarket_GsonTypeAdapter extends TypeAdapter<FreightOperatingMarket> {
    /**
     * Keyed by wire name; for example, "EU" maps to EU.
     */
    private final HashMap<String, FreightOperatingMarket> nameToConstant = new HashMap<>();
    private final HashMap<FreightOperatingMarket, String> constantToName = new HashMap<>();

    public FreightOperatingMarket_GsonTypeAdapter() {
        try {
            for (FreightOperatingMarket constant : FreightOperatingMarket.class.getEnumConstants()) {
                String name = constant.name();
                // Java creates a public static field named after each enum constant, so getField
                // cannot fail for a real constant. That is why the checked exception is rethrown
                // as an AssertionError.
                SerializedName annotation = FreightOperatingMarket.class.getField(name).getAnnotation(SerializedName.class);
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
    public FreightOperatingMarket read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        FreightOperatingMarket constant = nameToConstant.get(jsonReader.nextString());
        // A string with no entry, such as "MX", becomes UNKNOWN. Matching is exact, so "ca" also
        // becomes UNKNOWN. A JSON null, by contrast, was returned as null above.
        return constant == null ? FreightOperatingMarket.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, FreightOperatingMarket value) throws IOException {
        // Every constant was added to constantToName, so a non-null value always finds a name. A
        // null string passed to value is written by JsonWriter as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
