/*
 * Converts SelectOfferActionElement to and from JSON for Gson. offerUUID goes straight through the
 * JsonWriter and JsonReader, while bidAskFareMetadata uses an adapter that the Gson instance
 * supplies on first need and this class then caches. read collects keys into a fresh builder and
 * ends with build(). write always emits both keys in the same order.
 */
package com.uber.model.core.generated.rtapi.models.bidask;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseActionElement;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes SelectOfferActionElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SelectOfferActionElement_GsonTypeAdapter extends TypeAdapter<SelectOfferActionElement> {
    private final Gson gson;
    /**
     * Filled on first use by bidAskFareMetadata_adapter(). It is volatile so that other threads
     * see the stored adapter; a second lookup during a race only replaces the first.
     */
    private volatile TypeAdapter<BidAskFareMetadata> bidAskFareMetadata_adapter;

    public SelectOfferActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BidAskFareMetadata> bidAskFareMetadata_adapter() {
        TypeAdapter<BidAskFareMetadata> adapter = this.bidAskFareMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BidAskFareMetadata.class);
            this.bidAskFareMetadata_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, SelectOfferActionElement value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerUUID");
        // If offerUUID() is null, JsonWriter.value writes a JSON null itself, so no separate check
        // is made here.
        jsonWriter.value(value.offerUUID());
        jsonWriter.name("bidAskFareMetadata");
        if (value.bidAskFareMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            bidAskFareMetadata_adapter().write(jsonWriter, value.bidAskFareMetadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public SelectOfferActionElement read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SelectOfferActionElement.Builder builder = SelectOfferActionElement.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "offerUUID":
                    // nextString also accepts a number token and returns its text, so "offerUUID":
                    // 42 reads as the string "42". An object or array here throws instead.
                    builder.offerUUID(jsonReader.nextString());
                    break;
                case "bidAskFareMetadata":
                    builder.bidAskFareMetadata(bidAskFareMetadata_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, so extra fields in the input don't disturb
                    // the loop.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
