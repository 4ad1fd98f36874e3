/*
 * Converts CollectionConstraints to and from JSON with three currency-amount keys: minAmount,
 * maxAmount and recommendedAmount. All three fields share the DecimalCurrencyAmount type, yet each
 * keeps its own lazily filled adapter field, fetched from the shared Gson on first use by write or
 * read. Read routes each recognised key through the model's builder and builds after the closing
 * brace, so key order in the input does not matter.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.paymentcollection.DecimalCurrencyAmount;

import java.io.IOException;

/**
 * Reads and writes CollectionConstraints as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CollectionConstraints_GsonTypeAdapter extends TypeAdapter<CollectionConstraints> {
    private final Gson gson;
    /**
     * Three slots for one type: each is filled independently, so the Gson lookup may run up to
     * three times before all are set; volatile makes a stored adapter visible to other threads.
     */
    private volatile TypeAdapter<DecimalCurrencyAmount> minAmount_adapter;
    private volatile TypeAdapter<DecimalCurrencyAmount> maxAmount_adapter;
    private volatile TypeAdapter<DecimalCurrencyAmount> recommendedAmount_adapter;

    public CollectionConstraints_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CollectionConstraints value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // The three keys are always written, in the order min, max, recommended, with JSON null
        // for an absent amount.
        jsonWriter.beginObject();
        jsonWriter.name("minAmount");
        if (value.minAmount() == null) {
            jsonWriter.nullValue();
        } else {
            if (minAmount_adapter == null) {
                // Fetched here instead of in the constructor, so creating this adapter does not
                // resolve the DecimalCurrencyAmount adapter until an amount is actually written or
                // read.
                minAmount_adapter = gson.getAdapter(DecimalCurrencyAmount.class);
            }
            minAmount_adapter.write(jsonWriter, value.minAmount());
        }
        jsonWriter.name("maxAmount");
        if (value.maxAmount() == null) {
            jsonWriter.nullValue();
        } else {
            if (maxAmount_adapter == null) {
                maxAmount_adapter = gson.getAdapter(DecimalCurrencyAmount.class);
            }
            maxAmount_adapter.write(jsonWriter, value.maxAmount());
        }
        jsonWriter.name("recommendedAmount");
        if (value.recommendedAmount() == null) {
            jsonWriter.nullValue();
        } else {
            if (recommendedAmount_adapter == null) {
                recommendedAmount_adapter = gson.getAdapter(DecimalCurrencyAmount.class);
            }
            recommendedAmount_adapter.write(jsonWriter, value.recommendedAmount());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CollectionConstraints read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CollectionConstraints.Builder builder = CollectionConstraints.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null amount is consumed and its setter skipped, so the delegate adapter is never
            // asked to read a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "minAmount":
                    if (minAmount_adapter == null) {
                        minAmount_adapter = gson.getAdapter(DecimalCurrencyAmount.class);
                    }
                    builder.minAmount(minAmount_adapter.read(jsonReader));
                    break;
                case "maxAmount":
                    if (maxAmount_adapter == null) {
                        maxAmount_adapter = gson.getAdapter(DecimalCurrencyAmount.class);
                    }
                    builder.maxAmount(maxAmount_adapter.read(jsonReader));
                    break;
                case "recommendedAmount":
                    if (recommendedAmount_adapter == null) {
                        recommendedAmount_adapter = gson.getAdapter(DecimalCurrencyAmount.class);
                    }
                    builder.recommendedAmount(recommendedAmount_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes an unknown key's value whole, nested objects included,
                    // keeping the reader on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace that hasNext stopped at; only then does the builder produce
        // the value.
        jsonReader.endObject();
        return builder.build();
    }
}
