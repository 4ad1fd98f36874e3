/*
 * Maps ProductSaveState constants to JSON strings and back through two tables that the constructor
 * builds once by reflection. A constant's wire name is its Java name unless a SerializedName
 * annotation supplies another. Any unmatched input string reads as UNKNOWN.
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
public final class ProductSaveState_GsonTypeAdapter
extends TypeAdapter<ProductSaveState> {
    private final HashMap<ProductSaveState, String> constantToName;
    private final HashMap<String, ProductSaveState> nameToConstant;

    public ProductSaveState_GsonTypeAdapter() {
        // Both maps are sized to the three constants before the loop fills them.
        int constantCount = ((ProductSaveState[])ProductSaveState.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap(constantCount);
        this.constantToName = new HashMap(constantCount);
        try {
            ProductSaveState[] constants = (ProductSaveState[])ProductSaveState.class.getEnumConstants();
            int count = constants.length;
            int index = 0;
            while (index < count) {
                ProductSaveState productSaveState = constants[index];
                String name = productSaveState.name();
                // The constant's annotation, when present, overrides its serialized name.
                Field field = ProductSaveState.class.getField(name);
                SerializedName serializedName = field.getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants shared a wire name, the later one would win in nameToConstant,
                // while both would keep their own entries in constantToName.
                this.nameToConstant.put(name, productSaveState);
                this.constantToName.put(productSaveState, name);
                ++index;
            }
            return;
        }
        catch (NoSuchFieldException noSuchFieldException) {
            // Enum constants are public fields named by name(), so getField is expected to
            // succeed; the checked exception is wrapped so the constructor declares none.
            throw new AssertionError(noSuchFieldException);
        }
    }

    @Override
    public ProductSaveState read(JsonReader jsonReader) throws IOException {
        // A lookup miss, e.g. "ARCHIVED", maps to UNKNOWN, so a string input never reads as null.
        ProductSaveState productSaveState = this.nameToConstant.get(jsonReader.nextString());
        if (productSaveState == null) {
            productSaveState = ProductSaveState.UNKNOWN;
        }
        return productSaveState;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductSaveState productSaveState) throws IOException {
        // A null state writes JSON null, because JsonWriter.value(String) emits null for a null
        // argument.
        String name = productSaveState == null ? null : this.constantToName.get(productSaveState);
        jsonWriter.value(name);
    }
}
