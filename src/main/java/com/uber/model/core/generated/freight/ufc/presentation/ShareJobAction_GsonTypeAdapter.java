/*
 * Converts ShareJobAction to and from a JSON object with jobUUID, shareJobText, shareJobMessage
 * and product. The two strings are handled directly. jobUUID and product go to UUID and Product
 * adapters, fetched from the shared Gson when first needed and cached in volatile fields. read
 * streams the object, routes each known name to a builder setter and skips everything else.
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
final class ShareJobAction_GsonTypeAdapter extends TypeAdapter<ShareJobAction> {
    /**
     * Filled lazily and independently by write or read; if no Product is ever written or read, the
     * Product adapter is never looked up.
     */
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public ShareJobAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ShareJobAction value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("jobUUID");
        // Nested values are null-checked here, so their adapters only ever receive non-null input.
        if (value.jobUUID() == null) {
            out.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(out, value.jobUUID());
        }
        // Write order is jobUUID, shareJobText, shareJobMessage, product; read accepts the members
        // in any order because it dispatches by name.
        out.name("shareJobText");
        out.value(value.shareJobText());
        out.name("shareJobMessage");
        out.value(value.shareJobMessage());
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
    public ShareJobAction read(JsonReader in) throws IOException {
        ShareJobAction.Builder builder = ShareJobAction.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // Null members are consumed without a builder call, so "product": null, for example,
            // leaves product at the builder's starting value.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int index = -1;
                // The string switch maps each known name to an index for the second switch: 0
                // jobUUID, 1 shareJobText, 2 shareJobMessage, 3 product; anything else stays -1.
                switch (nextName) {
                    case "shareJobText":
                        index = 1;
                        break;
                    case "jobUUID":
                        index = 0;
                        break;
                    case "product":
                        index = 3;
                        break;
                    case "shareJobMessage":
                        index = 2;
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.jobUUID(this.uUID_adapter.read(in));
                        break;
                    case 1:
                        builder.shareJobText(in.nextString());
                        break;
                    case 2:
                        builder.shareJobMessage(in.nextString());
                        break;
                    case 3:
                        if (this.product_adapter == null) {
                            this.product_adapter = this.gson.getAdapter(Product.class);
                        }
                        // The Product adapter's result is passed to the builder as is.
                        builder.product(this.product_adapter.read(in));
                        break;
                    default:
                        // Unknown names are skipped with their full value, so the loop stays
                        // aligned on the next name.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
