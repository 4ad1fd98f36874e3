/*
 * Maps PaymentPolicyUpdateModalButtonActionUnionType constants to and from JSON strings. The
 * constructor fills two lookup tables once from the enum's constants, using each constant's
 * @SerializedName value when present and its Java name otherwise. After that, read and write only
 * look up in those tables, so they share no other state.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class PaymentPolicyUpdateModalButtonActionUnionType_GsonTypeAdapter extends TypeAdapter<PaymentPolicyUpdateModalButtonActionUnionType> {
    /**
     * This table is keyed by wire name; if two constants carried the same wire name, the one later
     * in declaration order would overwrite the earlier here.
     */
    private final HashMap<String, PaymentPolicyUpdateModalButtonActionUnionType> nameToConstant;
    private final HashMap<PaymentPolicyUpdateModalButtonActionUnionType, String> constantToName;

    public PaymentPolicyUpdateModalButtonActionUnionType_GsonTypeAdapter() {
        // The enum's constant count sizes both tables up front.
        int length = PaymentPolicyUpdateModalButtonActionUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (PaymentPolicyUpdateModalButtonActionUnionType constant : PaymentPolicyUpdateModalButtonActionUnionType.class.getEnumConstants()) {
                // Every enum constant is a public static field with the constant's name, so
                // getField finds it; that is why the checked exception is rethrown as an
                // AssertionError.
                Field field = PaymentPolicyUpdateModalButtonActionUnionType.class.getField(constant.name());
                SerializedName serializedName = field.getAnnotation(SerializedName.class);
                String name = constant.name();
                // Example: a constant FOO annotated @SerializedName("foo_action") is stored under
                // "foo_action", and a JSON "FOO" would then not match it.
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public PaymentPolicyUpdateModalButtonActionUnionType read(JsonReader jsonReader) throws IOException {
        // Any string that is not a known wire name reads as UNKNOWN instead of failing. The reader
        // must be on a string value, so callers consume a JSON null before calling.
        PaymentPolicyUpdateModalButtonActionUnionType paymentPolicyUpdateModalButtonActionUnionType = this.nameToConstant.get(jsonReader.nextString());
        return paymentPolicyUpdateModalButtonActionUnionType == null ? PaymentPolicyUpdateModalButtonActionUnionType.UNKNOWN : paymentPolicyUpdateModalButtonActionUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentPolicyUpdateModalButtonActionUnionType paymentPolicyUpdateModalButtonActionUnionType) throws IOException {
        // A null constant produces a JSON null.
        String str = null;
        if (paymentPolicyUpdateModalButtonActionUnionType != null) {
            str = this.constantToName.get(paymentPolicyUpdateModalButtonActionUnionType);
        }
        jsonWriter.value(str);
    }
}
