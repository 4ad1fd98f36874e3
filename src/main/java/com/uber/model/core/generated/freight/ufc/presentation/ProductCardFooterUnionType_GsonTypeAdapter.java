/*
 * Maps ProductCardFooterUnionType constants to JSON strings and back. The wire name is taken from
 * a constant's SerializedName annotation when one exists, and from its Java name otherwise. Both
 * directions rely on two HashMaps that the constructor fills once and never changes later.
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
public final class ProductCardFooterUnionType_GsonTypeAdapter extends TypeAdapter<ProductCardFooterUnionType> {
    /**
     * Keyed by wire name. When two constants share one, the entry for the constant declared later
     * replaces the earlier one.
     */
    private final HashMap<String, ProductCardFooterUnionType> nameToConstant;
    private final HashMap<ProductCardFooterUnionType, String> constantToName;

    public ProductCardFooterUnionType_GsonTypeAdapter() {
        int length = ProductCardFooterUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (ProductCardFooterUnionType productCardFooterUnionType : ProductCardFooterUnionType.class.getEnumConstants()) {
                String name = productCardFooterUnionType.name();
                // Every enum constant is a public field with the constant's name, so getField
                // finds it. The catch rethrows a miss as AssertionError.
                SerializedName serializedName = ProductCardFooterUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, productCardFooterUnionType);
                this.constantToName.put(productCardFooterUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ProductCardFooterUnionType read(JsonReader jsonReader) throws IOException {
        // Unrecognized strings, including a Java name that was replaced by a serialized name, read
        // as UNKNOWN rather than throwing. A JSON null token is not checked here, so nextString
        // would throw on it.
        ProductCardFooterUnionType productCardFooterUnionType = this.nameToConstant.get(jsonReader.nextString());
        return productCardFooterUnionType == null ? ProductCardFooterUnionType.UNKNOWN : productCardFooterUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductCardFooterUnionType productCardFooterUnionType) throws IOException {
        // A null constant reaches value as a null String, which JsonWriter writes as JSON null.
        jsonWriter.value(productCardFooterUnionType == null ? null : this.constantToName.get(productCardFooterUnionType));
    }
}
