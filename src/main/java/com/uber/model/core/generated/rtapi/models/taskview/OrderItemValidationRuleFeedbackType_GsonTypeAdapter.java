/*
 * Maps OrderItemValidationRuleFeedbackType constants to JSON strings and back through two hash
 * maps filled once in the constructor. Each constant's JSON name is its own name unless its field
 * carries a SerializedName.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class OrderItemValidationRuleFeedbackType_GsonTypeAdapter extends TypeAdapter<OrderItemValidationRuleFeedbackType> {
    private final HashMap<OrderItemValidationRuleFeedbackType, String> constantToName;
    private final HashMap<String, OrderItemValidationRuleFeedbackType> nameToConstant;

    /**
     * Reads each constant's public field to check for a SerializedName; none is present here, so
     * WARNING maps to "WARNING" in both directions.
     */
    public OrderItemValidationRuleFeedbackType_GsonTypeAdapter() {
        int length = OrderItemValidationRuleFeedbackType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            OrderItemValidationRuleFeedbackType[] enumConstants = OrderItemValidationRuleFeedbackType.class.getEnumConstants();
            int length2 = enumConstants.length;
            int i = 0;
            while (i < length2) {
                OrderItemValidationRuleFeedbackType constant = enumConstants[i];
                String name = constant.name();
                Field declaredField = OrderItemValidationRuleFeedbackType.class.getField(name);
                SerializedName serializedName = declaredField.getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
                i++;
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public OrderItemValidationRuleFeedbackType read(JsonReader jsonReader) throws IOException {
        // Names match exactly: "WARNING" gives WARNING, but "warning" or any unmatched string
        // gives UNKNOWN. A JSON null here would make nextString throw, but
        // OrderItemValidationRule's reader consumes null values before calling this adapter.
        OrderItemValidationRuleFeedbackType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? OrderItemValidationRuleFeedbackType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderItemValidationRuleFeedbackType orderItemValidationRuleFeedbackType) throws IOException {
        // A null constant is written as a JSON null rather than a missing value.
        jsonWriter.value(orderItemValidationRuleFeedbackType == null ? null : this.constantToName.get(orderItemValidationRuleFeedbackType));
    }
}
