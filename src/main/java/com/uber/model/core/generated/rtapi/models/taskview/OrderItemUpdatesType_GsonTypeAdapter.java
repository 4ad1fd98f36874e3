/*
 * Maps OrderItemUpdatesType constants to JSON strings and back, using two hash maps built once in
 * the constructor. Each constant's JSON name is its own name or its SerializedName override.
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
public final class OrderItemUpdatesType_GsonTypeAdapter extends TypeAdapter<OrderItemUpdatesType> {
    private final HashMap<OrderItemUpdatesType, String> constantToName;
    private final HashMap<String, OrderItemUpdatesType> nameToConstant;

    /**
     * For each constant, looks up the public field of the same name and uses its SerializedName
     * value if present; no constant here carries one, so ITEM_ADDED maps to "ITEM_ADDED" in both
     * maps.
     */
    public OrderItemUpdatesType_GsonTypeAdapter() {
        int length = OrderItemUpdatesType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            OrderItemUpdatesType[] enumConstants = OrderItemUpdatesType.class.getEnumConstants();
            int length2 = enumConstants.length;
            int i = 0;
            while (i < length2) {
                OrderItemUpdatesType constant = enumConstants[i];
                String name = constant.name();
                Field declaredField = OrderItemUpdatesType.class.getField(name);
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
    public OrderItemUpdatesType read(JsonReader jsonReader) throws IOException {
        // Lookup is exact: "ITEM_REMOVED" gives ITEM_REMOVED, while "item_removed" or any other
        // unmatched string gives UNKNOWN; nextString also accepts a JSON number, read as its text.
        OrderItemUpdatesType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? OrderItemUpdatesType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderItemUpdatesType orderItemUpdatesType) throws IOException {
        // A null constant is written as a JSON null.
        jsonWriter.value(orderItemUpdatesType == null ? null : this.constantToName.get(orderItemUpdatesType));
    }
}
