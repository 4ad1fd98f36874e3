/*
 * Converts OrderItemInputValidationRules, whose only entry is a map from TaskInputViewID to
 * OrderItemValidationRules, to and from a JSON object. Both write and read reach the map through
 * one cached adapter. That adapter is fetched from the Gson instance for the parameterized
 * ImmutableMap type the first time either method needs it. How keys become JSON names is decided
 * by that map adapter, not here.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.common.collect.ImmutableMap;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.internal.RandomUtil;

import java.io.IOException;

/**
 * Reads and writes OrderItemInputValidationRules as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderItemInputValidationRules_GsonTypeAdapter extends TypeAdapter<OrderItemInputValidationRules> {
    private final Gson gson;
    /**
     * Typed to the exact ImmutableMap parameterization. It is volatile so a store on one thread is
     * seen by others; a racing first use at worst fetches twice.
     */
    private volatile TypeAdapter<ImmutableMap<TaskInputViewID, OrderItemValidationRules>> orderItemValidationRules_adapter;

    public OrderItemInputValidationRules_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OrderItemInputValidationRules value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("orderItemValidationRules");
        if (value.orderItemValidationRules() == null) {
            jsonWriter.nullValue();
        } else {
            if (orderItemValidationRules_adapter == null) {
                // getParameterized yields a TypeToken with an unknown type argument, so getAdapter
                // returns a wildcard adapter. The cast, covered by the unchecked suppression, is
                // needed before write can take the map.
                orderItemValidationRules_adapter = (TypeAdapter<ImmutableMap<TaskInputViewID, OrderItemValidationRules>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, TaskInputViewID.class, OrderItemValidationRules.class));
            }
            orderItemValidationRules_adapter.write(jsonWriter, value.orderItemValidationRules());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OrderItemInputValidationRules read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OrderItemInputValidationRules.Builder builder = OrderItemInputValidationRules.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null map entry is consumed and leaves the builder's field unset, which matches
            // what write emits for a null map.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "orderItemValidationRules":
                if (orderItemValidationRules_adapter == null) {
                    orderItemValidationRules_adapter = (TypeAdapter<ImmutableMap<TaskInputViewID, OrderItemValidationRules>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, TaskInputViewID.class, OrderItemValidationRules.class));
                }
                    builder.orderItemValidationRules(orderItemValidationRules_adapter.read(jsonReader));
                    break;
                default:
                    // Skipping keeps the reader aligned when the JSON carries entries this model
                    // does not name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
