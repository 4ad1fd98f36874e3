/*
 * Maps CarrierPerformanceCardUnionType constants to JSON strings and back with a pair of hash
 * maps. The constructor builds them once by reflecting over the enum's constants, and read and
 * write only consult the maps afterward.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes CarrierPerformanceCardUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class CarrierPerformanceCardUnionType_GsonTypeAdapter extends TypeAdapter<CarrierPerformanceCardUnionType> {
    private final HashMap<String, CarrierPerformanceCardUnionType> nameToConstant = new HashMap<>();
    private final HashMap<CarrierPerformanceCardUnionType, String> constantToName = new HashMap<>();

    public CarrierPerformanceCardUnionType_GsonTypeAdapter() {
        try {
            for (CarrierPerformanceCardUnionType constant : CarrierPerformanceCardUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // Constants are public static fields named like the constant, so getField cannot
                // miss for a real constant. That is why the checked exception becomes an
                // AssertionError.
                SerializedName annotation = CarrierPerformanceCardUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants carried the same serialized name, the later put would replace
                // the earlier in nameToConstant, while constantToName would still hold both.
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public CarrierPerformanceCardUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a JSON number and looks it up by its text, which misses and
        // yields UNKNOWN. An object or array makes nextString throw.
        CarrierPerformanceCardUnionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? CarrierPerformanceCardUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, CarrierPerformanceCardUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
