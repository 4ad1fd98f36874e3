/*
 * Translates OrderModificationActionType constants to and from JSON strings through two lookup
 * maps filled once in the constructor. Each constant's JSON name is its SerializedName value if
 * the constant is annotated, and its Java name otherwise.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class OrderModificationActionType_GsonTypeAdapter extends TypeAdapter<OrderModificationActionType> {
    private final HashMap<OrderModificationActionType, String> constantToName;
    private final HashMap<String, OrderModificationActionType> nameToConstant;

    public OrderModificationActionType_GsonTypeAdapter() {
        int length = ((OrderModificationActionType[]) OrderModificationActionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (OrderModificationActionType orderModificationActionType : (OrderModificationActionType[]) OrderModificationActionType.class.getEnumConstants()) {
                String name = orderModificationActionType.name();
                // getField reaches the public static field behind each constant in order to read
                // its annotation; every constant has a field of its own name, so the
                // NoSuchFieldException below is wrapped as an AssertionError rather than handled.
                SerializedName serializedName = (SerializedName) OrderModificationActionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, orderModificationActionType);
                this.constantToName.put(orderModificationActionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public OrderModificationActionType read(JsonReader jsonReader) throws IOException {
        // With no annotations on the shown constants, "ORDER_MODIFICATION_ACTION_TYPE_ADD_ITEMS"
        // maps back to that constant, while an unlisted string such as "NEW_KIND" yields
        // ORDER_MODIFICATION_ACTION_TYPE_UNKNOWN instead of null or an error.
        OrderModificationActionType orderModificationActionType = this.nameToConstant.get(jsonReader.nextString());
        return orderModificationActionType == null ? OrderModificationActionType.ORDER_MODIFICATION_ACTION_TYPE_UNKNOWN : orderModificationActionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderModificationActionType orderModificationActionType) throws IOException {
        // A null constant is written as JSON null.
        jsonWriter.value(orderModificationActionType == null ? null : this.constantToName.get(orderModificationActionType));
    }
}
