/*
 * Maps ProductCardBodyUnionType constants to JSON strings and back. Each constant's wire name is
 * its SerializedName value if one is present, else its Java name. The two lookup maps are built
 * once by reflection in the constructor and are only read afterwards.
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
public final class ProductCardBodyUnionType_GsonTypeAdapter extends TypeAdapter<ProductCardBodyUnionType> {
    /**
     * Keyed by wire name. Two constants with the same wire name leave only the later one here,
     * while constantToName still holds both.
     */
    private final HashMap<String, ProductCardBodyUnionType> nameToConstant;
    private final HashMap<ProductCardBodyUnionType, String> constantToName;

    public ProductCardBodyUnionType_GsonTypeAdapter() {
        int length = ProductCardBodyUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (ProductCardBodyUnionType productCardBodyUnionType : ProductCardBodyUnionType.class.getEnumConstants()) {
                String name = productCardBodyUnionType.name();
                // Enum constants are public fields, so getField by constant name finds them. A
                // miss is rethrown as AssertionError.
                SerializedName serializedName = ProductCardBodyUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, productCardBodyUnionType);
                this.constantToName.put(productCardBodyUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ProductCardBodyUnionType read(JsonReader jsonReader) throws IOException {
        // A string with no entry, including a Java name replaced by a serialized name, reads as
        // UNKNOWN. A JSON null token is not checked first, so nextString would throw on it.
        ProductCardBodyUnionType productCardBodyUnionType = this.nameToConstant.get(jsonReader.nextString());
        return productCardBodyUnionType == null ? ProductCardBodyUnionType.UNKNOWN : productCardBodyUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductCardBodyUnionType productCardBodyUnionType) throws IOException {
        // Null is written as JSON null, since value receives a null String.
        jsonWriter.value(productCardBodyUnionType == null ? null : this.constantToName.get(productCardBodyUnionType));
    }
}
