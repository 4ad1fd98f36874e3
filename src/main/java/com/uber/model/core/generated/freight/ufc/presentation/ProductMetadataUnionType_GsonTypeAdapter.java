/*
 * Maps ProductMetadataUnionType constants to JSON strings and back through two tables that the
 * constructor builds once by reflection. A constant's wire name is its Java name unless a
 * SerializedName annotation supplies another. Reading a string that no constant uses yields
 * UNKNOWN instead of an error.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(value=0)
public final class ProductMetadataUnionType_GsonTypeAdapter
extends TypeAdapter<ProductMetadataUnionType> {
    private final HashMap<ProductMetadataUnionType, String> constantToName;
    private final HashMap<String, ProductMetadataUnionType> nameToConstant;

    public ProductMetadataUnionType_GsonTypeAdapter() {
        // Both maps are sized to the constant count before the loop, which fetches the constants
        // array a second time.
        int constantCount = ((ProductMetadataUnionType[])ProductMetadataUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap(constantCount);
        this.constantToName = new HashMap(constantCount);
        try {
            ProductMetadataUnionType[] constants = (ProductMetadataUnionType[])ProductMetadataUnionType.class.getEnumConstants();
            int count = constants.length;
            int index = 0;
            while (index < count) {
                ProductMetadataUnionType productMetadataUnionType = constants[index];
                String name = productMetadataUnionType.name();
                // The constant's annotation, when present, overrides its serialized name.
                Field field = ProductMetadataUnionType.class.getField(name);
                SerializedName serializedName = field.getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants shared a wire name, the later one in declaration order would
                // win in nameToConstant, while both would keep their own entries in
                // constantToName.
                this.nameToConstant.put(name, productMetadataUnionType);
                this.constantToName.put(productMetadataUnionType, name);
                ++index;
            }
            return;
        }
        catch (NoSuchFieldException noSuchFieldException) {
            // Enum constants are public fields named by name(), so getField is expected to find
            // each one; the checked exception is wrapped so the constructor declares none.
            throw new AssertionError(noSuchFieldException);
        }
    }

    @Override
    public ProductMetadataUnionType read(JsonReader jsonReader) throws IOException {
        // A lookup miss, e.g. "SOME_NEW_METADATA", maps to UNKNOWN, so read never returns null for
        // a string input.
        ProductMetadataUnionType productMetadataUnionType = this.nameToConstant.get(jsonReader.nextString());
        if (productMetadataUnionType == null) {
            productMetadataUnionType = ProductMetadataUnionType.UNKNOWN;
        }
        return productMetadataUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductMetadataUnionType productMetadataUnionType) throws IOException {
        // A null constant writes JSON null, since JsonWriter.value(String) emits null for a null
        // argument.
        String name = productMetadataUnionType == null ? null : this.constantToName.get(productMetadataUnionType);
        jsonWriter.value(name);
    }
}
