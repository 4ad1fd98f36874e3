/*
 * Converts a response holding one delivery location between its object form and streamed JSON.
 * Both write and read handle the single deliveryLocation key and pass its value to an adapter that
 * Gson supplies for DeliveryLocation. That adapter is fetched on first use and then kept in a
 * field that both directions share. The Gson passed to the constructor is what supplies the nested
 * adapter.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes GetDeliveryLocationResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetDeliveryLocationResponse_GsonTypeAdapter extends TypeAdapter<GetDeliveryLocationResponse> {
    private final Gson gson;
    /**
     * Stays null until deliveryLocation_adapter() first needs it. It is volatile so that a value
     * stored by one thread is seen by others.
     */
    private volatile TypeAdapter<DeliveryLocation> deliveryLocation_adapter;

    public GetDeliveryLocationResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DeliveryLocation> deliveryLocation_adapter() {
        // Reading the volatile field once into a local means the null check and the return act on
        // the same value.
        TypeAdapter<DeliveryLocation> adapter = this.deliveryLocation_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DeliveryLocation.class);
            this.deliveryLocation_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetDeliveryLocationResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("deliveryLocation");
        // The key is already written before this check, so a null location becomes
        // "deliveryLocation": null. Whether that pair reaches the output depends on the writer's
        // serializeNulls setting.
        if (value.deliveryLocation() == null) {
            jsonWriter.nullValue();
        } else {
            deliveryLocation_adapter().write(jsonWriter, value.deliveryLocation());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetDeliveryLocationResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GetDeliveryLocationResponse.Builder builder = GetDeliveryLocationResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped before the switch. For {"deliveryLocation":
            // null, "x": 1}, neither key reaches the builder: the first is dropped here and the
            // second by skipValue.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "deliveryLocation":
                    builder.deliveryLocation(deliveryLocation_adapter().read(jsonReader));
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
