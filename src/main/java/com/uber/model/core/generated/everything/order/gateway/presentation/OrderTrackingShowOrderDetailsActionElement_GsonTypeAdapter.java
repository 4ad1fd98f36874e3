/*
 * Converts an OrderTrackingShowOrderDetailsActionElement to and from a JSON object with one key,
 * orderUuid. The nested value is handled by an OrderUuid adapter taken from the shared Gson
 * instance when write or read first needs it, then reused. Reading puts orderUuid into a builder,
 * skips nulls and unknown keys, and builds once the closing brace is consumed.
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
final class OrderTrackingShowOrderDetailsActionElement_GsonTypeAdapter extends TypeAdapter<OrderTrackingShowOrderDetailsActionElement> {
    /**
     * Null until first use, then reused. Volatile makes the stored adapter visible across threads,
     * and a first-use race only repeats the lookup.
     */
    private volatile TypeAdapter<OrderUuid> orderUuid_adapter;
    private final Gson gson;

    public OrderTrackingShowOrderDetailsActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderTrackingShowOrderDetailsActionElement orderTrackingShowOrderDetailsActionElement) throws IOException {
        // Null input is written as a JSON null token rather than an object.
        if (orderTrackingShowOrderDetailsActionElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("orderUuid");
        // The key is written even for a null value. The explicit null that follows is dropped,
        // together with the name, by a writer with serializeNulls off.
        if (orderTrackingShowOrderDetailsActionElement.orderUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.orderUuid_adapter == null) {
                this.orderUuid_adapter = this.gson.getAdapter(OrderUuid.class);
            }
            this.orderUuid_adapter.write(jsonWriter, orderTrackingShowOrderDetailsActionElement.orderUuid());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderTrackingShowOrderDetailsActionElement read(JsonReader jsonReader) throws IOException {
        OrderTrackingShowOrderDetailsActionElement.Builder builder = OrderTrackingShowOrderDetailsActionElement.builder();
        // A JSON null instead of an object returns null before any key is examined.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and leaves orderUuid unset, so it reads the same as a
            // missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int fieldIndex = -1;
                // Only an exact "orderUuid" passes both the hash screen and equals. With
                // {"orderUuid": X, "x": []}, X goes to the builder and the array is skipped.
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
                    // Other keys have their whole value skipped, which keeps the reader aligned
                    // for the next name.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace before building, leaving the reader just past this object.
        jsonReader.endObject();
        return builder.build();
    }
}
