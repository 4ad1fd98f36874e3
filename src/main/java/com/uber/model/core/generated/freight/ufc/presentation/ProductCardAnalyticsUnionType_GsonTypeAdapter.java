/*
 * Maps each ProductCardAnalyticsUnionType constant to a JSON string and back. A constant's
 * SerializedName value is used when it has one, and its Java name otherwise. The constructor fills
 * two HashMaps once by reflection, so read and write only look names up.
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
public final class ProductCardAnalyticsUnionType_GsonTypeAdapter extends TypeAdapter<ProductCardAnalyticsUnionType> {
    /**
     * Keyed by wire name. If two constants share a wire name, the one later in declaration order
     * overwrites the earlier entry.
     */
    private final HashMap<String, ProductCardAnalyticsUnionType> nameToConstant;
    private final HashMap<ProductCardAnalyticsUnionType, String> constantToName;

    public ProductCardAnalyticsUnionType_GsonTypeAdapter() {
        int length = ProductCardAnalyticsUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (ProductCardAnalyticsUnionType productCardAnalyticsUnionType : ProductCardAnalyticsUnionType.class.getEnumConstants()) {
                String name = productCardAnalyticsUnionType.name();
                // Enum constants are public fields named after the constants, so getField finds
                // each one. The catch turns a miss into an AssertionError instead of a checked
                // exception.
                SerializedName serializedName = ProductCardAnalyticsUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, productCardAnalyticsUnionType);
                this.constantToName.put(productCardAnalyticsUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ProductCardAnalyticsUnionType read(JsonReader jsonReader) throws IOException {
        // Any string not in the map reads as UNKNOWN instead of failing. That includes a
        // constant's Java name when the constant carries a different serialized name. A JSON null
        // token is not handled here and makes nextString throw.
        ProductCardAnalyticsUnionType productCardAnalyticsUnionType = this.nameToConstant.get(jsonReader.nextString());
        return productCardAnalyticsUnionType == null ? ProductCardAnalyticsUnionType.UNKNOWN : productCardAnalyticsUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductCardAnalyticsUnionType productCardAnalyticsUnionType) throws IOException {
        // A null constant is passed to value as a null String, which JsonWriter writes as JSON
        // null.
        jsonWriter.value(productCardAnalyticsUnionType == null ? null : this.constantToName.get(productCardAnalyticsUnionType));
    }
}
