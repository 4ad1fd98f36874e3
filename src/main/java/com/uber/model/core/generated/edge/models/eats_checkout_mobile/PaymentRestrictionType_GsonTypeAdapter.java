/*
 * Maps PaymentRestrictionType constants to JSON strings and back through two lookup tables built
 * once in the constructor. A constant's JSON name is its Java name, unless its field carries
 * @SerializedName, whose value then replaces the name in both tables. Reading an unrecognised
 * string yields INVALID instead of failing, and writing null produces a JSON null.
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
public final class PaymentRestrictionType_GsonTypeAdapter extends TypeAdapter<PaymentRestrictionType> {
    private final HashMap<PaymentRestrictionType, String> constantToName;
    private final HashMap<String, PaymentRestrictionType> nameToConstant;

    public PaymentRestrictionType_GsonTypeAdapter() {
        int length = PaymentRestrictionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (PaymentRestrictionType paymentRestrictionType : PaymentRestrictionType.class.getEnumConstants()) {
                String name = paymentRestrictionType.name();
                // Each enum constant is a public field with the same name, so getField always
                // finds it. That is why the checked exception below is turned into an
                // AssertionError.
                SerializedName serializedName = PaymentRestrictionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, paymentRestrictionType);
                this.constantToName.put(paymentRestrictionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public PaymentRestrictionType read(JsonReader jsonReader) throws IOException {
        // For example, "MAX_AMOUNT" maps to its constant, while an unlisted string such as
        // "MIN_AMOUNT" misses the table and becomes INVALID.
        PaymentRestrictionType paymentRestrictionType = this.nameToConstant.get(jsonReader.nextString());
        return paymentRestrictionType == null ? PaymentRestrictionType.INVALID : paymentRestrictionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentRestrictionType paymentRestrictionType) throws IOException {
        String str = null;
        if (paymentRestrictionType != null) {
            str = this.constantToName.get(paymentRestrictionType);
        }
        // JsonWriter.value with a null String writes a JSON null.
        jsonWriter.value(str);
    }
}
