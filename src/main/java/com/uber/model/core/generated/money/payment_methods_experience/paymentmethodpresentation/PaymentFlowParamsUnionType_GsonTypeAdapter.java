/*
 * Maps PaymentFlowParamsUnionType constants to JSON strings and back. The constructor builds two
 * lookup maps once, using each constant's @SerializedName value when present and its declared name
 * otherwise. After that, read and write only consult the maps, and an unrecognized string reads as
 * UNKNOWN rather than failing.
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
public final class PaymentFlowParamsUnionType_GsonTypeAdapter extends TypeAdapter<PaymentFlowParamsUnionType> {
    /**
     * Used only by write, while nameToConstant below is used only by read. Both maps are filled in
     * the constructor and not modified afterwards.
     */
    private final HashMap<PaymentFlowParamsUnionType, String> constantToName;
    private final HashMap<String, PaymentFlowParamsUnionType> nameToConstant;

    public PaymentFlowParamsUnionType_GsonTypeAdapter() {
        // Both maps are sized to the number of constants, so they do not resize while being
        // filled.
        int length = ((PaymentFlowParamsUnionType[]) PaymentFlowParamsUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (PaymentFlowParamsUnionType paymentFlowParamsUnionType : (PaymentFlowParamsUnionType[]) PaymentFlowParamsUnionType.class.getEnumConstants()) {
                // Enum constants are public fields of their enum class, so getField finds each
                // constant by name and exposes any annotation placed on it.
                SerializedName serializedName = PaymentFlowParamsUnionType.class.getField(paymentFlowParamsUnionType.name()).getAnnotation(SerializedName.class);
                // Example: a constant FOO annotated with @SerializedName value foo maps to foo in
                // both directions. If FOO has no annotation, it maps to FOO.
                String name = serializedName == null ? paymentFlowParamsUnionType.name() : serializedName.value();
                this.nameToConstant.put(name, paymentFlowParamsUnionType);
                this.constantToName.put(paymentFlowParamsUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // This would require a constant with no matching field, which enum constants cannot
            // have. AssertionError marks the case as impossible rather than recoverable.
            throw new AssertionError(e);
        }
    }

    @Override
    public PaymentFlowParamsUnionType read(JsonReader jsonReader) throws IOException {
        // The lookup is exact and case-sensitive. A JSON null here would make nextString throw,
        // which is why the object adapters shown consume null tokens before delegating to this
        // method.
        PaymentFlowParamsUnionType paymentFlowParamsUnionType = this.nameToConstant.get(jsonReader.nextString());
        return paymentFlowParamsUnionType == null ? PaymentFlowParamsUnionType.UNKNOWN : paymentFlowParamsUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentFlowParamsUnionType paymentFlowParamsUnionType) throws IOException {
        // A null constant is written as a JSON null; any other constant is written as its mapped
        // name.
        jsonWriter.value(paymentFlowParamsUnionType == null ? null : this.constantToName.get(paymentFlowParamsUnionType));
    }
}
