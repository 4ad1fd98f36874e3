/*
 * Converts Product values to and from JSON objects with the keys productUUID, productMetadata and
 * offerSearchAnalytics. Each nested value goes to an adapter obtained from the shared Gson
 * instance. write emits all three keys in that fixed order and uses JSON null for absent fields.
 * read accepts the keys in any order, feeds recognised ones into a Product.Builder and skips the
 * rest. The three nested adapters are looked up on first use by either method, then cached on the
 * instance and reused by both directions.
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
final class Product_GsonTypeAdapter extends TypeAdapter<Product> {
    private final Gson gson;
    /**
     * These adapter caches stay null until the first write or read that needs them. After that,
     * serialization and deserialization share them, and volatile makes a stored adapter visible to
     * other threads.
     */
    private volatile TypeAdapter<OfferSearchAnalytics> offerSearchAnalytics_adapter;
    private volatile TypeAdapter<ProductMetadata> productMetadata_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public Product_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Product product) throws IOException {
        // A null Product becomes a bare JSON null rather than an empty object.
        if (product == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is written even when the field is null, so a Product with no fields comes out as
        // {"productUUID":null,"productMetadata":null,"offerSearchAnalytics":null}.
        jsonWriter.name("productUUID");
        if (product.productUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, product.productUUID());
        }
        jsonWriter.name("productMetadata");
        if (product.productMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.productMetadata_adapter == null) {
                this.productMetadata_adapter = this.gson.getAdapter(ProductMetadata.class);
            }
            this.productMetadata_adapter.write(jsonWriter, product.productMetadata());
        }
        jsonWriter.name("offerSearchAnalytics");
        if (product.offerSearchAnalytics() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerSearchAnalytics_adapter == null) {
                this.offerSearchAnalytics_adapter = this.gson.getAdapter(OfferSearchAnalytics.class);
            }
            this.offerSearchAnalytics_adapter.write(jsonWriter, product.offerSearchAnalytics());
        }
        jsonWriter.endObject();
    }

    @Override
    public Product read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so on a null token it is simply discarded
        // and null is returned.
        Product.Builder builder = Product.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit JSON null is consumed so the reader moves on to the next key, and the
            // builder field stays unset, exactly as if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // The hash narrows the key to one candidate and equals confirms it. Another string
                // that happens to share a hash keeps i at -1 and ends up in skipValue.
                switch (nextName.hashCode()) {
                    case -1491621590:
                        if (nextName.equals("productUUID")) {
                            i = 0;
                            break;
                        }
                        break;
                    case -379761470:
                        if (nextName.equals("offerSearchAnalytics")) {
                            i = 2;
                            break;
                        }
                        break;
                    case -303215298:
                        if (nextName.equals("productMetadata")) {
                            i = 1;
                            break;
                        }
                        break;
                }
                switch (i) {
                    case 0:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.productUUID(this.uUID_adapter.read(jsonReader));
                        // continue and break both end this iteration here, because nothing follows
                        // the switch inside the loop.
                        continue;
                    case 1:
                        if (this.productMetadata_adapter == null) {
                            this.productMetadata_adapter = this.gson.getAdapter(ProductMetadata.class);
                        }
                        builder.productMetadata(this.productMetadata_adapter.read(jsonReader));
                        continue;
                    case 2:
                        if (this.offerSearchAnalytics_adapter == null) {
                            this.offerSearchAnalytics_adapter = this.gson.getAdapter(OfferSearchAnalytics.class);
                        }
                        builder.offerSearchAnalytics(this.offerSearchAnalytics_adapter.read(jsonReader));
                        break;
                    default:
                        // The whole value of an unrecognised key is skipped, nested objects and
                        // arrays included, so extra keys do not stop parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // Fields that never appeared, or appeared as null, keep whatever the builder holds by
        // default when build() runs.
        return builder.build();
    }
}
