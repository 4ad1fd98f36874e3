/*
 * Converts a MarketplaceJobLOBData to and from a JSON object with a single "deliveryJobLOBData"
 * member. That member is handed to the adapter the shared Gson returns for DeliveryJobLOBData,
 * which is fetched on first use and then kept. Read walks the object's members, passes the known
 * one to the builder, and builds after the closing brace.
 */
package com.uber.model.core.generated.money.paymentintegration;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes MarketplaceJobLOBData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MarketplaceJobLOBData_GsonTypeAdapter extends TypeAdapter<MarketplaceJobLOBData> {
    private final Gson gson;
    /**
     * Filled lazily by whichever of write or read first needs it. Volatile makes the reference
     * visible across threads, and a race can repeat the lookup.
     */
    private volatile TypeAdapter<DeliveryJobLOBData> deliveryJobLOBData_adapter;

    public MarketplaceJobLOBData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MarketplaceJobLOBData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("deliveryJobLOBData");
        // A null value still writes the name followed by JSON null, giving
        // {"deliveryJobLOBData":null}.
        if (value.deliveryJobLOBData() == null) {
            jsonWriter.nullValue();
        } else {
            if (deliveryJobLOBData_adapter == null) {
                deliveryJobLOBData_adapter = gson.getAdapter(DeliveryJobLOBData.class);
            }
            deliveryJobLOBData_adapter.write(jsonWriter, value.deliveryJobLOBData());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MarketplaceJobLOBData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        MarketplaceJobLOBData.Builder builder = MarketplaceJobLOBData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null is consumed before the switch, so a null under any name never reaches the
            // nested adapter or skipValue.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "deliveryJobLOBData":
                    if (deliveryJobLOBData_adapter == null) {
                        deliveryJobLOBData_adapter = gson.getAdapter(DeliveryJobLOBData.class);
                    }
                    // The nested adapter reads the whole member value, leaving the reader at the
                    // next name or at the closing brace.
                    builder.deliveryJobLOBData(deliveryJobLOBData_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // The loop exits only when hasNext turns false at the closing brace, which endObject then
        // consumes.
        jsonReader.endObject();
        return builder.build();
    }
}
