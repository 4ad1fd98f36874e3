/*
 * Maps PaymentPolicyUpdateModalUnionType constants to and from JSON strings through two tables
 * that the constructor builds once. Each constant's wire name is its @SerializedName value when
 * annotated and its Java name otherwise. read and write use only those tables, so an instance can
 * be shared once built.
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
public final class PaymentPolicyUpdateModalUnionType_GsonTypeAdapter extends TypeAdapter<PaymentPolicyUpdateModalUnionType> {
    /**
     * If two constants ever had the same wire name, the later one in declaration order would own
     * that name in this table.
     */
    private final HashMap<String, PaymentPolicyUpdateModalUnionType> nameToConstant;
    private final HashMap<PaymentPolicyUpdateModalUnionType, String> constantToName;

    public PaymentPolicyUpdateModalUnionType_GsonTypeAdapter() {
        // Both tables are sized to the enum's constant count.
        int length = PaymentPolicyUpdateModalUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (PaymentPolicyUpdateModalUnionType constant : PaymentPolicyUpdateModalUnionType.class.getEnumConstants()) {
                // Each enum constant is a public static field of the same name, so this lookup
                // cannot miss; the catch below therefore treats a miss as an AssertionError.
                Field field = PaymentPolicyUpdateModalUnionType.class.getField(constant.name());
                SerializedName serializedName = field.getAnnotation(SerializedName.class);
                String name = constant.name();
                // Example: a constant BAR declared with @SerializedName("bar_modal") is looked up
                // and written as "bar_modal", never as "BAR".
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
    public PaymentPolicyUpdateModalUnionType read(JsonReader jsonReader) throws IOException {
        // A string that is not a known wire name reads as UNKNOWN rather than throwing. The reader
        // must already be on a string value, and a JSON null has to be handled by the caller.
        PaymentPolicyUpdateModalUnionType paymentPolicyUpdateModalUnionType = this.nameToConstant.get(jsonReader.nextString());
        return paymentPolicyUpdateModalUnionType == null ? PaymentPolicyUpdateModalUnionType.UNKNOWN : paymentPolicyUpdateModalUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentPolicyUpdateModalUnionType paymentPolicyUpdateModalUnionType) throws IOException {
        // A null constant is written as a JSON null.
        String str = null;
        if (paymentPolicyUpdateModalUnionType != null) {
            str = this.constantToName.get(paymentPolicyUpdateModalUnionType);
        }
        jsonWriter.value(str);
    }
}
