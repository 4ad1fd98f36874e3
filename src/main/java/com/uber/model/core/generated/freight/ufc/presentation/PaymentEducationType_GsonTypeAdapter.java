/*
 * Maps PaymentEducationType constants to and from JSON strings using two lookup tables built once
 * in the constructor. A constant's JSON name is its Java name unless a SerializedName annotation
 * replaces it. Reading an unrecognised string yields UNKNOWN, and writing null emits JSON null.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class PaymentEducationType_GsonTypeAdapter extends TypeAdapter<PaymentEducationType> {
    /**
     * Constant-to-name and name-to-constant tables. They are filled together, so each holds one
     * entry per constant unless two constants share a name.
     */
    private final HashMap<PaymentEducationType, String> constantToName;
    private final HashMap<String, PaymentEducationType> nameToConstant;

    public PaymentEducationType_GsonTypeAdapter() {
        // Each constant's JSON name starts as its Java name, and SerializedName overrides it when
        // present. If two constants end up with the same name, the later one wins in
        // nameToConstant.
        PaymentEducationType[] constants = (PaymentEducationType[]) PaymentEducationType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (PaymentEducationType constant : constants) {
                String name = constant.name();
                SerializedName annotation = PaymentEducationType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public PaymentEducationType read(JsonReader jsonReader) throws IOException {
        // Expects a string or number token. For example, "R2" gives R2 while "R9" gives UNKNOWN.
        PaymentEducationType paymentEducationType = this.nameToConstant.get(jsonReader.nextString());
        return paymentEducationType == null ? PaymentEducationType.UNKNOWN : paymentEducationType;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentEducationType paymentEducationType) throws IOException {
        String str;
        // A null constant skips the lookup, and value with a null String writes JSON null.
        if (paymentEducationType == null) {
            str = null;
        } else {
            str = this.constantToName.get(paymentEducationType);
        }
        jsonWriter.value(str);
    }
}
