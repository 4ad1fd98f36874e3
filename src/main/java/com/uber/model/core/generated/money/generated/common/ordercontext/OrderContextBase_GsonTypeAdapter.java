/*
 * Converts OrderContextBase to and from a JSON object with two nested members: "amount", a
 * PriceAmount, and "businessLocation", a BusinessLocation. Neither member is encoded here. Each is
 * handed to the adapter the shared Gson instance returns for its type, which is looked up the
 * first time write or read needs it and then kept in a field. Write emits both names in a fixed
 * order and gives JSON null for an absent member, while read takes them in any order.
 */
package com.uber.model.core.generated.money.generated.common.ordercontext;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes OrderContextBase as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderContextBase_GsonTypeAdapter extends TypeAdapter<OrderContextBase> {
    private final Gson gson;
    /**
     * These cached adapters start null and are set on first use by either direction. volatile
     * makes one thread's stored adapter visible to another.
     */
    private volatile TypeAdapter<PriceAmount> amount_adapter;
    private volatile TypeAdapter<BusinessLocation> businessLocation_adapter;

    public OrderContextBase_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OrderContextBase value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("amount");
        // Null is written directly, without looking up the PriceAmount adapter. That adapter is
        // therefore fetched only when there is a value to write.
        if (value.amount() == null) {
            jsonWriter.nullValue();
        } else {
            if (amount_adapter == null) {
                amount_adapter = gson.getAdapter(PriceAmount.class);
            }
            amount_adapter.write(jsonWriter, value.amount());
        }
        jsonWriter.name("businessLocation");
        if (value.businessLocation() == null) {
            jsonWriter.nullValue();
        } else {
            if (businessLocation_adapter == null) {
                businessLocation_adapter = gson.getAdapter(BusinessLocation.class);
            }
            businessLocation_adapter.write(jsonWriter, value.businessLocation());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OrderContextBase read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OrderContextBase.Builder builder = OrderContextBase.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null keeps the reader on the next name, so the nested adapters are
            // only ever called on non-null JSON.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "amount":
                    if (amount_adapter == null) {
                        amount_adapter = gson.getAdapter(PriceAmount.class);
                    }
                    builder.amount(amount_adapter.read(jsonReader));
                    break;
                case "businessLocation":
                    if (businessLocation_adapter == null) {
                        businessLocation_adapter = gson.getAdapter(BusinessLocation.class);
                    }
                    // The nested adapter reads the whole businessLocation object and leaves the
                    // reader just after it, ready for the next name.
                    builder.businessLocation(businessLocation_adapter.read(jsonReader));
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
