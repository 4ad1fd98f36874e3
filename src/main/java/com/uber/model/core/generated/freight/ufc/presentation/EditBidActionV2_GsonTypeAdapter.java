/*
 * Writes a bid-editing action as a JSON object and reads it back through the action's builder. It
 * holds a cache of adapters for nested types, two lists and one enum, each fetched from the shared
 * Gson instance on first use. One cached Product adapter serves both offerBidProduct and
 * carrierLaneProduct. Writing emits all seven keys in a fixed order with null for absent parts;
 * reading accepts keys in any order, leaves null values unset, skips unknown keys and builds from
 * what it set.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.truckrec.offer.SubmissionChannel;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class EditBidActionV2_GsonTypeAdapter extends TypeAdapter<EditBidActionV2> {
    private final Gson gson;
    /**
     * List adapters are keyed by a parameterized type token so Gson resolves an ImmutableList of
     * that element type, not a raw list.
     */
    private volatile TypeAdapter<ImmutableList<BidEntryCard>> immutableList__bidEntryCard_adapter;
    private volatile TypeAdapter<ImmutableList<LanePreferencesCard>> immutableList__lanePreferencesCard_adapter;
    private volatile TypeAdapter<LaneOfferBidPreference> laneOfferBidPreference_adapter;
    /**
     * Shared by offerBidProduct and carrierLaneProduct; whichever field is handled first fills it
     * and the other reuses it.
     */
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<SubmissionChannel> submissionChannel_adapter;

    public EditBidActionV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, EditBidActionV2 editBidActionV2) throws IOException {
        if (editBidActionV2 == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerBidProduct");
        if (editBidActionV2.offerBidProduct() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, editBidActionV2.offerBidProduct());
        }
        jsonWriter.name("lanePreferencesCards");
        if (editBidActionV2.lanePreferencesCards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__lanePreferencesCard_adapter == null) {
                // TypeToken.getParameterized builds the ImmutableList of LanePreferencesCard type
                // at runtime; getAdapter returns a wildcard-typed adapter, so the cast narrows it
                // to the field's type.
                this.immutableList__lanePreferencesCard_adapter = (TypeAdapter<ImmutableList<LanePreferencesCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, LanePreferencesCard.class));
            }
            this.immutableList__lanePreferencesCard_adapter.write(jsonWriter, editBidActionV2.lanePreferencesCards());
        }
        jsonWriter.name("bidEntryCards");
        if (editBidActionV2.bidEntryCards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__bidEntryCard_adapter == null) {
                this.immutableList__bidEntryCard_adapter = (TypeAdapter<ImmutableList<BidEntryCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BidEntryCard.class));
            }
            this.immutableList__bidEntryCard_adapter.write(jsonWriter, editBidActionV2.bidEntryCards());
        }
        jsonWriter.name("lanePreferences");
        if (editBidActionV2.lanePreferences() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.laneOfferBidPreference_adapter == null) {
                this.laneOfferBidPreference_adapter = this.gson.getAdapter(LaneOfferBidPreference.class);
            }
            this.laneOfferBidPreference_adapter.write(jsonWriter, editBidActionV2.lanePreferences());
        }
        jsonWriter.name("submissionChannel");
        if (editBidActionV2.submissionChannel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.submissionChannel_adapter == null) {
                this.submissionChannel_adapter = this.gson.getAdapter(SubmissionChannel.class);
            }
            this.submissionChannel_adapter.write(jsonWriter, editBidActionV2.submissionChannel());
        }
        jsonWriter.name("carrierLaneProduct");
        if (editBidActionV2.carrierLaneProduct() == null) {
            jsonWriter.nullValue();
        } else {
            // Usually already filled by offerBidProduct above; this check covers an action whose
            // offerBidProduct is null.
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, editBidActionV2.carrierLaneProduct());
        }
        jsonWriter.name("actionDisabled");
        // Written last and with no null check, so the key always appears whatever actionDisabled
        // returns.
        jsonWriter.value(editBidActionV2.actionDisabled());
        jsonWriter.endObject();
    }

    @Override
    public EditBidActionV2 read(JsonReader jsonReader) throws IOException {
        EditBidActionV2.Builder builder = EditBidActionV2.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Consuming the null advances past it; no setter is called, so a null field matches an
            // omitted one and keeps the builder's default.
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
                    case "lanePreferencesCards":
                        if (this.immutableList__lanePreferencesCard_adapter == null) {
                            this.immutableList__lanePreferencesCard_adapter = (TypeAdapter<ImmutableList<LanePreferencesCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, LanePreferencesCard.class));
                        }
                        builder.lanePreferencesCards(this.immutableList__lanePreferencesCard_adapter.read(jsonReader));
                        break;
                    case "bidEntryCards":
                        if (this.immutableList__bidEntryCard_adapter == null) {
                            this.immutableList__bidEntryCard_adapter = (TypeAdapter<ImmutableList<BidEntryCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BidEntryCard.class));
                        }
                        builder.bidEntryCards(this.immutableList__bidEntryCard_adapter.read(jsonReader));
                        break;
                    case "lanePreferences":
                        if (this.laneOfferBidPreference_adapter == null) {
                            this.laneOfferBidPreference_adapter = this.gson.getAdapter(LaneOfferBidPreference.class);
                        }
                        builder.lanePreferences(this.laneOfferBidPreference_adapter.read(jsonReader));
                        break;
                    case "submissionChannel":
                        if (this.submissionChannel_adapter == null) {
                            this.submissionChannel_adapter = this.gson.getAdapter(SubmissionChannel.class);
                        }
                        SubmissionChannel channel = this.submissionChannel_adapter.read(jsonReader);
                        // Only a non-null channel reaches the builder, so submissionChannel keeps
                        // its builder default when the enum adapter returns null.
                        if (channel != null) {
                            builder.submissionChannel(channel);
                        }
                        break;
                    case "carrierLaneProduct":
                        if (this.product_adapter == null) {
                            this.product_adapter = this.gson.getAdapter(Product.class);
                        }
                        builder.carrierLaneProduct(this.product_adapter.read(jsonReader));
                        break;
                    case "actionDisabled":
                        // nextBoolean expects a JSON true or false literal; a string such as
                        // "true" makes Gson's reader throw instead of parsing.
                        builder.actionDisabled(jsonReader.nextBoolean());
                        break;
                    default:
                        // Unknown keys are skipped with their whole value so extra fields do not
                        // break parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Closes the object so the reader sits after it for the enclosing structure.
        jsonReader.endObject();
        return builder.build();
    }
}
