/*
 * Converts a PayoutHistoryCard to and from a JSON object with the keys
 * payoutsAvailableBalanceCard, headerCard, payoutItemCard, viewPayoutsButtonCard, bannerCard and
 * type. The write method emits those six keys in that fixed order. The read method accepts them in
 * any order, passes each to a PayoutHistoryCard.Builder and calls build() once the object closes.
 * Every nested value goes through the adapter that the Gson instance given to the constructor
 * returns for its type. Each of those adapters is fetched on first use and kept in a field that
 * write and read share.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The count of 1 matches the constructor below, whose single parameter is the Gson instance used
 * to look up nested adapters.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PayoutHistoryCard_GsonTypeAdapter extends TypeAdapter<PayoutHistoryCard> {
    /**
     * These adapter fields start null and are filled by gson.getAdapter the first time write or
     * read needs that type; volatile makes a filled field visible to other threads that use this
     * adapter.
     */
    private volatile TypeAdapter<ActionableBannerCard> actionableBannerCard_adapter;
    private volatile TypeAdapter<HeaderCard> headerCard_adapter;
    private final Gson gson;
    private volatile TypeAdapter<PayoutHistoryCardUnionType> payoutHistoryCardUnionType_adapter;
    private volatile TypeAdapter<PayoutItemCard> payoutItemCard_adapter;
    private volatile TypeAdapter<PayoutsAvailableBalanceCard> payoutsAvailableBalanceCard_adapter;
    private volatile TypeAdapter<RecentPayoutsViewPayoutsButtonCard> recentPayoutsViewPayoutsButtonCard_adapter;

    public PayoutHistoryCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PayoutHistoryCard payoutHistoryCard) throws IOException {
        // A null card becomes a JSON null rather than an object, and read turns that null back
        // into a null card.
        if (payoutHistoryCard == null) {
            jsonWriter.nullValue();
            return;
        }
        // Each key name is written before its value. A null member goes through nullValue, and
        // Gson's JsonWriter drops it together with its pending name unless serializeNulls is on.
        // For example, a card with only headerCard set writes {"headerCard":{...}} by default, and
        // all six keys, five of them null, with serializeNulls.
        jsonWriter.beginObject();
        jsonWriter.name("payoutsAvailableBalanceCard");
        if (payoutHistoryCard.payoutsAvailableBalanceCard() == null) {
            jsonWriter.nullValue();
        } else {
            // The adapter is fetched only when a non-null value first needs it, so a card whose
            // balance card is always null never asks Gson for this adapter.
            if (this.payoutsAvailableBalanceCard_adapter == null) {
                this.payoutsAvailableBalanceCard_adapter = this.gson.getAdapter(PayoutsAvailableBalanceCard.class);
            }
            this.payoutsAvailableBalanceCard_adapter.write(jsonWriter, payoutHistoryCard.payoutsAvailableBalanceCard());
        }
        jsonWriter.name("headerCard");
        if (payoutHistoryCard.headerCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.headerCard_adapter == null) {
                this.headerCard_adapter = this.gson.getAdapter(HeaderCard.class);
            }
            this.headerCard_adapter.write(jsonWriter, payoutHistoryCard.headerCard());
        }
        jsonWriter.name("payoutItemCard");
        if (payoutHistoryCard.payoutItemCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.payoutItemCard_adapter == null) {
                this.payoutItemCard_adapter = this.gson.getAdapter(PayoutItemCard.class);
            }
            this.payoutItemCard_adapter.write(jsonWriter, payoutHistoryCard.payoutItemCard());
        }
        // JSON keys follow the accessor names, not the value types: viewPayoutsButtonCard holds a
        // RecentPayoutsViewPayoutsButtonCard and bannerCard holds an ActionableBannerCard.
        jsonWriter.name("viewPayoutsButtonCard");
        if (payoutHistoryCard.viewPayoutsButtonCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.recentPayoutsViewPayoutsButtonCard_adapter == null) {
                this.recentPayoutsViewPayoutsButtonCard_adapter = this.gson.getAdapter(RecentPayoutsViewPayoutsButtonCard.class);
            }
            this.recentPayoutsViewPayoutsButtonCard_adapter.write(jsonWriter, payoutHistoryCard.viewPayoutsButtonCard());
        }
        jsonWriter.name("bannerCard");
        if (payoutHistoryCard.bannerCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.actionableBannerCard_adapter == null) {
                this.actionableBannerCard_adapter = this.gson.getAdapter(ActionableBannerCard.class);
            }
            this.actionableBannerCard_adapter.write(jsonWriter, payoutHistoryCard.bannerCard());
        }
        jsonWriter.name("type");
        if (payoutHistoryCard.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.payoutHistoryCardUnionType_adapter == null) {
                this.payoutHistoryCardUnionType_adapter = this.gson.getAdapter(PayoutHistoryCardUnionType.class);
            }
            this.payoutHistoryCardUnionType_adapter.write(jsonWriter, payoutHistoryCard.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PayoutHistoryCard read(JsonReader jsonReader) throws IOException {
        PayoutHistoryCard.Builder builder = PayoutHistoryCard.builder();
        // A top-level JSON null is consumed and read returns null without using the builder;
        // consuming the token keeps the reader in step for whatever follows.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Each pass handles one name/value pair until the closing brace. Every branch must consume
        // the value, or the next nextName call would find a value where it expects a name.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and no setter is called, so the builder keeps whatever it
            // already holds for that field, and nested adapters never receive a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The name is first mapped to an index that follows the write order, with -1 for
                // any other name. For example, "bannerCard" gives 4 and reaches the bannerCard
                // setter, while "extra" gives -1 and falls to default.
                int i = -1;
                switch (nextName) {
                    case "viewPayoutsButtonCard":
                        i = 3;
                        break;
                    case "payoutsAvailableBalanceCard":
                        i = 0;
                        break;
                    case "headerCard":
                        i = 1;
                        break;
                    case "payoutItemCard":
                        i = 2;
                        break;
                    case "type":
                        i = 5;
                        break;
                    case "bannerCard":
                        i = 4;
                        break;
                    default:
                        break;
                }
                // A key that appears twice calls its setter twice, in input order.
                switch (i) {
                    case 0:
                        if (this.payoutsAvailableBalanceCard_adapter == null) {
                            this.payoutsAvailableBalanceCard_adapter = this.gson.getAdapter(PayoutsAvailableBalanceCard.class);
                        }
                        builder.payoutsAvailableBalanceCard(this.payoutsAvailableBalanceCard_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.headerCard_adapter == null) {
                            this.headerCard_adapter = this.gson.getAdapter(HeaderCard.class);
                        }
                        builder.headerCard(this.headerCard_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.payoutItemCard_adapter == null) {
                            this.payoutItemCard_adapter = this.gson.getAdapter(PayoutItemCard.class);
                        }
                        builder.payoutItemCard(this.payoutItemCard_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.recentPayoutsViewPayoutsButtonCard_adapter == null) {
                            this.recentPayoutsViewPayoutsButtonCard_adapter = this.gson.getAdapter(RecentPayoutsViewPayoutsButtonCard.class);
                        }
                        builder.viewPayoutsButtonCard(this.recentPayoutsViewPayoutsButtonCard_adapter.read(jsonReader));
                        break;
                    case 4:
                        if (this.actionableBannerCard_adapter == null) {
                            this.actionableBannerCard_adapter = this.gson.getAdapter(ActionableBannerCard.class);
                        }
                        builder.bannerCard(this.actionableBannerCard_adapter.read(jsonReader));
                        break;
                    case 5:
                        if (this.payoutHistoryCardUnionType_adapter == null) {
                            this.payoutHistoryCardUnionType_adapter = this.gson.getAdapter(PayoutHistoryCardUnionType.class);
                        }
                        // The type is passed to the builder only when the nested adapter returns a
                        // non-null value; a null result leaves the builder's type as it was.
                        PayoutHistoryCardUnionType read = this.payoutHistoryCardUnionType_adapter.read(jsonReader);
                        if (read != null) {
                            builder.type(read);
                            break;
                        } else {
                            break;
                        }
                    default:
                        // skipValue consumes the whole value, including any nested object or
                        // array, so unrecognized keys do not disturb parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject consumes the closing brace, and build() then assembles the card from whichever
        // setters were called.
        jsonReader.endObject();
        return builder.build();
    }
}
