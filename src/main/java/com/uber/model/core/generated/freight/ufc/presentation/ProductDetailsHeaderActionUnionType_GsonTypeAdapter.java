/*
 * Maps ProductDetailsHeaderActionUnionType constants to JSON strings and back through two lookup
 * tables that the constructor builds once by reflection. A constant's wire name is its Java name
 * unless a SerializedName annotation supplies another, and both maps hold the same pairs in
 * opposite directions. Reading a string that matches no entry yields UNKNOWN_FALLBACK instead of
 * failing.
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
public final class ProductDetailsHeaderActionUnionType_GsonTypeAdapter
extends TypeAdapter<ProductDetailsHeaderActionUnionType> {
    private final HashMap<ProductDetailsHeaderActionUnionType, String> constantToName;
    private final HashMap<String, ProductDetailsHeaderActionUnionType> nameToConstant;

    public ProductDetailsHeaderActionUnionType_GsonTypeAdapter() {
        // Both maps are sized to the constant count up front, and the loop below fetches the
        // constants array again.
        int constantCount = ((ProductDetailsHeaderActionUnionType[])ProductDetailsHeaderActionUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap(constantCount);
        this.constantToName = new HashMap(constantCount);
        try {
            ProductDetailsHeaderActionUnionType[] constants = (ProductDetailsHeaderActionUnionType[])ProductDetailsHeaderActionUnionType.class.getEnumConstants();
            int count = constants.length;
            int index = 0;
            while (index < count) {
                ProductDetailsHeaderActionUnionType productDetailsHeaderActionUnionType = constants[index];
                String name = productDetailsHeaderActionUnionType.name();
                // The constant's annotation, when present, overrides its serialized name.
                Field field = ProductDetailsHeaderActionUnionType.class.getField(name);
                SerializedName serializedName = field.getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants shared a wire name, the later one in declaration order would
                // own it in nameToConstant, while both would keep their own entries in
                // constantToName.
                this.nameToConstant.put(name, productDetailsHeaderActionUnionType);
                this.constantToName.put(productDetailsHeaderActionUnionType, name);
                ++index;
            }
            return;
        }
        catch (NoSuchFieldException noSuchFieldException) {
            // Enum constants are public fields named by name(), so getField is expected to find
            // each one; the checked exception is wrapped in an AssertionError so the constructor
            // declares none.
            throw new AssertionError(noSuchFieldException);
        }
    }

    @Override
    public ProductDetailsHeaderActionUnionType read(JsonReader jsonReader) throws IOException {
        // nextString needs a string or number token here; a lookup miss, e.g. "SOME_NEW_ACTION",
        // maps to UNKNOWN_FALLBACK.
        ProductDetailsHeaderActionUnionType productDetailsHeaderActionUnionType = this.nameToConstant.get(jsonReader.nextString());
        if (productDetailsHeaderActionUnionType == null) {
            productDetailsHeaderActionUnionType = ProductDetailsHeaderActionUnionType.UNKNOWN_FALLBACK;
        }
        return productDetailsHeaderActionUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductDetailsHeaderActionUnionType productDetailsHeaderActionUnionType) throws IOException {
        // A null constant writes JSON null, because JsonWriter.value(String) emits null for a null
        // argument.
        String name = productDetailsHeaderActionUnionType == null ? null : this.constantToName.get(productDetailsHeaderActionUnionType);
        jsonWriter.value(name);
    }
}
