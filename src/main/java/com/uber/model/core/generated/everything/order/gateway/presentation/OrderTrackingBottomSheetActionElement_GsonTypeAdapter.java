/*
 * Maps OrderTrackingBottomSheetActionElement to and from a JSON object whose two fields, orderUuid
 * and bottomSheet, are both handed to nested adapters obtained from the shared Gson instance. Each
 * nested adapter is fetched the first time write() or read() needs it and kept in its own field,
 * so a value with a null field never triggers the lookup for it. read() builds a new builder per
 * call, matches names in any order and builds once the object ends.
 */
package com.uber.model.core.generated.everything.order.gateway.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseActionElement;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet;

import java.io.IOException;

/**
 * Reads and writes OrderTrackingBottomSheetActionElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderTrackingBottomSheetActionElement_GsonTypeAdapter extends TypeAdapter<OrderTrackingBottomSheetActionElement> {
    private final Gson gson;
    /**
     * Holds whatever adapter this Gson resolves for OrderUuid. It is volatile so a non-null value
     * seen by one thread is ready to use, and racing first calls just look it up twice.
     */
    private volatile TypeAdapter<OrderUuid> orderUuid_adapter;
    private volatile TypeAdapter<BottomSheet> bottomSheet_adapter;

    public OrderTrackingBottomSheetActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OrderTrackingBottomSheetActionElement value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("orderUuid");
        if (value.orderUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (orderUuid_adapter == null) {
                orderUuid_adapter = gson.getAdapter(OrderUuid.class);
            }
            orderUuid_adapter.write(jsonWriter, value.orderUuid());
        }
        // orderUuid is always written before bottomSheet, but read() matches by name, so input may
        // list them either way.
        jsonWriter.name("bottomSheet");
        if (value.bottomSheet() == null) {
            jsonWriter.nullValue();
        } else {
            if (bottomSheet_adapter == null) {
                bottomSheet_adapter = gson.getAdapter(BottomSheet.class);
            }
            bottomSheet_adapter.write(jsonWriter, value.bottomSheet());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OrderTrackingBottomSheetActionElement read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OrderTrackingBottomSheetActionElement.Builder builder = OrderTrackingBottomSheetActionElement.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Handling null here means neither nested adapter is asked to read a JSON null, and
            // the builder keeps its default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "orderUuid":
                    if (orderUuid_adapter == null) {
                        orderUuid_adapter = gson.getAdapter(OrderUuid.class);
                    }
                    builder.orderUuid(orderUuid_adapter.read(jsonReader));
                    break;
                case "bottomSheet":
                    if (bottomSheet_adapter == null) {
                        bottomSheet_adapter = gson.getAdapter(BottomSheet.class);
                    }
                    // The BottomSheet adapter must consume exactly one JSON value so the loop's
                    // next nextName() call stays in step.
                    builder.bottomSheet(bottomSheet_adapter.read(jsonReader));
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
