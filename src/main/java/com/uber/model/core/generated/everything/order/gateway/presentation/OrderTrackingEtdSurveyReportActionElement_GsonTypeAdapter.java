/*
 * Converts an OrderTrackingEtdSurveyReportActionElement to and from a JSON object holding just
 * orderUuid. Write and read share one OrderUuid adapter, which is looked up from the Gson instance
 * the first time either needs it. Reading walks every key of the object, keeps orderUuid and skips
 * the rest, then builds the element from the builder.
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
final class OrderTrackingEtdSurveyReportActionElement_GsonTypeAdapter extends TypeAdapter<OrderTrackingEtdSurveyReportActionElement> {
    /**
     * Lazily filled by write or read. Volatile publishes it to other threads, though concurrent
     * first calls may each look it up and the last store wins.
     */
    private volatile TypeAdapter<OrderUuid> orderUuid_adapter;
    private final Gson gson;

    public OrderTrackingEtdSurveyReportActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderTrackingEtdSurveyReportActionElement orderTrackingEtdSurveyReportActionElement) throws IOException {
        // A null element is written as JSON null rather than as an object.
        if (orderTrackingEtdSurveyReportActionElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("orderUuid");
        // The key is written even when the value is null, and then carries an explicit null that a
        // writer with serializeNulls off omits along with the name.
        if (orderTrackingEtdSurveyReportActionElement.orderUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.orderUuid_adapter == null) {
                this.orderUuid_adapter = this.gson.getAdapter(OrderUuid.class);
            }
            this.orderUuid_adapter.write(jsonWriter, orderTrackingEtdSurveyReportActionElement.orderUuid());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderTrackingEtdSurveyReportActionElement read(JsonReader jsonReader) throws IOException {
        OrderTrackingEtdSurveyReportActionElement.Builder builder = OrderTrackingEtdSurveyReportActionElement.builder();
        // A top-level JSON null maps to a null result, mirroring how write handles a null element.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed without touching the builder, so a null orderUuid reads
            // like a missing one.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int fieldIndex = -1;
                // The equals check after the hash match keeps a colliding key from being taken as
                // orderUuid. With {"orderUuid": X, "extra": 1}, X goes to the builder and 1 is
                // skipped.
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
                    // Skips the complete value of an unmatched key so the loop resumes at the next
                    // name.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace, so the reader stops after this object before the builder
        // produces the element.
        jsonReader.endObject();
        return builder.build();
    }
}
