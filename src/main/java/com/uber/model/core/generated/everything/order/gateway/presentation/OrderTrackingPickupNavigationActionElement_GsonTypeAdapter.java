/*
 * Converts an OrderTrackingPickupNavigationActionElement to and from a JSON object with a single
 * orderUuid key. A cached OrderUuid adapter, fetched once from the shared Gson instance, handles
 * the nested value for both write and read. Reading scans all keys of the object, keeps orderUuid,
 * skips the rest, and hands the builder's result back after the object closes.
 */
package com.uber.model.core.generated.everything.order.gateway.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class OrderTrackingPickupNavigationActionElement_GsonTypeAdapter extends TypeAdapter<OrderTrackingPickupNavigationActionElement> {
    /**
     * Set the first time write or read needs it. Volatile so the stored adapter is visible across
     * threads, and a first-use race at most fetches it twice.
     */
    private volatile TypeAdapter<OrderUuid> orderUuid_adapter;
    private final Gson gson;

    public OrderTrackingPickupNavigationActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderTrackingPickupNavigationActionElement orderTrackingPickupNavigationActionElement) throws IOException {
        // A null element is written as a bare JSON null, which read turns back into null.
        if (orderTrackingPickupNavigationActionElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("orderUuid");
        // The name is always written first. A null value then becomes an explicit null, dropped
        // with the name by a writer whose serializeNulls setting is off.
        if (orderTrackingPickupNavigationActionElement.orderUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.orderUuid_adapter == null) {
                this.orderUuid_adapter = this.gson.getAdapter(OrderUuid.class);
            }
            this.orderUuid_adapter.write(jsonWriter, orderTrackingPickupNavigationActionElement.orderUuid());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderTrackingPickupNavigationActionElement read(JsonReader jsonReader) throws IOException {
        OrderTrackingPickupNavigationActionElement.Builder builder = OrderTrackingPickupNavigationActionElement.builder();
        // A null token where the object should be gives a null result without reading any keys.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and skipped, so {"orderUuid": null} yields the same builder
            // state as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int fieldIndex = -1;
                // A matching hash alone is not enough. equals must also confirm the name, so only
                // "orderUuid" maps to index 0.
                if (nextName.hashCode() == -391538647 && nextName.equals("orderUuid")) {
                    fieldIndex = 0;
                }
                switch (fieldIndex) {
                    case 0:
                        if (this.orderUuid_adapter == null) {
                            this.orderUuid_adapter = this.gson.getAdapter(OrderUuid.class);
                        }
                        builder.orderUuid(this.orderUuid_adapter.read(jsonReader));
                        break;
                    // Other keys have their whole value skipped, which lets extra keys pass
                    // without error.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace, so the reader ends past this object before the builder
        // produces the element.
        jsonReader.endObject();
        return builder.build();
    }
}
