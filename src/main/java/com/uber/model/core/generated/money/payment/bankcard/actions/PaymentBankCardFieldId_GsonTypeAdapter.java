/*
 * Maps PaymentBankCardFieldId constants to JSON strings and back using two lookup tables filled
 * once in the constructor. Each constant's wire name is its @SerializedName value when present,
 * otherwise its Java name. read looks the string up and falls back to UNKNOWN; write looks the
 * constant up.
 */
package com.uber.model.core.generated.money.payment.bankcard.actions;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class PaymentBankCardFieldId_GsonTypeAdapter extends TypeAdapter<PaymentBankCardFieldId> {
    /**
     * Both maps are presized to the constant count, five here, and are written only during
     * construction.
     */
    private final HashMap<String, PaymentBankCardFieldId> nameToConstant = new HashMap<>((((PaymentBankCardFieldId[]) PaymentBankCardFieldId.class.getEnumConstants()).length));
    private final HashMap<PaymentBankCardFieldId, String> constantToName = new HashMap<>((((PaymentBankCardFieldId[]) PaymentBankCardFieldId.class.getEnumConstants()).length));

    public PaymentBankCardFieldId_GsonTypeAdapter() {
        try {
            for (PaymentBankCardFieldId paymentBankCardFieldId : (PaymentBankCardFieldId[]) PaymentBankCardFieldId.class.getEnumConstants()) {
                String name = paymentBankCardFieldId.name();
                // Every enum constant is a public static field of the same name, so getField finds
                // it and the catch below is not reached for these constants.
                SerializedName annotation = PaymentBankCardFieldId.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, paymentBankCardFieldId);
                this.constantToName.put(paymentBankCardFieldId, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public PaymentBankCardFieldId read(JsonReader reader) throws IOException {
        PaymentBankCardFieldId paymentBankCardFieldId = this.nameToConstant.get(reader.nextString());
        // An unrecognised string such as "PIN" yields UNKNOWN rather than null.
        return paymentBankCardFieldId == null ? PaymentBankCardFieldId.UNKNOWN : paymentBankCardFieldId;
    }

    @Override
    public void write(JsonWriter writer, PaymentBankCardFieldId paymentBankCardFieldId) throws IOException {
        writer.value(paymentBankCardFieldId == null ? null : this.constantToName.get(paymentBankCardFieldId));
    }
}
