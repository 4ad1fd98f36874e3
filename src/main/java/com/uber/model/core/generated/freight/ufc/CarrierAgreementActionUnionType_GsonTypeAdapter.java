/*
 * Converts CarrierAgreementActionUnionType constants to JSON strings and back, using two maps
 * built once in the constructor. The JSON name for each constant is its @SerializedName value if
 * present, else its constant name. write looks the constant up, and read looks the string up,
 * returning UNKNOWN when it has no match.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class CarrierAgreementActionUnionType_GsonTypeAdapter extends TypeAdapter<CarrierAgreementActionUnionType> {
    private final HashMap<CarrierAgreementActionUnionType, String> constantToName;
    private final HashMap<String, CarrierAgreementActionUnionType> nameToConstant;

    public CarrierAgreementActionUnionType_GsonTypeAdapter() {
        CarrierAgreementActionUnionType[] carrierAgreementActionUnionTypeEnumArr = (CarrierAgreementActionUnionType[]) CarrierAgreementActionUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap(carrierAgreementActionUnionTypeEnumArr.length);
        this.constantToName = new HashMap(carrierAgreementActionUnionTypeEnumArr.length);
        try {
            for (CarrierAgreementActionUnionType constant : (CarrierAgreementActionUnionType[]) CarrierAgreementActionUnionType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = (SerializedName) CarrierAgreementActionUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants shared a JSON name, nameToConstant would keep the later one,
                // while constantToName still holds both.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Reached only if getField misses a constant, which cannot happen because every enum
            // constant is a public field. The AssertionError records that assumption.
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, CarrierAgreementActionUnionType carrierAgreementActionUnionType) throws IOException {
        String str = null;
        if (carrierAgreementActionUnionType != null) {
            str = this.constantToName.get(carrierAgreementActionUnionType);
        }
        // A null argument leaves str null, and JsonWriter.value writes it as a JSON null.
        jsonWriter.value(str);
    }

    @Override
    public CarrierAgreementActionUnionType read(JsonReader jsonReader) throws IOException {
        // Any string absent from nameToConstant reads as UNKNOWN, never null.
        CarrierAgreementActionUnionType carrierAgreementActionUnionType = this.nameToConstant.get(jsonReader.nextString());
        return carrierAgreementActionUnionType == null ? CarrierAgreementActionUnionType.UNKNOWN : carrierAgreementActionUnionType;
    }
}
