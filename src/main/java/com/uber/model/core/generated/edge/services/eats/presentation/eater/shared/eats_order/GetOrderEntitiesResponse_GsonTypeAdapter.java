/*
 * Converts a GetOrderEntitiesResponse to and from a JSON object with two keys, orderEntities and
 * orderEntitiesView, each a JSON array of OrderEntity. Both fields have the same type, so a single
 * list adapter serves both keys in write and in read. That adapter is fetched from Gson on first
 * use and cached in one volatile field. read fills a GetOrderEntitiesResponse.Builder key by key
 * and skips any other key it finds.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.eats_order;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.models.order.entity.OrderEntity;
import java.io.IOException;

/**
 * Reads and writes GetOrderEntitiesResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetOrderEntitiesResponse_GsonTypeAdapter extends TypeAdapter<GetOrderEntitiesResponse> {
    private final Gson gson;
    /**
     * One cache field serves both list fields. The first call of the getter, from either write or
     * read, stores the adapter for every later call.
     */
    private volatile TypeAdapter<ImmutableList<OrderEntity>> immutableList__orderEntity_adapter;

    public GetOrderEntitiesResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<OrderEntity>> immutableList__orderEntity_adapter() {
        TypeAdapter<ImmutableList<OrderEntity>> adapter = this.immutableList__orderEntity_adapter;
        if (adapter == null) {
            // getParameterized keeps OrderEntity as the element type, so each element is handled
            // by the adapter Gson returns for OrderEntity.
            adapter = (TypeAdapter<ImmutableList<OrderEntity>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OrderEntity.class));
            this.immutableList__orderEntity_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetOrderEntitiesResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The two keys are written in this order. A null list writes JSON null, or the key is
        // dropped when the writer does not serialize nulls.
        jsonWriter.name("orderEntities");
        if (value.orderEntities() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__orderEntity_adapter().write(jsonWriter, value.orderEntities());
        }
        jsonWriter.name("orderEntitiesView");
        if (value.orderEntitiesView() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__orderEntity_adapter().write(jsonWriter, value.orderEntitiesView());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetOrderEntitiesResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GetOrderEntitiesResponse.Builder builder = GetOrderEntitiesResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and skipped, so a null list and an absent key both leave
            // the builder's field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "orderEntities":
                    builder.orderEntities(immutableList__orderEntity_adapter().read(jsonReader));
                    break;
                case "orderEntitiesView":
                    // Both keys are read with the same adapter, so an array under either key
                    // yields a list with the same element type. The two lists still go to separate
                    // builder fields.
                    builder.orderEntitiesView(immutableList__orderEntity_adapter().read(jsonReader));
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
