/*
 * Converts BidOnlyAction, a pair of nested objects called offerBidAction and product, to and from
 * JSON. Each value goes through Gson's adapter for its class, fetched on first use and kept in a
 * volatile field that write and read share. write emits both keys every time, using null for an
 * absent value. read matches keys in any order, passes over nulls and unknown keys, and returns
 * the builder's result.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class BidOnlyAction_GsonTypeAdapter extends TypeAdapter<BidOnlyAction> {
    private final Gson gson;
    /**
     * This field starts null and is set by the first method that needs the OfferBidAction adapter,
     * so there is one lookup per adapter instance in the usual case.
     */
    private volatile TypeAdapter<OfferBidAction> offerBidAction_adapter;
    private volatile TypeAdapter<Product> product_adapter;

    public BidOnlyAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BidOnlyAction bidOnlyAction) throws IOException {
        if (bidOnlyAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Both keys always appear, in this order, whatever the values are.
        jsonWriter.name("offerBidAction");
        if (bidOnlyAction.offerBidAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerBidAction_adapter == null) {
                this.offerBidAction_adapter = this.gson.getAdapter(OfferBidAction.class);
            }
            this.offerBidAction_adapter.write(jsonWriter, bidOnlyAction.offerBidAction());
        }
        jsonWriter.name("product");
        if (bidOnlyAction.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, bidOnlyAction.product());
        }
        jsonWriter.endObject();
    }

    @Override
    public BidOnlyAction read(JsonReader jsonReader) throws IOException {
        BidOnlyAction.Builder builder = BidOnlyAction.builder();
        // A JSON null for the whole action is consumed and yields null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash test picks the candidate name, and equals confirms it before a slot is
                // set. For example, "product" gets c = 1 only after both checks pass, while any
                // other name keeps 65535.
                int hashCode = nextName.hashCode();
                if (hashCode != -2103876969) {
                    if (hashCode == -309474065 && nextName.equals("product")) {
                        c = 1;
                    }
                } else if (nextName.equals("offerBidAction")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.offerBidAction_adapter == null) {
                        this.offerBidAction_adapter = this.gson.getAdapter(OfferBidAction.class);
                    }
                    builder.offerBidAction(this.offerBidAction_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.product_adapter == null) {
                        this.product_adapter = this.gson.getAdapter(Product.class);
                    }
                    // Whatever the Product adapter returns, including null, is passed straight to
                    // the builder.
                    builder.product(this.product_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
