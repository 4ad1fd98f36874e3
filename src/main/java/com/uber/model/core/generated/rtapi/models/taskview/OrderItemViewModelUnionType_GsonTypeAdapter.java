/*
 * Maps OrderItemViewModelUnionType constants to JSON strings and back through two hash maps filled
 * once in the constructor. Reading falls back to UNKNOWN for any name not in the map.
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
public final class OrderItemViewModelUnionType_GsonTypeAdapter extends TypeAdapter<OrderItemViewModelUnionType> {
    private final HashMap<OrderItemViewModelUnionType, String> constantToName;
    private final HashMap<String, OrderItemViewModelUnionType> nameToConstant;

    /**
     * For each constant, the public field of the same name is checked for a SerializedName, whose
     * value then replaces the constant name in both maps, so reads expect and writes emit the
     * annotated name. If two constants end up with the same name, nameToConstant keeps the later
     * one.
     */
    public OrderItemViewModelUnionType_GsonTypeAdapter() {
        int length = OrderItemViewModelUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            OrderItemViewModelUnionType[] enumConstants = OrderItemViewModelUnionType.class.getEnumConstants();
            int length2 = enumConstants.length;
            int i = 0;
            while (i < length2) {
                OrderItemViewModelUnionType constant = enumConstants[i];
                String name = constant.name();
                Field declaredField = OrderItemViewModelUnionType.class.getField(name);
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
    public OrderItemViewModelUnionType read(JsonReader jsonReader) throws IOException {
        // Lookup is exact and case-sensitive; a string that matches no name gives UNKNOWN rather
        // than failing.
        OrderItemViewModelUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? OrderItemViewModelUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderItemViewModelUnionType orderItemViewModelUnionType) throws IOException {
        // A null constant is written as a JSON null.
        jsonWriter.value(orderItemViewModelUnionType == null ? null : this.constantToName.get(orderItemViewModelUnionType));
    }
}
