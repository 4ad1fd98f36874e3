/*
 * Writes a payout-details card as a JSON object with four optional parts and reads it back through
 * the card's builder. The nested adapters are fetched from the shared Gson instance on first use
 * and cached in fields that read and write share. Writing always emits all four keys in a fixed
 * order and uses null for an absent part. Reading accepts the keys in any order, leaves null
 * values unset, skips unknown keys and builds from what it set.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class EarningsHubPayoutDetailsCard_GsonTypeAdapter extends TypeAdapter<EarningsHubPayoutDetailsCard> {
    /**
     * Each adapter field starts null and is filled on first use; volatile makes the cached value
     * visible across threads, though concurrent first calls may each look it up and the last
     * assignment stays.
     */
    private volatile TypeAdapter<CenteredHeaderCard> centeredHeaderCard_adapter;
    private final Gson gson;
    private volatile TypeAdapter<EarningsHubPayoutDetailsCardUnionType> earningsHubPayoutDetailsCardUnionType_adapter;
    private volatile TypeAdapter<HeaderCard> headerCard_adapter;
    private volatile TypeAdapter<PayoutLoadItemizedCard> payoutLoadItemizedCard_adapter;

    public EarningsHubPayoutDetailsCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, EarningsHubPayoutDetailsCard earningsHubPayoutDetailsCard) throws IOException {
        // A null card becomes a JSON null, not an empty object; read turns that null back into a
        // null card.
        if (earningsHubPayoutDetailsCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is written even when the part is absent, so a card with only headerCard set
        // still yields the other three keys with null values.
        jsonWriter.name("centeredHeaderCard");
        if (earningsHubPayoutDetailsCard.centeredHeaderCard() == null) {
            jsonWriter.nullValue();
        } else {
            // Lookup is deferred to first use, so the Gson instance is only asked for an adapter
            // when a card actually has this part.
            if (this.centeredHeaderCard_adapter == null) {
                this.centeredHeaderCard_adapter = this.gson.getAdapter(CenteredHeaderCard.class);
            }
            this.centeredHeaderCard_adapter.write(jsonWriter, earningsHubPayoutDetailsCard.centeredHeaderCard());
        }
        jsonWriter.name("headerCard");
        if (earningsHubPayoutDetailsCard.headerCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.headerCard_adapter == null) {
                this.headerCard_adapter = this.gson.getAdapter(HeaderCard.class);
            }
            this.headerCard_adapter.write(jsonWriter, earningsHubPayoutDetailsCard.headerCard());
        }
        jsonWriter.name("payoutLoadItemizedCard");
        if (earningsHubPayoutDetailsCard.payoutLoadItemizedCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.payoutLoadItemizedCard_adapter == null) {
                this.payoutLoadItemizedCard_adapter = this.gson.getAdapter(PayoutLoadItemizedCard.class);
            }
            this.payoutLoadItemizedCard_adapter.write(jsonWriter, earningsHubPayoutDetailsCard.payoutLoadItemizedCard());
        }
        jsonWriter.name("type");
        if (earningsHubPayoutDetailsCard.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.earningsHubPayoutDetailsCardUnionType_adapter == null) {
                this.earningsHubPayoutDetailsCardUnionType_adapter = this.gson.getAdapter(EarningsHubPayoutDetailsCardUnionType.class);
            }
            this.earningsHubPayoutDetailsCardUnionType_adapter.write(jsonWriter, earningsHubPayoutDetailsCard.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public EarningsHubPayoutDetailsCard read(JsonReader jsonReader) throws IOException {
        EarningsHubPayoutDetailsCard.Builder builder = EarningsHubPayoutDetailsCard.builder();
        // A top-level JSON null is consumed and returns null, and the builder is then discarded
        // unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null field value must still be consumed to advance the reader; the builder setter
            // is not called, so that field keeps the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "centeredHeaderCard":
                        if (this.centeredHeaderCard_adapter == null) {
                            this.centeredHeaderCard_adapter = this.gson.getAdapter(CenteredHeaderCard.class);
                        }
                        builder.centeredHeaderCard(this.centeredHeaderCard_adapter.read(jsonReader));
                        break;
                    case "headerCard":
                        if (this.headerCard_adapter == null) {
                            this.headerCard_adapter = this.gson.getAdapter(HeaderCard.class);
                        }
                        builder.headerCard(this.headerCard_adapter.read(jsonReader));
                        break;
                    case "payoutLoadItemizedCard":
                        if (this.payoutLoadItemizedCard_adapter == null) {
                            this.payoutLoadItemizedCard_adapter = this.gson.getAdapter(PayoutLoadItemizedCard.class);
                        }
                        builder.payoutLoadItemizedCard(this.payoutLoadItemizedCard_adapter.read(jsonReader));
                        break;
                    case "type":
                        if (this.earningsHubPayoutDetailsCardUnionType_adapter == null) {
                            this.earningsHubPayoutDetailsCardUnionType_adapter = this.gson.getAdapter(EarningsHubPayoutDetailsCardUnionType.class);
                        }
                        EarningsHubPayoutDetailsCardUnionType type = this.earningsHubPayoutDetailsCardUnionType_adapter.read(jsonReader);
                        // Only a non-null result reaches the builder, so type keeps its builder
                        // default when the enum adapter yields null.
                        if (type != null) {
                            builder.type(type);
                        }
                        break;
                    default:
                        // skipValue consumes a whole unknown value, nested objects included, so
                        // extra keys do not break parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for any
        // enclosing value.
        jsonReader.endObject();
        return builder.build();
    }
}
