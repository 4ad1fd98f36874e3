/*
 * Converts ProductCardLineType values to JSON strings and back. The constructor reads every
 * constant once, picks its @SerializedName value or else its Java name, and fills one map in each
 * direction. Writing looks up the constant's name; reading looks up the string and yields UNKNOWN
 * when it matches no constant.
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
public final class ProductCardLineType_GsonTypeAdapter extends TypeAdapter<ProductCardLineType> {
    private final HashMap<ProductCardLineType, String> constantToName;
    private final HashMap<String, ProductCardLineType> nameToConstant;

    public ProductCardLineType_GsonTypeAdapter() {
        // Both maps are presized to the constant count.
        int length = ((ProductCardLineType[]) ProductCardLineType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            for (ProductCardLineType productCardLineType : (ProductCardLineType[]) ProductCardLineType.class.getEnumConstants()) {
                String name = productCardLineType.name();
                // Each enum constant is a public field of the same name, so this lookup succeeds
                // and the catch below should not run.
                SerializedName serializedName = ProductCardLineType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, productCardLineType);
                this.constantToName.put(productCardLineType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductCardLineType productCardLineType) throws IOException {
        // Null writes JSON null; any other constant maps to its stored name.
        jsonWriter.value(productCardLineType == null ? null : this.constantToName.get(productCardLineType));
    }

    @Override
    public ProductCardLineType read(JsonReader jsonReader) throws IOException {
        // Example: reading "TOP" gives TOP unless a @SerializedName renames it; any unlisted
        // string gives UNKNOWN.
        ProductCardLineType productCardLineType = this.nameToConstant.get(jsonReader.nextString());
        return productCardLineType == null ? ProductCardLineType.UNKNOWN : productCardLineType;
    }
}
