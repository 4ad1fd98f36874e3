/*
 * Converts AcceptOptions, which carries the single field bidAskFareMetadata, to and from JSON.
 * write emits the bidAskFareMetadata key even when it is unset and delegates a non-null value to a
 * BidAskFareMetadata adapter fetched from Gson on first use. read consumes one JSON object and
 * hands that key's value to the same adapter. A null or absent value leaves the builder untouched.
 */
package com.uber.model.core.generated.rtapi.models.offers.offeractions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.bidask.BidAskFareMetadata;
import java.io.IOException;

/**
 * Reads and writes AcceptOptions as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AcceptOptions_GsonTypeAdapter extends TypeAdapter<AcceptOptions> {
    private final Gson gson;
    private volatile TypeAdapter<BidAskFareMetadata> bidAskFareMetadata_adapter;

    public AcceptOptions_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BidAskFareMetadata> bidAskFareMetadata_adapter() {
        // Cached in a volatile field after the first Gson lookup; a racing first call may fetch
        // twice, and the last store is kept.
        TypeAdapter<BidAskFareMetadata> adapter = this.bidAskFareMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BidAskFareMetadata.class);
            this.bidAskFareMetadata_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AcceptOptions value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // An AcceptOptions with no metadata therefore writes {"bidAskFareMetadata":null}, not {};
        // reading either form back leaves the field unset.
        jsonWriter.name("bidAskFareMetadata");
        if (value.bidAskFareMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            bidAskFareMetadata_adapter().write(jsonWriter, value.bidAskFareMetadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public AcceptOptions read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AcceptOptions.Builder builder = AcceptOptions.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null is consumed before the switch, so the BidAskFareMetadata adapter is only
            // ever given a non-null value to read.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "bidAskFareMetadata":
                    builder.bidAskFareMetadata(bidAskFareMetadata_adapter().read(jsonReader));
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
