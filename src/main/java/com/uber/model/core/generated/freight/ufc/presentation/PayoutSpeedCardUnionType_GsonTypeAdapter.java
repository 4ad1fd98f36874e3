/*
 * Translates PayoutSpeedCardUnionType constants to and from JSON strings through two maps that the
 * constructor fills once. A constant's wire name is its SerializedName value when it has one, and
 * its Java name otherwise. read looks a string up in one map and write looks a constant up in the
 * other. A string that matches no constant reads as UNKNOWN instead of failing.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

/**
 * The count of zero matches the constructor, which takes no arguments.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class PayoutSpeedCardUnionType_GsonTypeAdapter extends TypeAdapter<PayoutSpeedCardUnionType> {
    /**
     * Both maps are sized to the number of constants and are written only in the constructor;
     * after that, read and write only query them.
     */
    private final HashMap<PayoutSpeedCardUnionType, String> constantToName = new HashMap<>(((PayoutSpeedCardUnionType[]) PayoutSpeedCardUnionType.class.getEnumConstants()).length);
    private final HashMap<String, PayoutSpeedCardUnionType> nameToConstant = new HashMap<>(((PayoutSpeedCardUnionType[]) PayoutSpeedCardUnionType.class.getEnumConstants()).length);

    public PayoutSpeedCardUnionType_GsonTypeAdapter() {
        try {
            for (PayoutSpeedCardUnionType payoutSpeedCardUnionType : (PayoutSpeedCardUnionType[]) PayoutSpeedCardUnionType.class.getEnumConstants()) {
                String name = payoutSpeedCardUnionType.name();
                // When a constant has a SerializedName annotation, its value() replaces name() as the wire
                // string. Otherwise name() is used as it is.
                SerializedName serializedName = (SerializedName) PayoutSpeedCardUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, payoutSpeedCardUnionType);
                this.constantToName.put(payoutSpeedCardUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant is a public field of its enum, so getField does not miss for a
            // name taken from name(), and the checked exception is rethrown as an error.
            throw new AssertionError(e);
        }
    }

    @Override
    public PayoutSpeedCardUnionType read(JsonReader jsonReader) throws IOException {
        // nextString expects a string value. For an input such as "X" that matches no wire name,
        // get returns null and UNKNOWN is returned in its place.
        PayoutSpeedCardUnionType payoutSpeedCardUnionType = this.nameToConstant.get(jsonReader.nextString());
        return payoutSpeedCardUnionType == null ? PayoutSpeedCardUnionType.UNKNOWN : payoutSpeedCardUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, PayoutSpeedCardUnionType payoutSpeedCardUnionType) throws IOException {
        String str;
        HashMap<PayoutSpeedCardUnionType, String> hashMap = this.constantToName;
        // A null constant is written as JSON null, because JsonWriter.value with a null string
        // emits null.
        if (payoutSpeedCardUnionType == null) {
            str = null;
        } else {
            str = hashMap.get(payoutSpeedCardUnionType);
        }
        jsonWriter.value(str);
    }
}
