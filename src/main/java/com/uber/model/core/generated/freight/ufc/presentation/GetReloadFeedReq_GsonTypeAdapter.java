/*
 * Converts GetReloadFeedReq values to and from JSON objects with jobUUID, pageSize,
 * continuousToken and product. write emits the four keys in fixed order, using cached UUID and
 * Product adapters for the nested values and explicit nulls when they are absent; read maps each
 * key, in any order, to a branch code and calls the matching builder setter. Both methods share
 * the lazily fetched adapters kept in fields.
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
final class GetReloadFeedReq_GsonTypeAdapter extends TypeAdapter<GetReloadFeedReq> {
    private final Gson gson;
    /**
     * Fetched from gson when first needed by write or read; volatile so other threads see the
     * stored adapter.
     */
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<UUID> uuidAdapter;

    public GetReloadFeedReq_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, GetReloadFeedReq value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("jobUUID");
        if (value.jobUUID() == null) {
            out.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(out, value.jobUUID());
        }
        out.name("pageSize");
        out.value(value.pageSize());
        out.name("continuousToken");
        out.value(value.continuousToken());
        out.name("product");
        if (value.product() == null) {
            out.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(out, value.product());
        }
        out.endObject();
    }

    @Override
    public GetReloadFeedReq read(JsonReader in) throws IOException {
        GetReloadFeedReq.Builder builder = GetReloadFeedReq.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        // A repeated key calls its setter once per occurrence.
        while (in.hasNext()) {
            String nextName = in.nextName();
            // Null values are consumed without a setter call, leaving the builder's current value.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // Maps each known name to a branch code; unknown names keep 65535.
                switch (nextName) {
                    case "jobUUID":
                        c = 0;
                        break;
                    case "product":
                        c = 3;
                        break;
                    case "pageSize":
                        c = 1;
                        break;
                    case "continuousToken":
                        c = 2;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uuidAdapter.read(in));
                } else if (c == 1) {
                    // Throws if the number has a fraction or does not fit an int.
                    builder.pageSize(in.nextInt());
                } else if (c == 2) {
                    builder.continuousToken(in.nextString());
                } else if (c != 3) {
                    in.skipValue();
                } else {
                    if (this.product_adapter == null) {
                        this.product_adapter = this.gson.getAdapter(Product.class);
                    }
                    builder.product(this.product_adapter.read(in));
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
