/*
 * Converts PurchaseAmountPickerUnionType enum constants to and from JSON strings. The constructor
 * builds two lookup maps once, from every enum constant. Each constant's JSON name is the value of
 * its @SerializedName annotation when one is present, and otherwise its name(). read maps
 * unrecognised strings to UNKNOWN, and write maps a null constant to JSON null.
 */
package com.uber.model.core.generated.finprod.ubercash;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

/**
 * The count of 0 matches the no-argument constructor.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class PurchaseAmountPickerUnionType_GsonTypeAdapter extends TypeAdapter<PurchaseAmountPickerUnionType> {
    private final HashMap<PurchaseAmountPickerUnionType, String> constantToName;
    private final HashMap<String, PurchaseAmountPickerUnionType> nameToConstant;

    public PurchaseAmountPickerUnionType_GsonTypeAdapter() {
        // This array is used only to size the maps; the loop below fetches the constants again.
        PurchaseAmountPickerUnionType[] purchaseAmountPickerUnionTypeArr = (PurchaseAmountPickerUnionType[]) PurchaseAmountPickerUnionType.class.getEnumConstants();
        int length = purchaseAmountPickerUnionTypeArr.length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (PurchaseAmountPickerUnionType purchaseAmountPickerUnionType : (PurchaseAmountPickerUnionType[]) PurchaseAmountPickerUnionType.class.getEnumConstants()) {
                String name = purchaseAmountPickerUnionType.name();
                // getField finds the public static field behind the constant so its annotation can
                // be read. Every constant has such a field, so the AssertionError below signals an
                // impossible state.
                SerializedName serializedName = PurchaseAmountPickerUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants shared a serialized name, the later one would win in
                // nameToConstant while both stayed in constantToName.
                this.nameToConstant.put(name, purchaseAmountPickerUnionType);
                this.constantToName.put(purchaseAmountPickerUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public PurchaseAmountPickerUnionType read(JsonReader jsonReader) throws IOException {
        // There is no JSON-null check here, and nextString throws IllegalStateException on a null
        // token. An unrecognised string returns UNKNOWN instead of null.
        PurchaseAmountPickerUnionType purchaseAmountPickerUnionType = this.nameToConstant.get(jsonReader.nextString());
        return purchaseAmountPickerUnionType == null ? PurchaseAmountPickerUnionType.UNKNOWN : purchaseAmountPickerUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, PurchaseAmountPickerUnionType purchaseAmountPickerUnionType) throws IOException {
        // A null constant writes JSON null. A non-null constant always finds its name because the
        // constructor mapped every constant.
        jsonWriter.value(purchaseAmountPickerUnionType == null ? null : this.constantToName.get(purchaseAmountPickerUnionType));
    }
}
