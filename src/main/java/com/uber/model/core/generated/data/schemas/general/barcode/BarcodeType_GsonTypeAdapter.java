/*
 * Converts BarcodeType values to and from JSON strings using two maps filled once in the
 * constructor from every enum constant. Each constant is keyed by its @SerializedName value when
 * present and by its constant name otherwise. A string that matches nothing reads as
 * BARCODE_TYPE_INVALID, so after reading, an unknown value and an explicit invalid one look the
 * same.
 */
package com.uber.model.core.generated.data.schemas.general.barcode;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class BarcodeType_GsonTypeAdapter extends TypeAdapter<BarcodeType> {
    private final HashMap<String, BarcodeType> nameToConstant;
    private final HashMap<BarcodeType, String> constantToName;

    public BarcodeType_GsonTypeAdapter() {
        int length = ((BarcodeType[]) BarcodeType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            for (BarcodeType constant : (BarcodeType[]) BarcodeType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = BarcodeType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Enum constants are public fields, so getField by name finds each one and this branch
            // is not expected to run.
            throw new AssertionError(e);
        }
    }

    @Override
    public BarcodeType read(JsonReader jsonReader) throws IOException {
        BarcodeType barcodeType = this.nameToConstant.get(jsonReader.nextString());
        return barcodeType == null ? BarcodeType.BARCODE_TYPE_INVALID : barcodeType;
    }

    @Override
    public void write(JsonWriter jsonWriter, BarcodeType barcodeType) throws IOException {
        String str = null;
        if (barcodeType != null) {
            str = this.constantToName.get(barcodeType);
        }
        // With a null constant, str stays null and value(null) writes a JSON null.
        jsonWriter.value(str);
    }
}
