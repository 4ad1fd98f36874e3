/*
 * Converts PaymentBarTooltipUsecase constants to and from JSON strings for Gson. It uses two maps
 * that the constructor fills once, keyed by each constant's @SerializedName value or its name.
 * read looks the string up and substitutes INVALID when it is absent. write looks the constant up
 * and writes JSON null for a null input.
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
public final class PaymentBarTooltipUsecase_GsonTypeAdapter extends TypeAdapter<PaymentBarTooltipUsecase> {
    private final HashMap<String, PaymentBarTooltipUsecase> nameToConstant;
    private final HashMap<PaymentBarTooltipUsecase, String> constantToName;

    public PaymentBarTooltipUsecase_GsonTypeAdapter() {
        int length = PaymentBarTooltipUsecase.class.getEnumConstants().length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            for (PaymentBarTooltipUsecase paymentBarTooltipUsecase : PaymentBarTooltipUsecase.class.getEnumConstants()) {
                String name = paymentBarTooltipUsecase.name();
                // getField cannot miss, since each enum constant is a public field named after
                // itself. The annotation, when present, replaces that name.
                SerializedName serializedName = (SerializedName) PaymentBarTooltipUsecase.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, paymentBarTooltipUsecase);
                this.constantToName.put(paymentBarTooltipUsecase, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public PaymentBarTooltipUsecase read(JsonReader jsonReader) throws IOException {
        PaymentBarTooltipUsecase paymentBarTooltipUsecase = this.nameToConstant.get(jsonReader.nextString());
        // Example: "PROFILE_CORRECTION_NUDGE" reads as that constant, and any other string reads
        // as INVALID.
        return paymentBarTooltipUsecase == null ? PaymentBarTooltipUsecase.INVALID : paymentBarTooltipUsecase;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentBarTooltipUsecase paymentBarTooltipUsecase) throws IOException {
        String str;
        if (paymentBarTooltipUsecase == null) {
            str = null;
        } else {
            // A null constant skips the lookup, and value(null) writes a JSON null.
            str = this.constantToName.get(paymentBarTooltipUsecase);
        }
        jsonWriter.value((String) str);
    }
}
