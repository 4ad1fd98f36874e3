/*
 * Maps IntegerCounterCardType constants to JSON strings and back, using two lookup tables filled
 * once in the constructor. None of the enum's constants carries @SerializedName, so each JSON
 * string equals the constant's name. For example, LOADS_PER_WEEK_INPUT_CARD is written and read as
 * "LOADS_PER_WEEK_INPUT_CARD".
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
public final class IntegerCounterCardType_GsonTypeAdapter extends TypeAdapter<IntegerCounterCardType> {
    private final HashMap<IntegerCounterCardType, String> constantToName;
    private final HashMap<String, IntegerCounterCardType> nameToConstant;

    public IntegerCounterCardType_GsonTypeAdapter() {
        // Both maps are sized from the constant count, which is three here.
        int length = ((IntegerCounterCardType[]) IntegerCounterCardType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            // Use the serialized name from the annotation when present, else the constant's name.
            for (IntegerCounterCardType t : (IntegerCounterCardType[]) IntegerCounterCardType.class.getEnumConstants()) {
                String name = t.name();
                // Every enum constant is backed by a public field of the same name, so getField
                // finds it. NoSuchFieldException is therefore unexpected and is rethrown as an
                // AssertionError.
                SerializedName serializedName = IntegerCounterCardType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, t);
                this.constantToName.put(t, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public IntegerCounterCardType read(JsonReader jsonReader) throws IOException {
        // Expects a string token, and unknown text maps to UNKNOWN rather than failing. So
        // "NEW_KIND" reads as UNKNOWN, and the unrecognised value is not preserved on a later
        // write.
        IntegerCounterCardType integerCounterCardType = this.nameToConstant.get(jsonReader.nextString());
        return integerCounterCardType == null ? IntegerCounterCardType.UNKNOWN : integerCounterCardType;
    }

    @Override
    public void write(JsonWriter jsonWriter, IntegerCounterCardType integerCounterCardType) throws IOException {
        // A null constant is written as JSON null through the null String passed to value.
        jsonWriter.value(integerCounterCardType == null ? null : this.constantToName.get(integerCounterCardType));
    }
}
