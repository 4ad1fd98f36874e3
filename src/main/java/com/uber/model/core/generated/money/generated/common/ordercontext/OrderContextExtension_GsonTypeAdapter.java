/*
 * Converts OrderContextExtension to and from a JSON object with two members: "deliveryEatsOrder",
 * a DeliveryEatsOrder from the eats extension package, and "type", an
 * OrderContextExtensionUnionType. Both are delegated to the adapters the shared Gson instance
 * returns for those types, each looked up on first use and cached. Write always names both members
 * and writes JSON null for one that is absent. Read fills the builder with whichever non-null
 * members appear, in any order.
 */
package com.uber.model.core.generated.money.generated.common.ordercontext;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.money.generated.common.ordercontext.extension.eats.DeliveryEatsOrder;

import java.io.IOException;

/**
 * Reads and writes OrderContextExtension as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderContextExtension_GsonTypeAdapter extends TypeAdapter<OrderContextExtension> {
    private final Gson gson;
    /**
     * These fields are null until write or read first needs them. volatile makes an adapter stored
     * by one thread visible to others.
     */
    private volatile TypeAdapter<DeliveryEatsOrder> deliveryEatsOrder_adapter;
    private volatile TypeAdapter<OrderContextExtensionUnionType> type_adapter;

    public OrderContextExtension_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OrderContextExtension value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("deliveryEatsOrder");
        // Checking for null first means the DeliveryEatsOrder adapter is neither fetched nor
        // called for an absent member.
        if (value.deliveryEatsOrder() == null) {
            jsonWriter.nullValue();
        } else {
            if (deliveryEatsOrder_adapter == null) {
                deliveryEatsOrder_adapter = gson.getAdapter(DeliveryEatsOrder.class);
            }
            deliveryEatsOrder_adapter.write(jsonWriter, value.deliveryEatsOrder());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(OrderContextExtensionUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OrderContextExtension read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OrderContextExtension.Builder builder = OrderContextExtension.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null is read off the stream before the switch, so the next nextName call finds a
            // name rather than a pending value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "deliveryEatsOrder":
                    if (deliveryEatsOrder_adapter == null) {
                        deliveryEatsOrder_adapter = gson.getAdapter(DeliveryEatsOrder.class);
                    }
                    builder.deliveryEatsOrder(deliveryEatsOrder_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(OrderContextExtensionUnionType.class);
                    }
                    // No check is made here that type agrees with which member is present; each
                    // member is set on its own.
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown members are skipped whole, nested content included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
