/*
 * Maps PaymentBarActionUnionType constants to and from JSON strings, using a constant's
 * @SerializedName value where it has one and its enum name otherwise. The constructor fills two
 * lookup maps once, and write and read only query them; unmatched strings read as UNKNOWN.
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
public final class PaymentBarActionUnionType_GsonTypeAdapter extends TypeAdapter<PaymentBarActionUnionType> {
    private final HashMap<String, PaymentBarActionUnionType> nameToConstant;
    private final HashMap<PaymentBarActionUnionType, String> constantToName;

    public PaymentBarActionUnionType_GsonTypeAdapter() {
        // Both maps are given the constant count as their initial capacity.
        int length = PaymentBarActionUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (PaymentBarActionUnionType constant : PaymentBarActionUnionType.class.getEnumConstants()) {
                Class<PaymentBarActionUnionType> cls = PaymentBarActionUnionType.class;
                String name = constant.name();
                // Each enum constant is a public field of its enum class, so getField with the
                // constant's name finds it and exposes its annotations.
                SerializedName annotation = cls.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants share a serialized name, the later one replaces the earlier in
                // nameToConstant, while constantToName keeps an entry for each.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Rethrown as an AssertionError because a field for every enum constant is expected to
            // exist.
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentBarActionUnionType value) throws IOException {
        // A null constant writes JSON null.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }

    @Override
    public PaymentBarActionUnionType read(JsonReader jsonReader) throws IOException {
        // nextString throws IllegalStateException on a JSON null, object or array, so the caller
        // must handle a null token first; any string not in the map becomes UNKNOWN instead of
        // null.
        PaymentBarActionUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? PaymentBarActionUnionType.UNKNOWN : constant;
    }
}
