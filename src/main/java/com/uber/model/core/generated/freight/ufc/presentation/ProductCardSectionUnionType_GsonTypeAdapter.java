/*
 * Serialises ProductCardSectionUnionType constants as JSON strings. On construction, each
 * constant's wire name is settled once: its @SerializedName value if annotated, otherwise its Java
 * name. Two maps store that pairing in each direction. Reading any string absent from the table
 * produces UNKNOWN rather than null, so callers always get a constant back.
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
public final class ProductCardSectionUnionType_GsonTypeAdapter extends TypeAdapter<ProductCardSectionUnionType> {
    private final HashMap<ProductCardSectionUnionType, String> constantToName;
    private final HashMap<String, ProductCardSectionUnionType> nameToConstant;

    public ProductCardSectionUnionType_GsonTypeAdapter() {
        // Capacity matches the number of constants.
        int length = ((ProductCardSectionUnionType[]) ProductCardSectionUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            for (ProductCardSectionUnionType productCardSectionUnionType : (ProductCardSectionUnionType[]) ProductCardSectionUnionType.class.getEnumConstants()) {
                String name = productCardSectionUnionType.name();
                // getField cannot miss for an enum constant name, hence AssertionError rather than
                // a checked exception.
                SerializedName serializedName = ProductCardSectionUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // Filling both maps in the same step keeps them mirror images of each other.
                this.nameToConstant.put(name, productCardSectionUnionType);
                this.constantToName.put(productCardSectionUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductCardSectionUnionType productCardSectionUnionType) throws IOException {
        // Null input emits JSON null.
        jsonWriter.value(productCardSectionUnionType == null ? null : this.constantToName.get(productCardSectionUnionType));
    }

    @Override
    public ProductCardSectionUnionType read(JsonReader jsonReader) throws IOException {
        // The section adapter consumes JSON nulls before delegating here, so nextString sees a
        // value; an unmapped string then becomes UNKNOWN.
        ProductCardSectionUnionType productCardSectionUnionType = this.nameToConstant.get(jsonReader.nextString());
        return productCardSectionUnionType == null ? ProductCardSectionUnionType.UNKNOWN : productCardSectionUnionType;
    }
}
