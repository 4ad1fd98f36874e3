/*
 * Converts between JSON and OrderValidationError, which carries a type, an alert, display timing
 * info, an unBlockCheckoutFlow flag and an acknowledgement. The four nested fields each go through
 * their own Gson-supplied adapter, fetched on first use and cached in a volatile field. The flag
 * is written directly and read as a JSON boolean. write emits all five keys in a fixed order, and
 * read fills a builder key by key, in any order, before calling build().
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes OrderValidationError as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderValidationError_GsonTypeAdapter extends TypeAdapter<OrderValidationError> {
    private final Gson gson;
    /**
     * The four cached adapters start null and are filled independently. On read, input that never
     * contains an alert never fetches the alert adapter.
     */
    private volatile TypeAdapter<OrderValidationErrorType> orderValidationErrorType_adapter;
    private volatile TypeAdapter<OrderValidationErrorAlert> orderValidationErrorAlert_adapter;
    private volatile TypeAdapter<DisplayTimingInfo> displayTimingInfo_adapter;
    private volatile TypeAdapter<OrderValidationErrorAcknowledgement> orderValidationErrorAcknowledgement_adapter;

    public OrderValidationError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderValidationErrorType> orderValidationErrorType_adapter() {
        TypeAdapter<OrderValidationErrorType> adapter = this.orderValidationErrorType_adapter;
        // The first call on each adapter instance asks Gson, and later calls reuse the stored
        // reference without going back to Gson.
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderValidationErrorType.class);
            this.orderValidationErrorType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderValidationErrorAlert> orderValidationErrorAlert_adapter() {
        TypeAdapter<OrderValidationErrorAlert> adapter = this.orderValidationErrorAlert_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderValidationErrorAlert.class);
            this.orderValidationErrorAlert_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DisplayTimingInfo> displayTimingInfo_adapter() {
        TypeAdapter<DisplayTimingInfo> adapter = this.displayTimingInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DisplayTimingInfo.class);
            this.displayTimingInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderValidationErrorAcknowledgement> orderValidationErrorAcknowledgement_adapter() {
        TypeAdapter<OrderValidationErrorAcknowledgement> adapter = this.orderValidationErrorAcknowledgement_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderValidationErrorAcknowledgement.class);
            this.orderValidationErrorAcknowledgement_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderValidationError value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        // Each nested field is checked before delegating, so the key is always present; an error
        // with no alert still writes "alert": null.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            orderValidationErrorType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.name("alert");
        if (value.alert() == null) {
            jsonWriter.nullValue();
        } else {
            orderValidationErrorAlert_adapter().write(jsonWriter, value.alert());
        }
        jsonWriter.name("displayTimingInfo");
        if (value.displayTimingInfo() == null) {
            jsonWriter.nullValue();
        } else {
            displayTimingInfo_adapter().write(jsonWriter, value.displayTimingInfo());
        }
        jsonWriter.name("unBlockCheckoutFlow");
        jsonWriter.value(value.unBlockCheckoutFlow());
        jsonWriter.name("acknowledgement");
        if (value.acknowledgement() == null) {
            jsonWriter.nullValue();
        } else {
            orderValidationErrorAcknowledgement_adapter().write(jsonWriter, value.acknowledgement());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderValidationError read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and yields null rather than an empty object, matching
        // write, which emits null for a null value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        OrderValidationError.Builder builder = OrderValidationError.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming a null value keeps nextBoolean from seeing a NULL token, which it would
            // reject with IllegalStateException. The flag's setter is then not called.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "type":
                    builder.type(orderValidationErrorType_adapter().read(jsonReader));
                    break;
                case "alert":
                    builder.alert(orderValidationErrorAlert_adapter().read(jsonReader));
                    break;
                case "displayTimingInfo":
                    builder.displayTimingInfo(displayTimingInfo_adapter().read(jsonReader));
                    break;
                case "unBlockCheckoutFlow":
                    // nextBoolean accepts only true or false tokens. A quoted "true" string throws
                    // IllegalStateException and ends the whole read, because nothing here catches
                    // it.
                    builder.unBlockCheckoutFlow(jsonReader.nextBoolean());
                    break;
                case "acknowledgement":
                    builder.acknowledgement(orderValidationErrorAcknowledgement_adapter().read(jsonReader));
                    break;
                default:
                    // Any key outside these five is consumed whole by skipValue, including its
                    // nested content.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // For input {"unBlockCheckoutFlow": true, "extra": [1, 2]}, the loop calls only
        // unBlockCheckoutFlow(true) and skips the array. build() then runs without the other four
        // setters ever being called.
        return builder.build();
    }
}
