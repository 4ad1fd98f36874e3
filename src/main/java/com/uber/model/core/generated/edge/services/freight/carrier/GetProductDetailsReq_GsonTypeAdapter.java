/*
 * Converts GetProductDetailsReq to and from a JSON object with one key, product, whose value is
 * handed to Gson's adapter for Product. That adapter is fetched from the injected Gson the first
 * time a non-null product is written or read. The cached instance then serves both directions.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.presentation.Product;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class GetProductDetailsReq_GsonTypeAdapter extends TypeAdapter<GetProductDetailsReq> {
    /**
     * Stays null until a non-null product is seen; volatile so the cached adapter is visible
     * across threads.
     */
    private volatile TypeAdapter<Product> productAdapter;
    private final Gson gson;

    public GetProductDetailsReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetProductDetailsReq object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("product");
        // A null product skips the nested adapter entirely and emits a null value for the key.
        if (object.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.productAdapter == null) {
                this.productAdapter = this.gson.getAdapter(Product.class);
            }
            this.productAdapter.write(jsonWriter, object.product());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetProductDetailsReq read(JsonReader jsonReader) throws IOException {
        GetProductDetailsReq.Builder builder = GetProductDetailsReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Because JSON nulls are consumed here, {"product":null} and {} both build a request
            // whose product was never set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "product":
                        if (this.productAdapter == null) {
                            this.productAdapter = this.gson.getAdapter(Product.class);
                        }
                        // The nested adapter must consume exactly the product value, leaving the
                        // reader at the next name for hasNext.
                        builder.product(this.productAdapter.read(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
