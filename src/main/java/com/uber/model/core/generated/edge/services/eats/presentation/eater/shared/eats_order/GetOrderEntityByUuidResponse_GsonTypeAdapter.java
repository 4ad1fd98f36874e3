/*
 * Converts a GetOrderEntityByUuidResponse to and from a JSON object whose single key, orderEntity,
 * holds one OrderEntity. Both write and read route that value through an adapter fetched from Gson
 * on first use and cached in a volatile field. A null response is written and read as a bare JSON
 * null, while a response with a null orderEntity gives an object whose key is null.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.eats_order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.models.order.entity.OrderEntity;
import java.io.IOException;

/**
 * Reads and writes GetOrderEntityByUuidResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetOrderEntityByUuidResponse_GsonTypeAdapter extends TypeAdapter<GetOrderEntityByUuidResponse> {
    private final Gson gson;
    /**
     * Stays null until orderEntity_adapter() first runs, since the constructor only stores Gson.
     */
    private volatile TypeAdapter<OrderEntity> orderEntity_adapter;

    public GetOrderEntityByUuidResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderEntity> orderEntity_adapter() {
        TypeAdapter<OrderEntity> adapter = this.orderEntity_adapter;
        if (adapter == null) {
            // getAdapter(Class) returns a TypeAdapter<OrderEntity> directly, so no TypeToken or
            // cast is needed.
            adapter = this.gson.getAdapter(OrderEntity.class);
            this.orderEntity_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetOrderEntityByUuidResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("orderEntity");
        // The null check keeps a null orderEntity away from the nested adapter and writes JSON
        // null in its place.
        if (value.orderEntity() == null) {
            jsonWriter.nullValue();
        } else {
            orderEntity_adapter().write(jsonWriter, value.orderEntity());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetOrderEntityByUuidResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GetOrderEntityByUuidResponse.Builder builder = GetOrderEntityByUuidResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null orderEntity is consumed here and never reaches the OrderEntity adapter, so
            // the builder keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "orderEntity":
                    builder.orderEntity(orderEntity_adapter().read(jsonReader));
                    break;
                default:
                    // Any key other than orderEntity is skipped whole, nested content included, so
                    // extra server keys do not break the read.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
