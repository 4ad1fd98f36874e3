/*
 * Converts PaymentBarTooltipMetadataUnionType constants to and from JSON strings for Gson. The
 * constructor walks every constant once, takes its @SerializedName value when present and its Java
 * name otherwise, and fills two lookup maps. read and write only consult those maps. A string with
 * no entry reads as UNKNOWN instead of failing, and a null constant is written as JSON null.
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
public final class PaymentBarTooltipMetadataUnionType_GsonTypeAdapter extends TypeAdapter<PaymentBarTooltipMetadataUnionType> {
    /**
     * Wire name to constant, used by read. Lookup is exact and case-sensitive.
     */
    private final HashMap<String, PaymentBarTooltipMetadataUnionType> nameToConstant;
    private final HashMap<PaymentBarTooltipMetadataUnionType, String> constantToName;

    public PaymentBarTooltipMetadataUnionType_GsonTypeAdapter() {
        // The constant count is used as the initial capacity of both maps.
        int length = PaymentBarTooltipMetadataUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            for (PaymentBarTooltipMetadataUnionType paymentBarTooltipMetadataUnionType : PaymentBarTooltipMetadataUnionType.class.getEnumConstants()) {
                String name = paymentBarTooltipMetadataUnionType.name();
                // Each enum constant is a public static field named by name(), so getField finds
                // it. The annotation, if present, replaces that name as the wire name.
                SerializedName serializedName = (SerializedName) PaymentBarTooltipMetadataUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, paymentBarTooltipMetadataUnionType);
                this.constantToName.put(paymentBarTooltipMetadataUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // Reachable only if a constant had no field of its own name, which enum layout rules
            // out. The checked exception is rethrown as an error.
            throw new AssertionError(e);
        }
    }

    @Override
    public PaymentBarTooltipMetadataUnionType read(JsonReader jsonReader) throws IOException {
        PaymentBarTooltipMetadataUnionType paymentBarTooltipMetadataUnionType = this.nameToConstant.get(jsonReader.nextString());
        // Input holding a value this enum lacks still parses, as UNKNOWN.
        return paymentBarTooltipMetadataUnionType == null ? PaymentBarTooltipMetadataUnionType.UNKNOWN : paymentBarTooltipMetadataUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentBarTooltipMetadataUnionType paymentBarTooltipMetadataUnionType) throws IOException {
        String str;
        if (paymentBarTooltipMetadataUnionType == null) {
            str = null;
        } else {
            str = this.constantToName.get(paymentBarTooltipMetadataUnionType);
        }
        jsonWriter.value((String) str);
    }
}
