/*
 * Serializes GetSimilarProductsFeedReq as a JSON object with product, context and continuousToken,
 * always in that order, and parses the same shape back through the type's builder. product and
 * context go through the Gson adapters for Product and GetSimilarProductsFeedContext, which are
 * kept in lazily filled fields that write and read share. continuousToken is written and read
 * directly as a string. Reading accepts the keys in any order, skips unknown ones, and leaves a
 * field unset when its value is JSON null.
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
final class GetSimilarProductsFeedReq_GsonTypeAdapter extends TypeAdapter<GetSimilarProductsFeedReq> {
    /**
     * Both adapter fields start null and are filled on first use by either method. volatile
     * publishes the stored adapters to other threads, and a race between threads only repeats the
     * lookup.
     */
    private volatile TypeAdapter<GetSimilarProductsFeedContext> getSimilarProductsFeedContext_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    private final Gson gson;

    public GetSimilarProductsFeedReq_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetSimilarProductsFeedReq getSimilarProductsFeedReq) throws IOException {
        if (getSimilarProductsFeedReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("product");
        if (getSimilarProductsFeedReq.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, getSimilarProductsFeedReq.product());
        }
        // context is written after product, so any change to the field order here changes the
        // output, though read does not depend on that order.
        jsonWriter.name("context");
        if (getSimilarProductsFeedReq.context() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.getSimilarProductsFeedContext_adapter == null) {
                this.getSimilarProductsFeedContext_adapter = this.gson.getAdapter(GetSimilarProductsFeedContext.class);
            }
            this.getSimilarProductsFeedContext_adapter.write(jsonWriter, getSimilarProductsFeedReq.context());
        }
        // JsonWriter.value(String) writes JSON null for a null string, so this field needs no
        // separate null branch like the two above.
        jsonWriter.name("continuousToken");
        jsonWriter.value(getSimilarProductsFeedReq.continuousToken());
        jsonWriter.endObject();
    }

    @Override
    public GetSimilarProductsFeedReq read(JsonReader jsonReader) throws IOException {
        com.uber.model.core.generated.freight.ufc.presentation.GetSimilarProductsFeedReq.Builder builder = GetSimilarProductsFeedReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed without calling the builder, so that field keeps the
            // builder's starting value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Maps the key to a branch index: 0 for product, 1 for context, 2 for
                // continuousToken, and 65535 for anything else. Each branch compares the hash
                // first and then the exact string, so an unknown key such as ctx falls through
                // every test and stays 65535.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -309474065) {
                    if (hashCode != 951530927) {
                        if (hashCode == 1969195050 && nextName.equals("continuousToken")) {
                            c = 2;
                        }
                    } else if (nextName.equals("context")) {
                        c = 1;
                    }
                } else if (nextName.equals("product")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.product_adapter == null) {
                        this.product_adapter = this.gson.getAdapter(Product.class);
                    }
                    builder.product(this.product_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.getSimilarProductsFeedContext_adapter == null) {
                        this.getSimilarProductsFeedContext_adapter = this.gson.getAdapter(GetSimilarProductsFeedContext.class);
                    }
                    builder.context(this.getSimilarProductsFeedContext_adapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    // nextString throws if the token is an object, array or boolean. A number
                    // token is accepted and returned as its text.
                    builder.continuousToken(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
