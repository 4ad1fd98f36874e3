/*
 * Converts an OrderTrackingCompleteOrderActionElement to and from a JSON object with the keys
 * orderUuid and bottomSheet. Both fields are handed to adapters that are fetched from the shared
 * Gson instance on first use and cached in fields, so write and read reuse the same nested
 * adapters. Writing emits both keys in a fixed order. Reading fills a builder one key at a time
 * and builds the element only after the closing brace is consumed.
 */
package com.uber.model.core.generated.everything.order.gateway.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class OrderTrackingCompleteOrderActionElement_GsonTypeAdapter extends TypeAdapter<OrderTrackingCompleteOrderActionElement> {
    /**
     * Filled lazily by whichever of write or read needs it first. Volatile makes a stored adapter
     * visible to other threads, but two threads racing on the first use may each fetch one, and
     * the later store wins.
     */
    private volatile TypeAdapter<BottomSheet> bottomSheet_adapter;
    private volatile TypeAdapter<OrderUuid> orderUuid_adapter;
    /**
     * Supplies the nested adapters through getAdapter, which runs again only while the matching
     * cache field is still null.
     */
    private final Gson gson;

    public OrderTrackingCompleteOrderActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderTrackingCompleteOrderActionElement orderTrackingCompleteOrderActionElement) throws IOException {
        // A null element is written as JSON null rather than an empty object, and read turns that
        // token back into null.
        if (orderTrackingCompleteOrderActionElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("orderUuid");
        // The key name is always written first. A null field then writes an explicit null, and
        // JsonWriter drops both the name and the null when its serializeNulls setting is off.
        if (orderTrackingCompleteOrderActionElement.orderUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.orderUuid_adapter == null) {
                this.orderUuid_adapter = this.gson.getAdapter(OrderUuid.class);
            }
            this.orderUuid_adapter.write(jsonWriter, orderTrackingCompleteOrderActionElement.orderUuid());
        }
        jsonWriter.name("bottomSheet");
        if (orderTrackingCompleteOrderActionElement.bottomSheet() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bottomSheet_adapter == null) {
                this.bottomSheet_adapter = this.gson.getAdapter(BottomSheet.class);
            }
            this.bottomSheet_adapter.write(jsonWriter, orderTrackingCompleteOrderActionElement.bottomSheet());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderTrackingCompleteOrderActionElement read(JsonReader jsonReader) throws IOException {
        OrderTrackingCompleteOrderActionElement.Builder builder = OrderTrackingCompleteOrderActionElement.builder();
        // A JSON null in place of the object yields null rather than an element built from an
        // empty builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed but leaves the builder field unset, so {"orderUuid": null}
            // reads the same as an object with no orderUuid key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int fieldIndex = -1;
                // The hash comparison narrows the candidates cheaply and equals confirms the
                // match, so a different key with a colliding hash still ends at fieldIndex -1.
                int hashCode = nextName.hashCode();
                if (hashCode != -620399116) {
                    if (hashCode == -391538647) {
                        if (nextName.equals("orderUuid")) {
                            fieldIndex = 0;
                        }
                    }
                } else if (nextName.equals("bottomSheet")) {
                    fieldIndex = 1;
                }
                switch (fieldIndex) {
                    case 0:
                        if (this.orderUuid_adapter == null) {
                            this.orderUuid_adapter = this.gson.getAdapter(OrderUuid.class);
                        }
                        builder.orderUuid(this.orderUuid_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.bottomSheet_adapter == null) {
                            this.bottomSheet_adapter = this.gson.getAdapter(BottomSheet.class);
                        }
                        builder.bottomSheet(this.bottomSheet_adapter.read(jsonReader));
                        break;
                    // Any other key has its whole value skipped, nested objects and arrays
                    // included, so extra keys do not stop parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // The object must be closed before building, so the reader is left positioned after this
        // object for its caller.
        jsonReader.endObject();
        return builder.build();
    }
}
