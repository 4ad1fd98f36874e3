/*
 * Converts an OrderTrackingEtdSurveyActionElement to and from a JSON object whose only key is
 * orderUuid. The OrderUuid adapter is fetched from the shared Gson instance on first use by either
 * write or read and cached. Writing always names the key, and reading fills a builder from it
 * while skipping any other key.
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
final class OrderTrackingEtdSurveyActionElement_GsonTypeAdapter extends TypeAdapter<OrderTrackingEtdSurveyActionElement> {
    /**
     * Starts null and is set on first use. Volatile makes the stored adapter visible across
     * threads, and a race on first use at worst fetches it twice.
     */
    private volatile TypeAdapter<OrderUuid> orderUuid_adapter;
    private final Gson gson;

    public OrderTrackingEtdSurveyActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderTrackingEtdSurveyActionElement orderTrackingEtdSurveyActionElement) throws IOException {
        // Null input is written as JSON null, the same token read maps back to null.
        if (orderTrackingEtdSurveyActionElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("orderUuid");
        // A null orderUuid still yields the key followed by an explicit null, unless the writer
        // has serializeNulls off, which drops both.
        if (orderTrackingEtdSurveyActionElement.orderUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.orderUuid_adapter == null) {
                this.orderUuid_adapter = this.gson.getAdapter(OrderUuid.class);
            }
            this.orderUuid_adapter.write(jsonWriter, orderTrackingEtdSurveyActionElement.orderUuid());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderTrackingEtdSurveyActionElement read(JsonReader jsonReader) throws IOException {
        OrderTrackingEtdSurveyActionElement.Builder builder = OrderTrackingEtdSurveyActionElement.builder();
        // A JSON null in place of the object returns null before any key is read.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value for any key is consumed and ignored, leaving orderUuid unset in the
            // builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int fieldIndex = -1;
                // The hash test only screens the key, and equals decides, so only the exact name
                // "orderUuid" selects index 0.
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
                    // Any other key's value is skipped whole, nested structures included.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // The closing brace is consumed before building, so the reader ends just past this object.
        jsonReader.endObject();
        return builder.build();
    }
}
