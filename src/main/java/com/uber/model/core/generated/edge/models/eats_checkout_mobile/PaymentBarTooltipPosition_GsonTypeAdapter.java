/*
 * Maps PaymentBarTooltipPosition constants to and from JSON strings for Gson. The lookup tables
 * are built once in the constructor from each constant's @SerializedName value or, without one,
 * its name. read falls back to INVALID for strings it does not know, and write emits JSON null for
 * a null constant.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class PaymentBarTooltipPosition_GsonTypeAdapter extends TypeAdapter<PaymentBarTooltipPosition> {
    private final HashMap<String, PaymentBarTooltipPosition> nameToConstant;
    private final HashMap<PaymentBarTooltipPosition, String> constantToName;

    public PaymentBarTooltipPosition_GsonTypeAdapter() {
        int length = PaymentBarTooltipPosition.class.getEnumConstants().length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            for (PaymentBarTooltipPosition paymentBarTooltipPosition : PaymentBarTooltipPosition.class.getEnumConstants()) {
                String name = paymentBarTooltipPosition.name();
                // The enum declares no @SerializedName, so each wire name is the constant name;
                // for example, PAYMENT_BAR maps to "PAYMENT_BAR".
                SerializedName serializedName = (SerializedName) PaymentBarTooltipPosition.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants shared a wire name, the later one would win in nameToConstant.
                this.nameToConstant.put(name, paymentBarTooltipPosition);
                this.constantToName.put(paymentBarTooltipPosition, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public PaymentBarTooltipPosition read(JsonReader jsonReader) throws IOException {
        PaymentBarTooltipPosition paymentBarTooltipPosition = this.nameToConstant.get(jsonReader.nextString());
        // Example: "PROFILE_TOGGLE" reads as PROFILE_TOGGLE, while "profile_toggle" or "FOO" reads
        // as INVALID because lookup is case-sensitive.
        return paymentBarTooltipPosition == null ? PaymentBarTooltipPosition.INVALID : paymentBarTooltipPosition;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentBarTooltipPosition paymentBarTooltipPosition) throws IOException {
        String str;
        if (paymentBarTooltipPosition == null) {
            str = null;
        } else {
            str = this.constantToName.get(paymentBarTooltipPosition);
        }
        jsonWriter.value((String) str);
    }
}
