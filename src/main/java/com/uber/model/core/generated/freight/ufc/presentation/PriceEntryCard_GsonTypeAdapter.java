/*
 * Converts PriceEntryCard values to and from JSON objects through Gson's streaming API. write
 * emits the six keys in a fixed order, with JSON null for absent nested values. read maps keys in
 * any order onto a PriceEntryCard builder, skipping null values and unknown keys. Two delegates
 * are used: a CurrencyCode adapter, and a single CurrencyAmount adapter shared by the four amount
 * fields. Both are fetched from the Gson instance on first need and cached in fields used by both
 * methods.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;
import com.uber.model.core.generated.data.schemas.money.CurrencyCode;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class PriceEntryCard_GsonTypeAdapter extends TypeAdapter<PriceEntryCard> {
    /**
     * One adapter serves placeholder, initialAmount, min and max, so whichever of them is first
     * non-null performs the lookup. volatile publishes the assignment to other threads.
     */
    private volatile TypeAdapter<CurrencyAmount> currencyAmount_adapter;
    private volatile TypeAdapter<CurrencyCode> currencyCode_adapter;
    private final Gson gson;

    /**
     * Only stores the Gson instance; delegates are looked up later, on demand.
     */
    public PriceEntryCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PriceEntryCard priceEntryCard) throws IOException {
        // A null card is written as a JSON null literal, matching read's null handling.
        if (priceEntryCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("currencyCode");
        if (priceEntryCard.currencyCode() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.currencyCode_adapter == null) {
                this.currencyCode_adapter = this.gson.getAdapter(CurrencyCode.class);
            }
            this.currencyCode_adapter.write(jsonWriter, priceEntryCard.currencyCode());
        }
        jsonWriter.name("placeholder");
        if (priceEntryCard.placeholder() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.currencyAmount_adapter == null) {
                this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
            }
            this.currencyAmount_adapter.write(jsonWriter, priceEntryCard.placeholder());
        }
        jsonWriter.name("initialAmount");
        if (priceEntryCard.initialAmount() == null) {
            jsonWriter.nullValue();
        } else {
            // Checked again because placeholder may have been null. In that case the adapter is
            // still unset when initialAmount is the first amount present.
            if (this.currencyAmount_adapter == null) {
                this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
            }
            this.currencyAmount_adapter.write(jsonWriter, priceEntryCard.initialAmount());
        }
        jsonWriter.name("min");
        if (priceEntryCard.min() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.currencyAmount_adapter == null) {
                this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
            }
            this.currencyAmount_adapter.write(jsonWriter, priceEntryCard.min());
        }
        jsonWriter.name("max");
        if (priceEntryCard.max() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.currencyAmount_adapter == null) {
                this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
            }
            this.currencyAmount_adapter.write(jsonWriter, priceEntryCard.max());
        }
        jsonWriter.name("isEnabled");
        jsonWriter.value(priceEntryCard.isEnabled());
        jsonWriter.endObject();
    }

    @Override
    public PriceEntryCard read(JsonReader jsonReader) throws IOException {
        PriceEntryCard.Builder builder = PriceEntryCard.builder();
        // JSON null input is consumed and returns a null card.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and skipped, leaving the builder field as it started, so an
            // explicit null and a missing key read the same.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (nextName) {
                case "currencyCode":
                    if (this.currencyCode_adapter == null) {
                        this.currencyCode_adapter = this.gson.getAdapter(CurrencyCode.class);
                    }
                    builder.currencyCode(this.currencyCode_adapter.read(jsonReader));
                    break;
                case "placeholder":
                    if (this.currencyAmount_adapter == null) {
                        this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
                    }
                    builder.placeholder(this.currencyAmount_adapter.read(jsonReader));
                    break;
                case "initialAmount":
                    if (this.currencyAmount_adapter == null) {
                        this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
                    }
                    builder.initialAmount(this.currencyAmount_adapter.read(jsonReader));
                    break;
                case "min":
                    if (this.currencyAmount_adapter == null) {
                        this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
                    }
                    builder.min(this.currencyAmount_adapter.read(jsonReader));
                    break;
                case "max":
                    if (this.currencyAmount_adapter == null) {
                        this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
                    }
                    builder.max(this.currencyAmount_adapter.read(jsonReader));
                    break;
                case "isEnabled":
                    // nextBoolean accepts only JSON true or false and throws IllegalStateException
                    // for anything else, such as the string "true". A null value never reaches
                    // here because of the check above.
                    builder.isEnabled(jsonReader.nextBoolean());
                    break;
                default:
                    // Unknown keys are skipped together with their full value, nested content
                    // included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs after the closing brace, once every key present has been applied.
        return builder.build();
    }
}
