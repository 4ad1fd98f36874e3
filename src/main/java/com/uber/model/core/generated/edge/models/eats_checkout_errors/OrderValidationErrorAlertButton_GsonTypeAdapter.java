/*
 * Converts between JSON and OrderValidationErrorAlertButton using three keys: title as a plain
 * string, plus type and params, each through an adapter that Gson supplies. Each nested adapter is
 * fetched on first use and cached in a volatile field. write emits the three keys in the order
 * title, type, params, using JSON null for a missing nested value. read walks the keys in whatever
 * order they arrive and passes each known one to the matching builder setter before build().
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
 * Reads and writes OrderValidationErrorAlertButton as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderValidationErrorAlertButton_GsonTypeAdapter extends TypeAdapter<OrderValidationErrorAlertButton> {
    private final Gson gson;
    private volatile TypeAdapter<OrderValidationErrorActionType> orderValidationErrorActionType_adapter;
    private volatile TypeAdapter<OrderValidationErrorActionParams> orderValidationErrorActionParams_adapter;

    public OrderValidationErrorAlertButton_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderValidationErrorActionType> orderValidationErrorActionType_adapter() {
        TypeAdapter<OrderValidationErrorActionType> adapter = this.orderValidationErrorActionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderValidationErrorActionType.class);
            this.orderValidationErrorActionType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderValidationErrorActionParams> orderValidationErrorActionParams_adapter() {
        TypeAdapter<OrderValidationErrorActionParams> adapter = this.orderValidationErrorActionParams_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderValidationErrorActionParams.class);
            this.orderValidationErrorActionParams_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderValidationErrorAlertButton value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // No null check is needed, because JsonWriter.value(String) writes JSON null for a null
        // string.
        jsonWriter.value(value.title());
        jsonWriter.name("type");
        // A nested value goes to its adapter only when it is present, so the key is still written
        // and paired with JSON null.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            orderValidationErrorActionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.name("params");
        if (value.params() == null) {
            jsonWriter.nullValue();
        } else {
            orderValidationErrorActionParams_adapter().write(jsonWriter, value.params());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderValidationErrorAlertButton read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        OrderValidationErrorAlertButton.Builder builder = OrderValidationErrorAlertButton.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // If this null were not consumed, nextString would be handed a NULL token and throw.
            // Skipping it leaves that key's setter uncalled.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    // nextString also accepts a number token and returns its text, so "title": 42
                    // becomes "42". A boolean, object or array throws IllegalStateException.
                    builder.title(jsonReader.nextString());
                    break;
                case "type":
                    builder.type(orderValidationErrorActionType_adapter().read(jsonReader));
                    break;
                case "params":
                    builder.params(orderValidationErrorActionParams_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole unknown value, nested objects and arrays
                    // included, so the loop lands on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A key that appears twice reaches its setter twice, once for each occurrence, in document
        // order.
        return builder.build();
    }
}
