/*
 * Converts a PlaceBidActionV2 to and from a JSON object with six keys. The first five fields are
 * handed to nested adapters: a Product, two ImmutableLists of cards, a LaneOfferBidPreference and
 * a SubmissionChannel. The actionDisabled flag is written and read as a plain boolean. List
 * adapters are requested through a parameterized TypeToken so each list is handled with its
 * element type. All nested adapters are cached lazily in volatile fields that write and read
 * share. read accepts keys in any order, skips unknown keys and null values, and also drops a
 * submissionChannel that its adapter reads as null.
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
final class PlaceBidActionV2_GsonTypeAdapter extends TypeAdapter<PlaceBidActionV2> {
    /**
     * The two list adapters are kept per element type because ImmutableList<BidEntryCard> and
     * ImmutableList<LanePreferencesCard> need separate adapters.
     */
    private volatile TypeAdapter<ImmutableList<BidEntryCard>> immutableList__bidEntryCard_adapter;
    private volatile TypeAdapter<ImmutableList<LanePreferencesCard>> immutableList__lanePreferencesCard_adapter;
    private volatile TypeAdapter<LaneOfferBidPreference> laneOfferBidPreference_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<SubmissionChannel> submissionChannel_adapter;
    private final Gson gson;

    public PlaceBidActionV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PlaceBidActionV2 placeBidActionV2) throws IOException {
        if (placeBidActionV2 == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("carrierLaneProduct");
        // Every nested field follows the same pattern: write JSON null if absent, otherwise load
        // and cache the adapter and delegate to it.
        if (placeBidActionV2.carrierLaneProduct() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, placeBidActionV2.carrierLaneProduct());
        }
        jsonWriter.name("lanePreferencesCards");
        if (placeBidActionV2.lanePreferencesCards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__lanePreferencesCard_adapter == null) {
                // getParameterized builds the ImmutableList<LanePreferencesCard> type at runtime;
                // getAdapter then returns a wildcard-typed adapter, which the raw cast lets the
                // typed field hold.
                this.immutableList__lanePreferencesCard_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, LanePreferencesCard.class));
            }
            this.immutableList__lanePreferencesCard_adapter.write(jsonWriter, placeBidActionV2.lanePreferencesCards());
        }
        jsonWriter.name("bidEntryCards");
        if (placeBidActionV2.bidEntryCards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__bidEntryCard_adapter == null) {
                this.immutableList__bidEntryCard_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BidEntryCard.class));
            }
            this.immutableList__bidEntryCard_adapter.write(jsonWriter, placeBidActionV2.bidEntryCards());
        }
        jsonWriter.name("defaultLanePreferences");
        if (placeBidActionV2.defaultLanePreferences() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.laneOfferBidPreference_adapter == null) {
                this.laneOfferBidPreference_adapter = this.gson.getAdapter(LaneOfferBidPreference.class);
            }
            this.laneOfferBidPreference_adapter.write(jsonWriter, placeBidActionV2.defaultLanePreferences());
        }
        jsonWriter.name("submissionChannel");
        if (placeBidActionV2.submissionChannel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.submissionChannel_adapter == null) {
                this.submissionChannel_adapter = this.gson.getAdapter(SubmissionChannel.class);
            }
            this.submissionChannel_adapter.write(jsonWriter, placeBidActionV2.submissionChannel());
        }
        jsonWriter.name("actionDisabled");
        // actionDisabled is written directly with no nested adapter and no null branch, and it is
        // the last key in the object.
        jsonWriter.value(placeBidActionV2.actionDisabled());
        jsonWriter.endObject();
    }

    @Override
    public PlaceBidActionV2 read(JsonReader jsonReader) throws IOException {
        PlaceBidActionV2.Builder builder = PlaceBidActionV2.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and leaves the field untouched in the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The sentinel 65535 matches none of the indexes 0 to 5, so an unknown name
                // reaches the skip branch.
                char c = 65535;
                switch (nextName) {
                    case "bidEntryCards":
                        c = 2;
                        break;
                    case "submissionChannel":
                        c = 4;
                        break;
                    case "lanePreferencesCards":
                        c = 1;
                        break;
                    case "carrierLaneProduct":
                        c = 0;
                        break;
                    case "actionDisabled":
                        c = 5;
                        break;
                    case "defaultLanePreferences":
                        c = 3;
                        break;
                    default:
                        break;
                }
                // Indexes follow the order in which write emits the keys, from 0 for
                // carrierLaneProduct to 5 for actionDisabled.
                if (c == 0) {
                    if (this.product_adapter == null) {
                        this.product_adapter = this.gson.getAdapter(Product.class);
                    }
                    builder.carrierLaneProduct(this.product_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.immutableList__lanePreferencesCard_adapter == null) {
                        this.immutableList__lanePreferencesCard_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, LanePreferencesCard.class));
                    }
                    builder.lanePreferencesCards(this.immutableList__lanePreferencesCard_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.immutableList__bidEntryCard_adapter == null) {
                        this.immutableList__bidEntryCard_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BidEntryCard.class));
                    }
                    builder.bidEntryCards(this.immutableList__bidEntryCard_adapter.read(jsonReader));
                } else if (c == 3) {
                    if (this.laneOfferBidPreference_adapter == null) {
                        this.laneOfferBidPreference_adapter = this.gson.getAdapter(LaneOfferBidPreference.class);
                    }
                    builder.defaultLanePreferences(this.laneOfferBidPreference_adapter.read(jsonReader));
                } else if (c == 4) {
                    if (this.submissionChannel_adapter == null) {
                        this.submissionChannel_adapter = this.gson.getAdapter(SubmissionChannel.class);
                    }
                    // The builder is called only with a non-null channel, so a null from the
                    // adapter leaves the builder's own value in place instead of clearing it.
                    SubmissionChannel read = this.submissionChannel_adapter.read(jsonReader);
                    if (read != null) {
                        builder.submissionChannel(read);
                    }
                } else if (c != 5) {
                    jsonReader.skipValue();
                } else {
                    // nextBoolean accepts only a JSON true or false, so a quoted string such as
                    // "true" throws instead of being converted.
                    builder.actionDisabled(jsonReader.nextBoolean());
                }
            }
        }
        // Consumes the closing brace after the last key, and the builder then assembles the action
        // from whatever was set.
        jsonReader.endObject();
        return builder.build();
    }
}
