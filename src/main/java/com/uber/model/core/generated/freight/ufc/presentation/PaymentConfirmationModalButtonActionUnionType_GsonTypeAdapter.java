/*
 * Maps PaymentConfirmationModalButtonActionUnionType constants to and from JSON strings through a
 * pair of lookup tables built once in the constructor. Each constant's JSON string is its
 * @SerializedName value when one is present, and its enum name otherwise. read falls back to
 * UNKNOWN for any string not in the table, and write turns a null constant into JSON null.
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
public final class PaymentConfirmationModalButtonActionUnionType_GsonTypeAdapter extends TypeAdapter<PaymentConfirmationModalButtonActionUnionType> {
    /**
     * read uses the name-to-constant table and write uses the constant-to-name table. Both hold
     * the same pairs and are only read after construction.
     */
    private final HashMap<String, PaymentConfirmationModalButtonActionUnionType> nameToConstant;
    private final HashMap<PaymentConfirmationModalButtonActionUnionType, String> constantToName;

    public PaymentConfirmationModalButtonActionUnionType_GsonTypeAdapter() {
        // Both HashMaps are sized from the constant count, so filling them needs no resizing to
        // hold every constant.
        int length = PaymentConfirmationModalButtonActionUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            for (PaymentConfirmationModalButtonActionUnionType paymentConfirmationModalButtonActionUnionType : PaymentConfirmationModalButtonActionUnionType.class.getEnumConstants()) {
                // A @SerializedName on the constant overrides its enum name in JSON.
                String str = paymentConfirmationModalButtonActionUnionType.name();
                SerializedName serializedName = PaymentConfirmationModalButtonActionUnionType.class.getField(str).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    str = serializedName.value();
                }
                this.nameToConstant.put(str, paymentConfirmationModalButtonActionUnionType);
                this.constantToName.put(paymentConfirmationModalButtonActionUnionType, str);
            }
        } catch (NoSuchFieldException e2) {
            // Every looked-up name belongs to a constant of this enum, so a missing field is
            // treated as impossible and raised as an AssertionError.
            throw new AssertionError(e2);
        }
    }

    @Override
    public PaymentConfirmationModalButtonActionUnionType read(JsonReader jsonReader) throws IOException {
        // nextString needs a string token, and a JSON null here makes the reader throw. Any string
        // that is not in the table yields UNKNOWN, never null.
        PaymentConfirmationModalButtonActionUnionType paymentConfirmationModalButtonActionUnionType = this.nameToConstant.get(jsonReader.nextString());
        return paymentConfirmationModalButtonActionUnionType == null ? PaymentConfirmationModalButtonActionUnionType.UNKNOWN : paymentConfirmationModalButtonActionUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentConfirmationModalButtonActionUnionType paymentConfirmationModalButtonActionUnionType) throws IOException {
        // A null constant becomes value((String) null), which the writer emits as JSON null. Every
        // other constant writes its mapped string.
        String str = paymentConfirmationModalButtonActionUnionType == null ? null : this.constantToName.get(paymentConfirmationModalButtonActionUnionType);
        jsonWriter.value(str);
    }
}
