/*
 * Translates PaymentSharedOpenPaymentSDFPresentationConfig constants to JSON strings and back. The
 * constructor walks every constant once, takes its @SerializedName value if present or else its
 * Java name, and records the pair in both directions. read and write then only do map lookups.
 * Unrecognised strings read as UNKNOWN, and a null constant writes a JSON null.
 */
package com.uber.model.core.generated.money.payment.shared.actions;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class PaymentSharedOpenPaymentSDFPresentationConfig_GsonTypeAdapter extends TypeAdapter<PaymentSharedOpenPaymentSDFPresentationConfig> {
    /**
     * Sized from the constant count, four here; both maps are filled only in the constructor and
     * only read afterward.
     */
    private final HashMap<String, PaymentSharedOpenPaymentSDFPresentationConfig> nameToConstant = new HashMap<>((((PaymentSharedOpenPaymentSDFPresentationConfig[]) PaymentSharedOpenPaymentSDFPresentationConfig.class.getEnumConstants()).length));
    private final HashMap<PaymentSharedOpenPaymentSDFPresentationConfig, String> constantToName = new HashMap<>((((PaymentSharedOpenPaymentSDFPresentationConfig[]) PaymentSharedOpenPaymentSDFPresentationConfig.class.getEnumConstants()).length));

    public PaymentSharedOpenPaymentSDFPresentationConfig_GsonTypeAdapter() {
        try {
            for (PaymentSharedOpenPaymentSDFPresentationConfig paymentSharedOpenPaymentSDFPresentationConfig : (PaymentSharedOpenPaymentSDFPresentationConfig[]) PaymentSharedOpenPaymentSDFPresentationConfig.class.getEnumConstants()) {
                String name = paymentSharedOpenPaymentSDFPresentationConfig.name();
                // Enum constants are public fields named after the constant, so this lookup finds
                // each one; the AssertionError below marks that assumption.
                SerializedName annotation = PaymentSharedOpenPaymentSDFPresentationConfig.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, paymentSharedOpenPaymentSDFPresentationConfig);
                this.constantToName.put(paymentSharedOpenPaymentSDFPresentationConfig, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public PaymentSharedOpenPaymentSDFPresentationConfig read(JsonReader reader) throws IOException {
        // For example, "FULL_SCREEN_PUSH" maps to that constant, since it carries no
        // @SerializedName, while "SHEET" gives null and so UNKNOWN.
        PaymentSharedOpenPaymentSDFPresentationConfig paymentSharedOpenPaymentSDFPresentationConfig = this.nameToConstant.get(reader.nextString());
        return paymentSharedOpenPaymentSDFPresentationConfig == null ? PaymentSharedOpenPaymentSDFPresentationConfig.UNKNOWN : paymentSharedOpenPaymentSDFPresentationConfig;
    }

    @Override
    public void write(JsonWriter writer, PaymentSharedOpenPaymentSDFPresentationConfig paymentSharedOpenPaymentSDFPresentationConfig) throws IOException {
        // This map is the inverse of nameToConstant, so reading back a written constant returns
        // the same constant.
        writer.value(paymentSharedOpenPaymentSDFPresentationConfig == null ? null : this.constantToName.get(paymentSharedOpenPaymentSDFPresentationConfig));
    }
}
