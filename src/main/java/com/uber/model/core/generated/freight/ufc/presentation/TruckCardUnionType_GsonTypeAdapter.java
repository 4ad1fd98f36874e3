/*
 * Maps TruckCardUnionType enum constants to JSON strings and back, using two lookup tables built
 * once in the constructor. A constant's JSON name is its @SerializedName value when present and
 * its Java name otherwise. Reading a string with no mapping yields UNKNOWN instead of failing, and
 * writing null produces JSON null.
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
public final class TruckCardUnionType_GsonTypeAdapter extends TypeAdapter<TruckCardUnionType> {
    /**
     * Both tables are sized to the number of constants and hold the same pairs in opposite
     * directions.
     */
    private final HashMap<String, TruckCardUnionType> nameToConstant;
    private final HashMap<TruckCardUnionType, String> constantToName;

    public TruckCardUnionType_GsonTypeAdapter() {
        int length = ((TruckCardUnionType[]) TruckCardUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            TruckCardUnionType[] truckCardUnionTypeArr = (TruckCardUnionType[]) TruckCardUnionType.class.getEnumConstants();
            int length2 = truckCardUnionTypeArr.length;
            int i = 0;
            while (i < length2) {
                TruckCardUnionType truckCardUnionType = truckCardUnionTypeArr[i];
                String name = truckCardUnionType.name();
                // Every enum constant is a public static field of its class, so getField finds one
                // for each name, and the annotation on that field overrides the JSON name.
                SerializedName serializedName = TruckCardUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, truckCardUnionType);
                this.constantToName.put(truckCardUnionType, name);
                i++;
            }
        } catch (NoSuchFieldException e) {
            // Turns the checked exception into an error; by the rule above this path is not
            // expected to run.
            throw new AssertionError(e);
        }
    }

    @Override
    public TruckCardUnionType read(JsonReader jsonReader) throws IOException {
        // nextString throws on a JSON null, object, array or boolean. Only unmatched text falls
        // back, so a string such as "NEW_CARD" that is not in the table gives UNKNOWN.
        TruckCardUnionType truckCardUnionType = this.nameToConstant.get(jsonReader.nextString());
        return truckCardUnionType == null ? TruckCardUnionType.UNKNOWN : truckCardUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, TruckCardUnionType value) throws IOException {
        // Every constant is put in constantToName by the constructor, so a non-null value always
        // finds its JSON name.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
