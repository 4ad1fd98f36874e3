/*
 * Converts an OrderTrackingShareOrderActionElement to and from a JSON object with the keys
 * orderUuid and shareText. orderUuid goes through an OrderUuid adapter fetched from the shared
 * Gson instance on first use and cached, while shareText is written and read directly as a JSON
 * string. Reading fills a builder from recognised keys, ignores nulls and other keys, and builds
 * after the object closes.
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
final class OrderTrackingShareOrderActionElement_GsonTypeAdapter extends TypeAdapter<OrderTrackingShareOrderActionElement> {
    /**
     * The only cached adapter. shareText needs none because it is handled directly as a string.
     */
    private volatile TypeAdapter<OrderUuid> orderUuid_adapter;
    private final Gson gson;

    public OrderTrackingShareOrderActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderTrackingShareOrderActionElement orderTrackingShareOrderActionElement) throws IOException {
        // A null element is written as JSON null, which read maps back to null.
        if (orderTrackingShareOrderActionElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("orderUuid");
        // A null orderUuid is written as an explicit null after its key, and a writer with
        // serializeNulls off drops both.
        if (orderTrackingShareOrderActionElement.orderUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.orderUuid_adapter == null) {
                this.orderUuid_adapter = this.gson.getAdapter(OrderUuid.class);
            }
            this.orderUuid_adapter.write(jsonWriter, orderTrackingShareOrderActionElement.orderUuid());
        }
        jsonWriter.name("shareText");
        // JsonWriter.value(String) writes a null string as JSON null, so a missing shareText is
        // handled the same way as a null orderUuid without a separate check.
        jsonWriter.value(orderTrackingShareOrderActionElement.shareText());
        jsonWriter.endObject();
    }

    @Override
    public OrderTrackingShareOrderActionElement read(JsonReader jsonReader) throws IOException {
        OrderTrackingShareOrderActionElement.Builder builder = OrderTrackingShareOrderActionElement.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and ignored for both keys, so a null shareText never
            // reaches the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int fieldIndex = -1;
                // Two candidates are screened by hash, and equals confirms each: "shareText" gives
                // 1, "orderUuid" gives 0, and anything else stays -1.
                int hashCode = nextName.hashCode();
                if (hashCode != -1582038612) {
                    if (hashCode == -391538647) {
                        if (nextName.equals("orderUuid")) {
                            fieldIndex = 0;
                        }
                    }
                } else if (nextName.equals("shareText")) {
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
                        // nextString also accepts a JSON number and returns its text, so
                        // "shareText": 5 reads as "5". An object or array value here throws
                        // instead.
                        builder.shareText(jsonReader.nextString());
                        break;
                    // Unmatched keys have their full value skipped, so extra keys do not stop
                    // parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Closes the object before building the element from the collected values.
        jsonReader.endObject();
        return builder.build();
    }
}
