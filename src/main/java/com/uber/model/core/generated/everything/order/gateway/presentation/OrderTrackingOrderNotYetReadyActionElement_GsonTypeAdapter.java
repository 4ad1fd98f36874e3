/*
 * Converts an OrderTrackingOrderNotYetReadyActionElement to and from a JSON object whose only key
 * is orderUuid. The nested OrderUuid value goes through an adapter taken from the shared Gson
 * instance on first use and kept for later calls in either direction. Reading passes orderUuid
 * into a builder, ignores nulls and other keys, and builds once the object is closed.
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
final class OrderTrackingOrderNotYetReadyActionElement_GsonTypeAdapter extends TypeAdapter<OrderTrackingOrderNotYetReadyActionElement> {
    /**
     * Null until write or read first needs it. Volatile so another thread sees the stored adapter,
     * and a first-use race only repeats the lookup.
     */
    private volatile TypeAdapter<OrderUuid> orderUuid_adapter;
    private final Gson gson;

    public OrderTrackingOrderNotYetReadyActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderTrackingOrderNotYetReadyActionElement orderTrackingOrderNotYetReadyActionElement) throws IOException {
        // Null input yields a JSON null token instead of an object.
        if (orderTrackingOrderNotYetReadyActionElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("orderUuid");
        // The key is emitted regardless, and a null value becomes an explicit null that a writer
        // with serializeNulls off drops with its name.
        if (orderTrackingOrderNotYetReadyActionElement.orderUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.orderUuid_adapter == null) {
                this.orderUuid_adapter = this.gson.getAdapter(OrderUuid.class);
            }
            this.orderUuid_adapter.write(jsonWriter, orderTrackingOrderNotYetReadyActionElement.orderUuid());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderTrackingOrderNotYetReadyActionElement read(JsonReader jsonReader) throws IOException {
        OrderTrackingOrderNotYetReadyActionElement.Builder builder = OrderTrackingOrderNotYetReadyActionElement.builder();
        // Returns null for a JSON null, so callers must expect a null element as well as a built
        // one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and otherwise ignored, leaving orderUuid unset in the
            // builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int fieldIndex = -1;
                // Hash first, then equals: only the exact key "orderUuid" reaches index 0, and any
                // other key stays at -1.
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
                    // Unmatched keys have their full value skipped, arrays and objects included,
                    // keeping the reader aligned.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // The object is closed before build, so the returned element reflects only keys inside it.
        jsonReader.endObject();
        return builder.build();
    }
}
