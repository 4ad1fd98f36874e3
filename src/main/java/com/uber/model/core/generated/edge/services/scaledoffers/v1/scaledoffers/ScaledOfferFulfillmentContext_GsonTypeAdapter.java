/*
 * Converts a ScaledOfferFulfillmentContext, an offer UUID plus a contextData string, to and from a
 * JSON object. The UUID goes through whatever adapter Gson has for the UUID type, fetched lazily
 * and cached in a volatile field. contextData is written and read as a plain JSON string. read
 * fills a builder from the keys it recognizes and returns build().
 */
package com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rider.models.UUID;
import java.io.IOException;

/**
 * Reads and writes ScaledOfferFulfillmentContext as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ScaledOfferFulfillmentContext_GsonTypeAdapter extends TypeAdapter<ScaledOfferFulfillmentContext> {
    private final Gson gson;
    /**
     * Set on the first call to uUID_adapter(); read it only through that accessor.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public ScaledOfferFulfillmentContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UUID> uUID_adapter() {
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScaledOfferFulfillmentContext value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerUUID");
        if (value.offerUUID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.offerUUID());
        }
        jsonWriter.name("contextData");
        // JsonWriter.value(String) writes JSON null for a null string, so this field needs no
        // explicit null check, unlike offerUUID.
        jsonWriter.value(value.contextData());
        jsonWriter.endObject();
    }

    @Override
    public ScaledOfferFulfillmentContext read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ScaledOfferFulfillmentContext.Builder builder = ScaledOfferFulfillmentContext.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Without this skip, nextString would throw IllegalStateException on a null
            // contextData.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "offerUUID":
                    builder.offerUUID(uUID_adapter().read(jsonReader));
                    break;
                case "contextData":
                    // nextString also accepts a JSON number and returns its text, so
                    // {"contextData": 12} yields "12". An object or array here throws
                    // IllegalStateException.
                    builder.contextData(jsonReader.nextString());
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
