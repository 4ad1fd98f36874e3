/*
 * Maps ProductCellType constants to JSON strings and back through two HashMaps, filled once per
 * adapter instance in the constructor. Each constant uses its @SerializedName value when present
 * and its enum name otherwise.
 */
package com.uber.model.core.generated.ucontext.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes ProductCellType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class ProductCellType_GsonTypeAdapter extends TypeAdapter<ProductCellType> {
    private final HashMap<String, ProductCellType> nameToConstant = new HashMap<>();
    private final HashMap<ProductCellType, String> constantToName = new HashMap<>();

    public ProductCellType_GsonTypeAdapter() {
        try {
            // getEnumConstants lists every declared constant; with only UNKNOWN declared, each map
            // holds one entry.
            for (ProductCellType constant : ProductCellType.class.getEnumConstants()) {
                String name = constant.name();
                // Each enum constant is a public static field of the same name, so getField cannot
                // miss, and the catch treats the checked exception as an assertion failure.
                SerializedName annotation = ProductCellType.class.getField(name).getAnnotation(SerializedName.class);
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
    public ProductCellType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ProductCellType constant = nameToConstant.get(jsonReader.nextString());
        // With only UNKNOWN declared, every string reads as UNKNOWN: "UNKNOWN" through the lookup,
        // and any other, such as "CELL", through this fallback.
        return constant == null ? ProductCellType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductCellType value) throws IOException {
        // A null constant writes JSON null; otherwise the mapped name is written, which for
        // UNKNOWN is "UNKNOWN" unless an annotation renames it.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
