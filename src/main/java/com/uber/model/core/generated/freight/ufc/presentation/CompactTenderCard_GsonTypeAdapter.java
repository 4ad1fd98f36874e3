/*
 * Converts CompactTenderCard values to and from JSON objects for Gson. write always emits eight
 * keys in a fixed order. The nested UUID, JobCardPrice, Indicator and Product values go through
 * adapters from the shared Gson instance, and the four text fields are written directly. read
 * takes the keys in any order, maps each known key to an index, reads the value with the matching
 * adapter or nextString, and returns the built card. Each adapter field is filled on first use and
 * reused afterwards by both methods.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class CompactTenderCard_GsonTypeAdapter extends TypeAdapter<CompactTenderCard> {
    /**
     * Holds the Indicator adapter after the first lookup; it stays null until an indicator is
     * written or read.
     */
    private volatile TypeAdapter<Indicator> indicator_adapter;
    private volatile TypeAdapter<JobCardPrice> jobCardPrice_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    /**
     * The source for all nested adapters, so nested types follow whatever adapters this Gson
     * resolves.
     */
    private final Gson gson;

    public CompactTenderCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CompactTenderCard compactTenderCard) throws IOException {
        // A null card is written as a bare JSON null and nothing more.
        if (compactTenderCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every key is emitted even when empty, so a card without a tenderUUID writes
        // "tenderUUID":null.
        jsonWriter.name("tenderUUID");
        if (compactTenderCard.tenderUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, compactTenderCard.tenderUUID());
        }
        jsonWriter.name("titleText");
        // JsonWriter.value writes a JSON null when the string is null, so absent text fields still
        // appear with a null value.
        jsonWriter.value(compactTenderCard.titleText());
        jsonWriter.name("numberOfStopsText");
        jsonWriter.value(compactTenderCard.numberOfStopsText());
        jsonWriter.name("price");
        if (compactTenderCard.price() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobCardPrice_adapter == null) {
                this.jobCardPrice_adapter = this.gson.getAdapter(JobCardPrice.class);
            }
            this.jobCardPrice_adapter.write(jsonWriter, compactTenderCard.price());
        }
        jsonWriter.name("deadheadTimeText");
        jsonWriter.value(compactTenderCard.deadheadTimeText());
        jsonWriter.name("deadheadDistanceText");
        jsonWriter.value(compactTenderCard.deadheadDistanceText());
        jsonWriter.name("indicator");
        if (compactTenderCard.indicator() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.indicator_adapter == null) {
                this.indicator_adapter = this.gson.getAdapter(Indicator.class);
            }
            this.indicator_adapter.write(jsonWriter, compactTenderCard.indicator());
        }
        jsonWriter.name("product");
        if (compactTenderCard.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, compactTenderCard.product());
        }
        jsonWriter.endObject();
    }

    @Override
    public CompactTenderCard read(JsonReader jsonReader) throws IOException {
        CompactTenderCard.Builder builder = CompactTenderCard.builder();
        // A top-level JSON null gives a null card, and the token is consumed so the caller's
        // reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null field values are consumed without touching the builder, so {"price":null}
            // leaves price unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches none of the indices 0 to 7, so a key missing from the next switch
                // goes to default and is skipped.
                char c = 65535;
                // The keys here are in no particular order because only the index matters. For
                // example "price" maps to 3, which the second switch reads with the JobCardPrice
                // adapter, and "tenderUUID" maps to 0.
                switch (nextName) {
                    case "deadheadDistanceText":
                        c = 6;
                        break;
                    case "product":
                        c = 7;
                        break;
                    case "indicator":
                        c = 5;
                        break;
                    case "price":
                        c = 3;
                        break;
                    case "titleText":
                        c = 1;
                        break;
                    case "numberOfStopsText":
                        c = 2;
                        break;
                    case "tenderUUID":
                        c = 0;
                        break;
                    case "deadheadTimeText":
                        c = 4;
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.tenderUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case 1:
                        builder.titleText(jsonReader.nextString());
                        break;
                    case 2:
                        // nextString takes a JSON string or number, returning a number as text,
                        // and throws for booleans, objects or arrays.
                        builder.numberOfStopsText(jsonReader.nextString());
                        break;
                    case 3:
                        if (this.jobCardPrice_adapter == null) {
                            this.jobCardPrice_adapter = this.gson.getAdapter(JobCardPrice.class);
                        }
                        builder.price(this.jobCardPrice_adapter.read(jsonReader));
                        break;
                    case 4:
                        builder.deadheadTimeText(jsonReader.nextString());
                        break;
                    case 5:
                        if (this.indicator_adapter == null) {
                            this.indicator_adapter = this.gson.getAdapter(Indicator.class);
                        }
                        // indicator, like price and product, is passed to the builder whatever the
                        // adapter returns, with no null check.
                        builder.indicator(this.indicator_adapter.read(jsonReader));
                        break;
                    case 6:
                        builder.deadheadDistanceText(jsonReader.nextString());
                        break;
                    case 7:
                        if (this.product_adapter == null) {
                            this.product_adapter = this.gson.getAdapter(Product.class);
                        }
                        builder.product(this.product_adapter.read(jsonReader));
                        break;
                    default:
                        // An unknown key's entire value is skipped, nested or not, so extra keys
                        // in the input cause no error.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // The closing brace must be consumed before returning so the enclosing reader continues at
        // the next token.
        jsonReader.endObject();
        return builder.build();
    }
}
