/*
 * Translates ProductCardHeaderUnionType constants to JSON strings and back through two lookup
 * tables filled once in the constructor. A constant's wire name is its @SerializedName value when
 * present, otherwise its Java name. Reading falls back to UNKNOWN for any string not in the table,
 * so an unrecognised value does not stop parsing.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class ProductCardHeaderUnionType_GsonTypeAdapter extends TypeAdapter<ProductCardHeaderUnionType> {
    private final HashMap<ProductCardHeaderUnionType, String> constantToName;
    private final HashMap<String, ProductCardHeaderUnionType> nameToConstant;

    public ProductCardHeaderUnionType_GsonTypeAdapter() {
        // Both maps are sized to the number of constants up front.
        int length = ((ProductCardHeaderUnionType[]) ProductCardHeaderUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            for (ProductCardHeaderUnionType productCardHeaderUnionType : (ProductCardHeaderUnionType[]) ProductCardHeaderUnionType.class.getEnumConstants()) {
                String name = productCardHeaderUnionType.name();
                // Enum constants are public static fields, so getField finds each one by name;
                // NoSuchFieldException should not arise, hence the AssertionError.
                SerializedName serializedName = ProductCardHeaderUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants shared a serialized name, the later one would win in
                // nameToConstant.
                this.nameToConstant.put(name, productCardHeaderUnionType);
                this.constantToName.put(productCardHeaderUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductCardHeaderUnionType productCardHeaderUnionType) throws IOException {
        // A null constant is written as JSON null.
        jsonWriter.value(productCardHeaderUnionType == null ? null : this.constantToName.get(productCardHeaderUnionType));
    }

    @Override
    public ProductCardHeaderUnionType read(JsonReader jsonReader) throws IOException {
        // Example: a string missing from nameToConstant returns UNKNOWN, never null; the header
        // adapter consumes JSON nulls before calling this.
        ProductCardHeaderUnionType productCardHeaderUnionType = this.nameToConstant.get(jsonReader.nextString());
        return productCardHeaderUnionType == null ? ProductCardHeaderUnionType.UNKNOWN : productCardHeaderUnionType;
    }
}
