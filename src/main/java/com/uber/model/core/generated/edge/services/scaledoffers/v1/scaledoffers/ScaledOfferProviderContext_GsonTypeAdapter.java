/*
 * Converts a ScaledOfferProviderContext, whose only field is a nested
 * ScaledOfferFulfillmentContext, to and from a JSON object. Both directions delegate that field to
 * the adapter Gson returns for ScaledOfferFulfillmentContext, so the nested JSON shape is decided
 * there. This adapter only adds the wrapping object and the "scaledOfferFulfillmentContext" key.
 * The nested adapter is fetched on first use and cached in a volatile field.
 */
package com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes ScaledOfferProviderContext as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ScaledOfferProviderContext_GsonTypeAdapter extends TypeAdapter<ScaledOfferProviderContext> {
    private final Gson gson;
    /**
     * Null until the accessor below runs once.
     */
    private volatile TypeAdapter<ScaledOfferFulfillmentContext> scaledOfferFulfillmentContext_adapter;

    public ScaledOfferProviderContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ScaledOfferFulfillmentContext> scaledOfferFulfillmentContext_adapter() {
        // One volatile read into a local. Concurrent first calls may each ask Gson and store the
        // result, and the last store is kept.
        TypeAdapter<ScaledOfferFulfillmentContext> adapter = this.scaledOfferFulfillmentContext_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ScaledOfferFulfillmentContext.class);
            this.scaledOfferFulfillmentContext_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScaledOfferProviderContext value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("scaledOfferFulfillmentContext");
        // The nested adapter is only handed non-null values. A null field becomes JSON null, or is
        // dropped along with its name if the writer does not serialize nulls.
        if (value.scaledOfferFulfillmentContext() == null) {
            jsonWriter.nullValue();
        } else {
            scaledOfferFulfillmentContext_adapter().write(jsonWriter, value.scaledOfferFulfillmentContext());
        }
        jsonWriter.endObject();
    }

    @Override
    public ScaledOfferProviderContext read(JsonReader jsonReader) throws IOException {
        // Lets a provider context that is JSON null come back as a null reference rather than an
        // empty object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ScaledOfferProviderContext.Builder builder = ScaledOfferProviderContext.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null nested context is skipped here, so the builder's field keeps its initial
            // state.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "scaledOfferFulfillmentContext":
                    builder.scaledOfferFulfillmentContext(scaledOfferFulfillmentContext_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes an unknown key's value whole, even a nested object or
                    // array, so the loop stays aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
