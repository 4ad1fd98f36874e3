/*
 * Converts PlaceBidAction values to and from JSON objects through Gson's streaming reader and
 * writer. write emits all twelve keys in a fixed order and uses JSON null for absent values. read
 * accepts the keys in any order, feeds each recognized one into a PlaceBidAction builder, and
 * skips null values and unknown keys. Product, card, channel and day-list fields are handed to
 * delegate adapters. Each delegate is fetched from the shared Gson instance the first time either
 * method needs it, then kept in a field that both methods reuse.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.truckrec.offer.SubmissionChannel;
import com.uber.model.core.generated.freight.common.time.DayOfWeek;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class PlaceBidAction_GsonTypeAdapter extends TypeAdapter<PlaceBidAction> {
    /**
     * Delegate adapters start null and are filled lazily by write or read the first time a
     * non-null value of that type is met. volatile makes an assigned adapter visible to other
     * threads; if two threads race, both look it up and the last assignment stays.
     */
    private volatile TypeAdapter<HeaderWithMarkdownTextCard> headerWithMarkdownTextCard_adapter;
    private volatile TypeAdapter<ImmutableList<DayOfWeek>> immutableList__dayOfWeek_adapter;
    private volatile TypeAdapter<IntegerCounterCard> integerCounterCard_adapter;
    private volatile TypeAdapter<PriceCounterCard> priceCounterCard_adapter;
    private volatile TypeAdapter<PriceEntryCard> priceEntryCard_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<SubmissionChannel> submissionChannel_adapter;
    /**
     * Supplies every delegate adapter, so nested types are encoded with whatever adapters this
     * Gson instance has registered.
     */
    private final Gson gson;

    /**
     * Only stores the Gson instance; no adapter is looked up until the first write or read needs
     * one.
     */
    public PlaceBidAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PlaceBidAction placeBidAction) throws IOException {
        // A null action becomes a JSON null literal rather than an empty object, which matches
        // read returning null for a JSON null.
        if (placeBidAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every key is written even when its value is absent, so an action with nothing set
        // serializes as an object whose twelve values are all null.
        jsonWriter.name("carrierLaneProduct");
        if (placeBidAction.carrierLaneProduct() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup happens only when a non-null product must be written, so writes without a
            // product never ask Gson for this adapter.
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, placeBidAction.carrierLaneProduct());
        }
        jsonWriter.name("header");
        if (placeBidAction.header() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.headerWithMarkdownTextCard_adapter == null) {
                this.headerWithMarkdownTextCard_adapter = this.gson.getAdapter(HeaderWithMarkdownTextCard.class);
            }
            this.headerWithMarkdownTextCard_adapter.write(jsonWriter, placeBidAction.header());
        }
        jsonWriter.name("description");
        // JsonWriter.value with a null String writes JSON null, so plain text fields need no
        // explicit null branch.
        jsonWriter.value(placeBidAction.description());
        jsonWriter.name("bidPriceInput");
        if (placeBidAction.bidPriceInput() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.priceCounterCard_adapter == null) {
                this.priceCounterCard_adapter = this.gson.getAdapter(PriceCounterCard.class);
            }
            this.priceCounterCard_adapter.write(jsonWriter, placeBidAction.bidPriceInput());
        }
        jsonWriter.name("bidInputTitle");
        jsonWriter.value(placeBidAction.bidInputTitle());
        jsonWriter.name("loadsPerWeekInput");
        if (placeBidAction.loadsPerWeekInput() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.integerCounterCard_adapter == null) {
                this.integerCounterCard_adapter = this.gson.getAdapter(IntegerCounterCard.class);
            }
            this.integerCounterCard_adapter.write(jsonWriter, placeBidAction.loadsPerWeekInput());
        }
        jsonWriter.name("availability");
        if (placeBidAction.availability() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__dayOfWeek_adapter == null) {
                // TypeToken.getParameterized yields a wildcard-typed token, so the adapter it
                // returns needs an unchecked cast. The token carries DayOfWeek as the element
                // type, so Gson can choose a list adapter that knows what the list holds.
                this.immutableList__dayOfWeek_adapter = (TypeAdapter<ImmutableList<DayOfWeek>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DayOfWeek.class));
            }
            this.immutableList__dayOfWeek_adapter.write(jsonWriter, placeBidAction.availability());
        }
        jsonWriter.name("availabilityTitle");
        jsonWriter.value(placeBidAction.availabilityTitle());
        jsonWriter.name("submissionChannel");
        if (placeBidAction.submissionChannel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.submissionChannel_adapter == null) {
                this.submissionChannel_adapter = this.gson.getAdapter(SubmissionChannel.class);
            }
            this.submissionChannel_adapter.write(jsonWriter, placeBidAction.submissionChannel());
        }
        jsonWriter.name("primaryButtonText");
        jsonWriter.value(placeBidAction.primaryButtonText());
        jsonWriter.name("secondaryButtonText");
        jsonWriter.value(placeBidAction.secondaryButtonText());
        jsonWriter.name("bidPriceEntryInput");
        if (placeBidAction.bidPriceEntryInput() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.priceEntryCard_adapter == null) {
                this.priceEntryCard_adapter = this.gson.getAdapter(PriceEntryCard.class);
            }
            this.priceEntryCard_adapter.write(jsonWriter, placeBidAction.bidPriceEntryInput());
        }
        jsonWriter.endObject();
    }

    @Override
    public PlaceBidAction read(JsonReader jsonReader) throws IOException {
        PlaceBidAction.Builder builder = PlaceBidAction.builder();
        // A top-level JSON null is consumed and mapped to a null action, which leaves the reader
        // positioned just past that token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Keys may arrive in any order. Each recognized key sets its builder field, and a repeated
        // key calls the same setter again.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is JSON null is consumed and ignored, leaving that builder field
            // untouched. For example, {"header": null} and an object with no header key build the
            // same action.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (nextName) {
                case "carrierLaneProduct":
                    if (this.product_adapter == null) {
                        this.product_adapter = this.gson.getAdapter(Product.class);
                    }
                    builder.carrierLaneProduct(this.product_adapter.read(jsonReader));
                    break;
                case "header":
                    if (this.headerWithMarkdownTextCard_adapter == null) {
                        this.headerWithMarkdownTextCard_adapter = this.gson.getAdapter(HeaderWithMarkdownTextCard.class);
                    }
                    builder.header(this.headerWithMarkdownTextCard_adapter.read(jsonReader));
                    break;
                case "description":
                    // nextString also accepts a JSON number and returns its text. An object, array
                    // or boolean here makes it throw IllegalStateException.
                    builder.description(jsonReader.nextString());
                    break;
                case "bidPriceInput":
                    if (this.priceCounterCard_adapter == null) {
                        this.priceCounterCard_adapter = this.gson.getAdapter(PriceCounterCard.class);
                    }
                    builder.bidPriceInput(this.priceCounterCard_adapter.read(jsonReader));
                    break;
                case "bidInputTitle":
                    builder.bidInputTitle(jsonReader.nextString());
                    break;
                case "loadsPerWeekInput":
                    if (this.integerCounterCard_adapter == null) {
                        this.integerCounterCard_adapter = this.gson.getAdapter(IntegerCounterCard.class);
                    }
                    builder.loadsPerWeekInput(this.integerCounterCard_adapter.read(jsonReader));
                    break;
                case "availability":
                    if (this.immutableList__dayOfWeek_adapter == null) {
                        this.immutableList__dayOfWeek_adapter = (TypeAdapter<ImmutableList<DayOfWeek>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DayOfWeek.class));
                    }
                    builder.availability(this.immutableList__dayOfWeek_adapter.read(jsonReader));
                    break;
                case "availabilityTitle":
                    builder.availabilityTitle(jsonReader.nextString());
                    break;
                case "submissionChannel":
                    if (this.submissionChannel_adapter == null) {
                        this.submissionChannel_adapter = this.gson.getAdapter(SubmissionChannel.class);
                    }
                    // Unlike the other delegated fields, the channel reaches the builder only when
                    // the delegate returns non-null. If the delegate maps some input to null, the
                    // builder keeps its own value.
                    SubmissionChannel submissionChannel = this.submissionChannel_adapter.read(jsonReader);
                    if (submissionChannel != null) {
                        builder.submissionChannel(submissionChannel);
                    }
                    break;
                case "primaryButtonText":
                    builder.primaryButtonText(jsonReader.nextString());
                    break;
                case "secondaryButtonText":
                    builder.secondaryButtonText(jsonReader.nextString());
                    break;
                case "bidPriceEntryInput":
                    if (this.priceEntryCard_adapter == null) {
                        this.priceEntryCard_adapter = this.gson.getAdapter(PriceEntryCard.class);
                    }
                    builder.bidPriceEntryInput(this.priceEntryCard_adapter.read(jsonReader));
                    break;
                default:
                    // An unknown key has its whole value skipped, nested objects included, so
                    // payloads with extra fields still parse.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build is called only after the closing brace is consumed, so key order in the JSON does
        // not change the result.
        return builder.build();
    }
}
