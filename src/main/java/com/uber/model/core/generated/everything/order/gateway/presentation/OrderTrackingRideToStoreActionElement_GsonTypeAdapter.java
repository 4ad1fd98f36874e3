/*
 * Converts an OrderTrackingRideToStoreActionElement to and from a JSON object whose one key is
 * orderUuid. Both directions share an OrderUuid adapter that is looked up from the Gson instance
 * on first use and then reused. Reading copies orderUuid into a builder, passes over nulls and
 * unknown keys, and builds once the object has been closed.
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
final class OrderTrackingRideToStoreActionElement_GsonTypeAdapter extends TypeAdapter<OrderTrackingRideToStoreActionElement> {
    /**
     * Starts null and is filled on first use by either direction. Volatile publishes the stored
     * adapter, though concurrent first calls may each fetch it.
     */
    private volatile TypeAdapter<OrderUuid> orderUuid_adapter;
    private final Gson gson;

    public OrderTrackingRideToStoreActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderTrackingRideToStoreActionElement orderTrackingRideToStoreActionElement) throws IOException {
        // Null input becomes a JSON null token, the same token read maps back to null.
        if (orderTrackingRideToStoreActionElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("orderUuid");
        // The orderUuid key is always named. A null value writes an explicit null, which a writer
        // with serializeNulls off omits together with the name.
        if (orderTrackingRideToStoreActionElement.orderUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.orderUuid_adapter == null) {
                this.orderUuid_adapter = this.gson.getAdapter(OrderUuid.class);
            }
            this.orderUuid_adapter.write(jsonWriter, orderTrackingRideToStoreActionElement.orderUuid());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderTrackingRideToStoreActionElement read(JsonReader jsonReader) throws IOException {
        OrderTrackingRideToStoreActionElement.Builder builder = OrderTrackingRideToStoreActionElement.builder();
        // A JSON null for the whole object returns null before the builder is used.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed without setting anything, so they read like absent keys.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int fieldIndex = -1;
                // The hash check filters, and equals decides, so a colliding key still ends at -1
                // and is skipped.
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
                    // Skips the entire value of any other key, nested content included, so parsing
                    // continues at the next name.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // The object must be fully consumed before building, leaving the reader positioned for its
        // caller.
        jsonReader.endObject();
        return builder.build();
    }
}
