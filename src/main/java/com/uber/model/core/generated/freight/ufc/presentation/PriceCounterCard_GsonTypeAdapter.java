/*
 * Converts PriceCounterCard values to and from JSON objects with Gson's streaming API. write
 * always emits all ten keys in a fixed order, with JSON null for absent values. read accepts keys
 * in any order, sets the matching builder fields, and skips null values and unknown keys. Only two
 * delegates are held: one CurrencyAmount adapter shared by the six amount fields and one
 * TextIconCard adapter shared by the two text-icon fields. Each is fetched from the Gson instance
 * the first time either method needs it.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class PriceCounterCard_GsonTypeAdapter extends TypeAdapter<PriceCounterCard> {
    /**
     * Shared by every CurrencyAmount field: whichever amount is non-null first triggers the single
     * lookup, and the rest reuse it. volatile publishes the assigned adapter to other threads.
     */
    private volatile TypeAdapter<CurrencyAmount> currencyAmount_adapter;
    private volatile TypeAdapter<TextIconCard> textIconCard_adapter;
    private final Gson gson;

    /**
     * Only stores the Gson instance; both delegates stay null until a non-null nested value is
     * written or read.
     */
    public PriceCounterCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PriceCounterCard priceCounterCard) throws IOException {
        // A null card becomes a JSON null literal, mirroring read, which returns null for JSON
        // null.
        if (priceCounterCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("currentAmount");
        if (priceCounterCard.currentAmount() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.currencyAmount_adapter == null) {
                this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
            }
            this.currencyAmount_adapter.write(jsonWriter, priceCounterCard.currentAmount());
        }
        jsonWriter.name("minAmount");
        if (priceCounterCard.minAmount() == null) {
            jsonWriter.nullValue();
        } else {
            // Each amount repeats the null check because the earlier amounts may all have been
            // null, leaving the adapter unset. For example, with currentAmount null and minAmount
            // set, the lookup happens here.
            if (this.currencyAmount_adapter == null) {
                this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
            }
            this.currencyAmount_adapter.write(jsonWriter, priceCounterCard.minAmount());
        }
        jsonWriter.name("maxAmount");
        if (priceCounterCard.maxAmount() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.currencyAmount_adapter == null) {
                this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
            }
            this.currencyAmount_adapter.write(jsonWriter, priceCounterCard.maxAmount());
        }
        jsonWriter.name("deltaAmount");
        if (priceCounterCard.deltaAmount() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.currencyAmount_adapter == null) {
                this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
            }
            this.currencyAmount_adapter.write(jsonWriter, priceCounterCard.deltaAmount());
        }
        jsonWriter.name("placeholderHint");
        // value(String) writes JSON null for a null hint, so the two text fields need no explicit
        // branch.
        jsonWriter.value(priceCounterCard.placeholderHint());
        jsonWriter.name("titleText");
        jsonWriter.value(priceCounterCard.titleText());
        jsonWriter.name("lowestCurrentBid");
        if (priceCounterCard.lowestCurrentBid() == null) {
            jsonWriter.nullValue();
        } else {
            // lowestCurrentBid and priceCounterInfo both go through this one TextIconCard adapter,
            // so whichever is non-null first does the lookup.
            if (this.textIconCard_adapter == null) {
                this.textIconCard_adapter = this.gson.getAdapter(TextIconCard.class);
            }
            this.textIconCard_adapter.write(jsonWriter, priceCounterCard.lowestCurrentBid());
        }
        jsonWriter.name("softCeilingAmount");
        if (priceCounterCard.softCeilingAmount() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.currencyAmount_adapter == null) {
                this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
            }
            this.currencyAmount_adapter.write(jsonWriter, priceCounterCard.softCeilingAmount());
        }
        jsonWriter.name("priceCounterInfo");
        if (priceCounterCard.priceCounterInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.textIconCard_adapter == null) {
                this.textIconCard_adapter = this.gson.getAdapter(TextIconCard.class);
            }
            this.textIconCard_adapter.write(jsonWriter, priceCounterCard.priceCounterInfo());
        }
        jsonWriter.name("currentBidAmount");
        if (priceCounterCard.currentBidAmount() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.currencyAmount_adapter == null) {
                this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
            }
            this.currencyAmount_adapter.write(jsonWriter, priceCounterCard.currentBidAmount());
        }
        jsonWriter.endObject();
    }

    @Override
    public PriceCounterCard read(JsonReader jsonReader) throws IOException {
        PriceCounterCard.Builder builder = PriceCounterCard.builder();
        // JSON null input is consumed and yields a null card.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key with a null value is consumed and skipped, so that field keeps whatever the
            // builder starts with; an explicit null and a missing key read the same.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (nextName) {
                case "currentAmount":
                    if (this.currencyAmount_adapter == null) {
                        this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
                    }
                    // Nothing here compares the amounts with one another. For example, a minAmount
                    // larger than maxAmount is passed to the builder exactly as read.
                    builder.currentAmount(this.currencyAmount_adapter.read(jsonReader));
                    break;
                case "minAmount":
                    if (this.currencyAmount_adapter == null) {
                        this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
                    }
                    builder.minAmount(this.currencyAmount_adapter.read(jsonReader));
                    break;
                case "maxAmount":
                    if (this.currencyAmount_adapter == null) {
                        this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
                    }
                    builder.maxAmount(this.currencyAmount_adapter.read(jsonReader));
                    break;
                case "deltaAmount":
                    if (this.currencyAmount_adapter == null) {
                        this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
                    }
                    builder.deltaAmount(this.currencyAmount_adapter.read(jsonReader));
                    break;
                case "placeholderHint":
                    // nextString returns a JSON number's text as well, and throws
                    // IllegalStateException on objects, arrays or booleans.
                    builder.placeholderHint(jsonReader.nextString());
                    break;
                case "titleText":
                    builder.titleText(jsonReader.nextString());
                    break;
                case "lowestCurrentBid":
                    if (this.textIconCard_adapter == null) {
                        this.textIconCard_adapter = this.gson.getAdapter(TextIconCard.class);
                    }
                    builder.lowestCurrentBid(this.textIconCard_adapter.read(jsonReader));
                    break;
                case "softCeilingAmount":
                    if (this.currencyAmount_adapter == null) {
                        this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
                    }
                    builder.softCeilingAmount(this.currencyAmount_adapter.read(jsonReader));
                    break;
                case "priceCounterInfo":
                    if (this.textIconCard_adapter == null) {
                        this.textIconCard_adapter = this.gson.getAdapter(TextIconCard.class);
                    }
                    builder.priceCounterInfo(this.textIconCard_adapter.read(jsonReader));
                    break;
                case "currentBidAmount":
                    if (this.currencyAmount_adapter == null) {
                        this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
                    }
                    builder.currentBidAmount(this.currencyAmount_adapter.read(jsonReader));
                    break;
                default:
                    // Unrecognized keys are skipped with their whole value, so extra fields in the
                    // payload do not stop parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after the closing brace is consumed, so the order of keys does not
        // affect the result.
        return builder.build();
    }
}
