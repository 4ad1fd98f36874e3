/*
 * Maps PaymentFlowStepDataUnionType constants to JSON strings and back using two maps built once
 * in the constructor. Each constant's string is its @SerializedName value if it has one, and its
 * declared name otherwise. read turns unrecognized strings into UNKNOWN, and write turns a null
 * constant into a JSON null.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class PaymentFlowStepDataUnionType_GsonTypeAdapter extends TypeAdapter<PaymentFlowStepDataUnionType> {
    /**
     * Used by write. Together with nameToConstant it forms the adapter's only state, filled in the
     * constructor and not modified afterwards.
     */
    private final HashMap<PaymentFlowStepDataUnionType, String> constantToName;
    private final HashMap<String, PaymentFlowStepDataUnionType> nameToConstant;

    /**
     * Both maps are filled once here, so each read or write costs a single map lookup.
     */
    public PaymentFlowStepDataUnionType_GsonTypeAdapter() {
        int length = ((PaymentFlowStepDataUnionType[]) PaymentFlowStepDataUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (PaymentFlowStepDataUnionType paymentFlowStepDataUnionType : (PaymentFlowStepDataUnionType[]) PaymentFlowStepDataUnionType.class.getEnumConstants()) {
                // getField works because every enum constant is a public field named after the
                // constant, and that field carries the constant's annotations.
                SerializedName serializedName = PaymentFlowStepDataUnionType.class.getField(paymentFlowStepDataUnionType.name()).getAnnotation(SerializedName.class);
                String name = serializedName == null ? paymentFlowStepDataUnionType.name() : serializedName.value();
                // If two constants produced the same name, the later one would replace the earlier
                // one in nameToConstant, while both would keep their own entries in
                // constantToName.
                this.nameToConstant.put(name, paymentFlowStepDataUnionType);
                this.constantToName.put(paymentFlowStepDataUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // Thrown only if a constant had no field of its name, which enum constants rule out.
            throw new AssertionError(e);
        }
    }

    @Override
    public PaymentFlowStepDataUnionType read(JsonReader jsonReader) throws IOException {
        // Example: a string that matches no name gives null from the map, and the method returns
        // UNKNOWN instead, so read never yields null.
        PaymentFlowStepDataUnionType paymentFlowStepDataUnionType = this.nameToConstant.get(jsonReader.nextString());
        return paymentFlowStepDataUnionType == null ? PaymentFlowStepDataUnionType.UNKNOWN : paymentFlowStepDataUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentFlowStepDataUnionType paymentFlowStepDataUnionType) throws IOException {
        // The constructor adds every constant to constantToName, so any non-null constant is
        // written as its mapped name.
        jsonWriter.value(paymentFlowStepDataUnionType == null ? null : this.constantToName.get(paymentFlowStepDataUnionType));
    }
}
