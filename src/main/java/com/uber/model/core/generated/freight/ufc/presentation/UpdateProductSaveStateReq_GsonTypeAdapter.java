/*
 * Converts UpdateProductSaveStateReq to and from a JSON object with four keys: userUUID,
 * carrierUUID, productSaveState and product. Each value is delegated to an adapter that is looked
 * up from the injected Gson on first use and cached in a field. A single UUID adapter is shared by
 * both UUID keys. write emits all four keys in that order and puts null for absent values. read
 * accepts the keys in any order through a string switch, ignores nulls and unknown keys, and
 * builds the result with the type's builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class UpdateProductSaveStateReq_GsonTypeAdapter extends TypeAdapter<UpdateProductSaveStateReq> {
    /**
     * Every nested adapter is resolved against this Gson, so its registered adapters decide how
     * UUID, Product and ProductSaveState appear in JSON.
     */
    private final Gson gson;
    private volatile TypeAdapter<Product> productAdapter;
    private volatile TypeAdapter<ProductSaveState> productSaveStateAdapter;
    /**
     * Shared by userUUID and carrierUUID, so whichever is met first fills it for the other;
     * volatile so the stored adapter is visible across threads.
     */
    private volatile TypeAdapter<UUID> uuidAdapter;

    public UpdateProductSaveStateReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter jsonWriter, UpdateProductSaveStateReq updateProductSaveStateReq) throws IOException {
        if (updateProductSaveStateReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("userUUID");
        // Each nested value is null-checked here so no nested adapter is handed null; the key is
        // still written, with a JSON null.
        if (updateProductSaveStateReq.userUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, updateProductSaveStateReq.userUUID());
        }
        jsonWriter.name("carrierUUID");
        if (updateProductSaveStateReq.carrierUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, updateProductSaveStateReq.carrierUUID());
        }
        jsonWriter.name("productSaveState");
        if (updateProductSaveStateReq.productSaveState() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.productSaveStateAdapter == null) {
                this.productSaveStateAdapter = this.gson.getAdapter(ProductSaveState.class);
            }
            this.productSaveStateAdapter.write(jsonWriter, updateProductSaveStateReq.productSaveState());
        }
        jsonWriter.name("product");
        if (updateProductSaveStateReq.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.productAdapter == null) {
                this.productAdapter = this.gson.getAdapter(Product.class);
            }
            this.productAdapter.write(jsonWriter, updateProductSaveStateReq.product());
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public UpdateProductSaveStateReq read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check; on a JSON null it is discarded and null is
        // returned.
        UpdateProductSaveStateReq.Builder builder = UpdateProductSaveStateReq.builder();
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
                // The string switch picks a selector: userUUID 0, carrierUUID 1, productSaveState
                // 2, product 3. Matching is exact, so a key such as "products" matches none and
                // leaves 65535, which reaches skipValue below.
                switch (nextName) {
                    case "carrierUUID":
                        c = 1;
                        break;
                    case "product":
                        c = 3;
                        break;
                    case "userUUID":
                        c = 0;
                        break;
                    case "productSaveState":
                        c = 2;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.userUUID(this.uuidAdapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.carrierUUID(this.uuidAdapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.productSaveStateAdapter == null) {
                        this.productSaveStateAdapter = this.gson.getAdapter(ProductSaveState.class);
                    }
                    builder.productSaveState(this.productSaveStateAdapter.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.productAdapter == null) {
                        this.productAdapter = this.gson.getAdapter(Product.class);
                    }
                    builder.product(this.productAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
