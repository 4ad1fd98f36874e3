/*
 * Converts BillingInfo to and from a JSON object with a timestamp, pricing info, tax info and a
 * priceable quantity. The timestamp goes through the InstantTypeAdapter singleton. The other three
 * fields use adapters fetched lazily from the injected Gson and cached in volatile fields. write
 * always emits all four keys, and read fills a builder from whichever known keys carry non-null
 * values.
 */
package com.uber.model.core.generated.everything.eatercart;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.adapter.gson.InstantTypeAdapter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.Instant;

@GsonSerializable.ConstructorParameterCount(1)
final class BillingInfo_GsonTypeAdapter extends TypeAdapter<BillingInfo> {
    private final Gson gson;
    /**
     * Each cached delegate is null until its field is first written or read, and a race between
     * threads only repeats the getAdapter lookup.
     */
    private volatile TypeAdapter<PricingInfo> pricingInfo_adapter;
    private volatile TypeAdapter<Quantity> quantity_adapter;
    private volatile TypeAdapter<ShoppingCartItemTaxInfo> shoppingCartItemTaxInfo_adapter;

    public BillingInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BillingInfo BillingInfo) throws IOException {
        if (BillingInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("lastUpdatedTimestamp");
        // Unlike the other fields, the timestamp has no null check here, so InstantTypeAdapter
        // decides how a missing timestamp is written.
        InstantTypeAdapter.getInstance().write(jsonWriter, BillingInfo.lastUpdatedTimestamp());
        jsonWriter.name("priceInfo");
        // A null priceInfo becomes JSON null, so the delegate only ever sees non-null values.
        // taxInfo and priceableQuantity follow the same pattern.
        if (BillingInfo.priceInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pricingInfo_adapter == null) {
                this.pricingInfo_adapter = this.gson.getAdapter(PricingInfo.class);
            }
            this.pricingInfo_adapter.write(jsonWriter, BillingInfo.priceInfo());
        }
        jsonWriter.name("taxInfo");
        if (BillingInfo.taxInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.shoppingCartItemTaxInfo_adapter == null) {
                this.shoppingCartItemTaxInfo_adapter = this.gson.getAdapter(ShoppingCartItemTaxInfo.class);
            }
            this.shoppingCartItemTaxInfo_adapter.write(jsonWriter, BillingInfo.taxInfo());
        }
        jsonWriter.name("priceableQuantity");
        if (BillingInfo.priceableQuantity() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.quantity_adapter == null) {
                this.quantity_adapter = this.gson.getAdapter(Quantity.class);
            }
            this.quantity_adapter.write(jsonWriter, BillingInfo.priceableQuantity());
        }
        jsonWriter.endObject();
    }

    @Override
    public BillingInfo read(JsonReader jsonReader) throws IOException {
        BillingInfo.Builder builder = BillingInfo.builder();
        // A JSON null in place of the whole object returns null before beginObject, which would
        // otherwise throw on a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key with a null value is consumed and left unset, so no case below, including the
            // timestamp, ever receives a JSON null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is a sentinel matching no case, so keys other than the four known ones go
                // to skipValue. For example, an object with keys taxInfo and note sets only
                // taxInfo and skips the value under note.
                char c = 65535;
                switch (nextName) {
                    case "priceInfo":
                        c = 1;
                        break;
                    case "taxInfo":
                        c = 2;
                        break;
                    case "priceableQuantity":
                        c = 3;
                        break;
                    case "lastUpdatedTimestamp":
                        c = 0;
                        break;
                }
                switch (c) {
                    case 0:
                        // Reading the timestamp needs no Gson lookup because the
                        // InstantTypeAdapter singleton is used directly.
                        builder.lastUpdatedTimestamp((Instant) InstantTypeAdapter.getInstance().read(jsonReader));
                        break;
                    case 1:
                        if (this.pricingInfo_adapter == null) {
                            this.pricingInfo_adapter = this.gson.getAdapter(PricingInfo.class);
                        }
                        builder.priceInfo(this.pricingInfo_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.shoppingCartItemTaxInfo_adapter == null) {
                            this.shoppingCartItemTaxInfo_adapter = this.gson.getAdapter(ShoppingCartItemTaxInfo.class);
                        }
                        builder.taxInfo(this.shoppingCartItemTaxInfo_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.quantity_adapter == null) {
                            this.quantity_adapter = this.gson.getAdapter(Quantity.class);
                        }
                        builder.priceableQuantity(this.quantity_adapter.read(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // Fields that never appeared keep the builder's starting values, and build decides whether
        // that is acceptable.
        return builder.build();
    }
}
