/*
 * Converts a ShareOfferAction to and from a JSON object with four members. offerUUID and product
 * are handed to the Gson adapters for UUID and Product, while shareOfferText and shareOfferMessage
 * are plain strings. Both nested adapters are fetched lazily from the shared Gson instance, and
 * write and read share the cached copies. Writing emits the members in a fixed order. Reading
 * accepts them in any order, skips unknown names and null values, and builds the action through
 * its builder when the object ends.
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
final class ShareOfferAction_GsonTypeAdapter extends TypeAdapter<ShareOfferAction> {
    /**
     * Both caches start null and are filled on first use by either write or read; volatile makes a
     * stored adapter visible to other threads.
     */
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;
    
    public ShareOfferAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(JsonWriter jsonWriter, ShareOfferAction shareOfferAction) throws IOException {
        if (shareOfferAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerUUID");
        // Nested values that are null go to nullValue, so the UUID and Product adapters only ever
        // receive non-null objects here.
        if (shareOfferAction.offerUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, shareOfferAction.offerUUID());
        }
        jsonWriter.name("shareOfferText");
        // JsonWriter.value with a null string emits a JSON null, so the two text members need no
        // separate null branch.
        jsonWriter.value(shareOfferAction.shareOfferText());
        jsonWriter.name("shareOfferMessage");
        jsonWriter.value(shareOfferAction.shareOfferMessage());
        jsonWriter.name("product");
        if (shareOfferAction.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, shareOfferAction.product());
        }
        jsonWriter.endObject();
    }
    
    @Override
    public ShareOfferAction read(JsonReader jsonReader) throws IOException {
        ShareOfferAction.Builder builder = ShareOfferAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed here, so no case below sees a NULL token; nextString in the
            // text cases would throw on one.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                final String s = nextName;
                // Names are matched exactly and case-sensitively, so "OfferUUID" falls to default
                // and its value is skipped. If a name appears twice, its later value is passed to
                // the builder last.
                switch (s) {
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                    case "product": {
                        if (this.product_adapter == null) {
                            this.product_adapter = this.gson.getAdapter(Product.class);
                        }
                        builder.product(this.product_adapter.read(jsonReader));
                        continue;
                    }
                    case "shareOfferMessage": {
                        // nextString takes a quoted string or a number, giving a number as its
                        // text, so 42 becomes "42"; an object, array or boolean here throws.
                        builder.shareOfferMessage(jsonReader.nextString());
                        continue;
                    }
                    case "shareOfferText": {
                        builder.shareOfferText(jsonReader.nextString());
                        continue;
                    }
                    case "offerUUID": {
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.offerUUID(this.uUID_adapter.read(jsonReader));
                        continue;
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
