/*
 * Converts between JSON and OrderValidationErrorAcknowledgement, whose only field, type, is handed
 * to the adapter that Gson supplies for OrderValidationErrorAcknowledgementType. That nested
 * adapter is fetched from Gson on first use and kept in a volatile field, and both write and read
 * reach it through the accessor. write always emits the type key, even when its value is null.
 * read accepts the object's keys in any order and lets the builder produce the result.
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
 * Reads and writes OrderValidationErrorAcknowledgement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderValidationErrorAcknowledgement_GsonTypeAdapter extends TypeAdapter<OrderValidationErrorAcknowledgement> {
    private final Gson gson;
    /**
     * Stays null until the accessor first runs; volatile makes an adapter stored by one thread
     * visible to the others.
     */
    private volatile TypeAdapter<OrderValidationErrorAcknowledgementType> orderValidationErrorAcknowledgementType_adapter;

    public OrderValidationErrorAcknowledgement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderValidationErrorAcknowledgementType> orderValidationErrorAcknowledgementType_adapter() {
        // Reads the field once into a local, so the null check and the return see the same value.
        // Two threads racing here may each call getAdapter and store the result, and either stored
        // value is an adapter for the same class.
        TypeAdapter<OrderValidationErrorAcknowledgementType> adapter = this.orderValidationErrorAcknowledgementType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderValidationErrorAcknowledgementType.class);
            this.orderValidationErrorAcknowledgementType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderValidationErrorAcknowledgement value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            orderValidationErrorAcknowledgementType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderValidationErrorAcknowledgement read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        OrderValidationErrorAcknowledgement.Builder builder = OrderValidationErrorAcknowledgement.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null token has to be consumed before the next nextName call. Skipping it here
            // means builder.type is never called for it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "type":
                    builder.type(orderValidationErrorAcknowledgementType_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
