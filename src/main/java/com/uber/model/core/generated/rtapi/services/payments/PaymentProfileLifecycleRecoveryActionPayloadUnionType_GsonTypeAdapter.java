/*
 * Builds two lookup maps once, in the constructor, from the enum's constants; after that each read
 * or write is a single hash lookup.
 */
package com.uber.model.core.generated.rtapi.services.payments;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each PaymentProfileLifecycleRecoveryActionPayloadUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class PaymentProfileLifecycleRecoveryActionPayloadUnionType_GsonTypeAdapter extends TypeAdapter<PaymentProfileLifecycleRecoveryActionPayloadUnionType> {
    private final HashMap<PaymentProfileLifecycleRecoveryActionPayloadUnionType, String> constantToName;
    private final HashMap<String, PaymentProfileLifecycleRecoveryActionPayloadUnionType> nameToConstant;

    public PaymentProfileLifecycleRecoveryActionPayloadUnionType_GsonTypeAdapter() {
        // Both maps are sized to the constant count up front; the loop puts one entry per constant
        // in each, and if two constants end up with the same JSON name the later one wins on read.
        PaymentProfileLifecycleRecoveryActionPayloadUnionType[] constants = PaymentProfileLifecycleRecoveryActionPayloadUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (PaymentProfileLifecycleRecoveryActionPayloadUnionType constant : constants) {
                String name = constant.name();
                // getField cannot miss here, since each enum constant is a public static field
                // named exactly name(); the catch turns the checked exception into an
                // AssertionError.
                SerializedName annotation = PaymentProfileLifecycleRecoveryActionPayloadUnionType.class.getField(name).getAnnotation(SerializedName.class);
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
    public PaymentProfileLifecycleRecoveryActionPayloadUnionType read(JsonReader jsonReader) throws IOException {
        // nextString throws on a JSON null token, so a caller must consume a null before calling;
        // the payload adapter does that in its read loop. Example: a name that no constant maps to
        // returns UNKNOWN.
        PaymentProfileLifecycleRecoveryActionPayloadUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? PaymentProfileLifecycleRecoveryActionPayloadUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentProfileLifecycleRecoveryActionPayloadUnionType value) throws IOException {
        // Every constant has a map entry, so only a null value writes JSON null.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
