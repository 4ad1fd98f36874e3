/*
 * Converts an OrderModificationActionPayload to and from a JSON object whose only recognized key
 * is "sameStoreAddOnPayload". That value is delegated to the adapter Gson supplies for
 * SameStoreAddOnOrderModificationActionPayload, which is looked up on first use and cached for
 * both directions.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class OrderModificationActionPayload_GsonTypeAdapter extends TypeAdapter<OrderModificationActionPayload> {
    private final Gson gson;
    /**
     * Volatile so the lazily fetched delegate is visible across threads; a concurrent first use
     * may fetch it twice, which only replaces the cached reference.
     */
    private volatile TypeAdapter<SameStoreAddOnOrderModificationActionPayload> sameStoreAddOnOrderModificationActionPayload_adapter;

    public OrderModificationActionPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderModificationActionPayload orderModificationActionPayload) throws IOException {
        if (orderModificationActionPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // With a null payload, the name is followed by JSON null, giving
        // {"sameStoreAddOnPayload":null} when the writer serializes nulls.
        jsonWriter.name("sameStoreAddOnPayload");
        if (orderModificationActionPayload.sameStoreAddOnPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.sameStoreAddOnOrderModificationActionPayload_adapter == null) {
                this.sameStoreAddOnOrderModificationActionPayload_adapter = this.gson.getAdapter(SameStoreAddOnOrderModificationActionPayload.class);
            }
            this.sameStoreAddOnOrderModificationActionPayload_adapter.write(jsonWriter, orderModificationActionPayload.sameStoreAddOnPayload());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderModificationActionPayload read(JsonReader jsonReader) throws IOException {
        OrderModificationActionPayload.Builder builder = OrderModificationActionPayload.builder();
        // A JSON null at the top level returns null instead of an empty built payload.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (((nextName.hashCode() == -1338291511 && nextName.equals("sameStoreAddOnPayload")) ? (char) 0 : 65535) != 0) {
                jsonReader.skipValue();
            } else {
                if (this.sameStoreAddOnOrderModificationActionPayload_adapter == null) {
                    this.sameStoreAddOnOrderModificationActionPayload_adapter = this.gson.getAdapter(SameStoreAddOnOrderModificationActionPayload.class);
                }
                builder.sameStoreAddOnPayload(this.sameStoreAddOnOrderModificationActionPayload_adapter.read(jsonReader));
            }
        }
        // Consumes the closing brace before building, leaving the reader positioned for the
        // parent's next token.
        jsonReader.endObject();
        return builder.build();
    }
}
