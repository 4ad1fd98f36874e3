/*
 * Writes an older-form bid-editing action, with header, price and load-count inputs, availability
 * days and button texts, as a JSON object, and reads it back through the action's builder. Nested
 * values use adapters fetched from the shared Gson instance on first use and cached in fields that
 * read and write share, while plain text fields go straight through the writer and reader. Writing
 * emits all twelve keys in a fixed order with null for absent values. Reading matches keys in any
 * order, so its case order need not follow the write order; null values stay unset and unknown
 * keys are skipped.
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
final class EditBidAction_GsonTypeAdapter extends TypeAdapter<EditBidAction> {
    private final Gson gson;
    /**
     * Each cache field starts null and is filled by the first read or write needing that type;
     * volatile publishes the filled value to other threads.
     */
    private volatile TypeAdapter<HeaderWithMarkdownTextCard> headerWithMarkdownTextCard_adapter;
    private volatile TypeAdapter<ImmutableList<DayOfWeek>> immutableList__dayOfWeek_adapter;
    private volatile TypeAdapter<IntegerCounterCard> integerCounterCard_adapter;
    private volatile TypeAdapter<PriceCounterCard> priceCounterCard_adapter;
    private volatile TypeAdapter<PriceEntryCard> priceEntryCard_adapter;
    /**
     * Here only offerBidProduct uses the Product adapter.
     */
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<SubmissionChannel> submissionChannel_adapter;

    public EditBidAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, EditBidAction editBidAction) throws IOException {
        if (editBidAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerBidProduct");
        if (editBidAction.offerBidProduct() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, editBidAction.offerBidProduct());
        }
        jsonWriter.name("header");
        if (editBidAction.header() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.headerWithMarkdownTextCard_adapter == null) {
                this.headerWithMarkdownTextCard_adapter = this.gson.getAdapter(HeaderWithMarkdownTextCard.class);
            }
            this.headerWithMarkdownTextCard_adapter.write(jsonWriter, editBidAction.header());
        }
        jsonWriter.name("description");
        // A null description is written as a JSON null by the writer itself, so no branch is
        // needed as for the nested cards.
        jsonWriter.value(editBidAction.description());
        jsonWriter.name("bidPriceInput");
        if (editBidAction.bidPriceInput() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.priceCounterCard_adapter == null) {
                this.priceCounterCard_adapter = this.gson.getAdapter(PriceCounterCard.class);
            }
            this.priceCounterCard_adapter.write(jsonWriter, editBidAction.bidPriceInput());
        }
        // Written after bidPriceInput while read lists it first; the order differs only in code,
        // since read matches by key name.
        jsonWriter.name("loadsPerWeekInput");
        if (editBidAction.loadsPerWeekInput() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.integerCounterCard_adapter == null) {
                this.integerCounterCard_adapter = this.gson.getAdapter(IntegerCounterCard.class);
            }
            this.integerCounterCard_adapter.write(jsonWriter, editBidAction.loadsPerWeekInput());
        }
        jsonWriter.name("bidInputTitle");
        jsonWriter.value(editBidAction.bidInputTitle());
        jsonWriter.name("loadsPerWeekDescription");
        jsonWriter.value(editBidAction.loadsPerWeekDescription());
        jsonWriter.name("availability");
        if (editBidAction.availability() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__dayOfWeek_adapter == null) {
                // The list type is built at runtime from ImmutableList and DayOfWeek, so the
                // element adapter Gson picks is DayOfWeek's; the cast narrows the wildcard result.
                this.immutableList__dayOfWeek_adapter = (TypeAdapter<ImmutableList<DayOfWeek>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DayOfWeek.class));
            }
            this.immutableList__dayOfWeek_adapter.write(jsonWriter, editBidAction.availability());
        }
        jsonWriter.name("availabilityTitle");
        jsonWriter.value(editBidAction.availabilityTitle());
        jsonWriter.name("submissionChannel");
        if (editBidAction.submissionChannel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.submissionChannel_adapter == null) {
                this.submissionChannel_adapter = this.gson.getAdapter(SubmissionChannel.class);
            }
            this.submissionChannel_adapter.write(jsonWriter, editBidAction.submissionChannel());
        }
        jsonWriter.name("primaryButtonText");
        // Both button texts are always written, with null for a missing text, so readers see a
        // fixed set of keys.
        jsonWriter.value(editBidAction.primaryButtonText());
        jsonWriter.name("secondaryButtonText");
        jsonWriter.value(editBidAction.secondaryButtonText());
        jsonWriter.name("bidPriceEntryInput");
        if (editBidAction.bidPriceEntryInput() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.priceEntryCard_adapter == null) {
                this.priceEntryCard_adapter = this.gson.getAdapter(PriceEntryCard.class);
            }
            this.priceEntryCard_adapter.write(jsonWriter, editBidAction.bidPriceEntryInput());
        }
        jsonWriter.endObject();
    }

    @Override
    public EditBidAction read(JsonReader jsonReader) throws IOException {
        EditBidAction.Builder builder = EditBidAction.builder();
        // A top-level JSON null is consumed and yields a null action, not an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Nulls are consumed and dropped before the switch, so no case below sees a JSON null;
            // for example "description": null leaves description at its builder default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "offerBidProduct":
                        if (this.product_adapter == null) {
                            this.product_adapter = this.gson.getAdapter(Product.class);
                        }
                        builder.offerBidProduct(this.product_adapter.read(jsonReader));
                        break;
                    case "header":
                        if (this.headerWithMarkdownTextCard_adapter == null) {
                            this.headerWithMarkdownTextCard_adapter = this.gson.getAdapter(HeaderWithMarkdownTextCard.class);
                        }
                        builder.header(this.headerWithMarkdownTextCard_adapter.read(jsonReader));
                        break;
                    case "description":
                        // Text fields use nextString directly; a JSON number is accepted as its
                        // text and an object or array makes the reader throw.
                        builder.description(jsonReader.nextString());
                        break;
                    case "loadsPerWeekInput":
                        if (this.integerCounterCard_adapter == null) {
                            this.integerCounterCard_adapter = this.gson.getAdapter(IntegerCounterCard.class);
                        }
                        builder.loadsPerWeekInput(this.integerCounterCard_adapter.read(jsonReader));
                        break;
                    case "bidPriceInput":
                        if (this.priceCounterCard_adapter == null) {
                            this.priceCounterCard_adapter = this.gson.getAdapter(PriceCounterCard.class);
                        }
                        builder.bidPriceInput(this.priceCounterCard_adapter.read(jsonReader));
                        break;
                    case "availabilityTitle":
                        builder.availabilityTitle(jsonReader.nextString());
                        break;
                    case "bidInputTitle":
                        builder.bidInputTitle(jsonReader.nextString());
                        break;
                    case "loadsPerWeekDescription":
                        builder.loadsPerWeekDescription(jsonReader.nextString());
                        break;
                    case "availability":
                        if (this.immutableList__dayOfWeek_adapter == null) {
                            this.immutableList__dayOfWeek_adapter = (TypeAdapter<ImmutableList<DayOfWeek>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DayOfWeek.class));
                        }
                        // The list adapter reads the whole JSON array, so an empty array yields an
                        // empty list rather than an unset field.
                        builder.availability(this.immutableList__dayOfWeek_adapter.read(jsonReader));
                        break;
                    case "submissionChannel":
                        if (this.submissionChannel_adapter == null) {
                            this.submissionChannel_adapter = this.gson.getAdapter(SubmissionChannel.class);
                        }
                        SubmissionChannel channel = this.submissionChannel_adapter.read(jsonReader);
                        // Only a non-null channel is set, so submissionChannel keeps its builder
                        // default when the enum adapter returns null.
                        if (channel != null) {
                            builder.submissionChannel(channel);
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
                        // bidPriceEntryInput and bidPriceInput are separate keys with separate
                        // adapters, and both may be present in one object.
                        builder.bidPriceEntryInput(this.priceEntryCard_adapter.read(jsonReader));
                        break;
                    default:
                        // skipValue discards an unknown key's entire value, nested content
                        // included, so new fields do not break parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // Builds from whichever fields were set; any key missing from the JSON leaves its builder
        // default.
        return builder.build();
    }
}
