/*
 * Serializes and parses BannerView as a JSON object holding a banner key and an actionRouting key.
 * Both directions delegate the banner to Gson's BannerViewModel adapter and the routing to Gson's
 * ActionRouting adapter. Each adapter is fetched on first use and cached in a volatile field.
 * Parsing collects values into BannerView.Builder and calls build once the closing brace has been
 * consumed.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class BannerView_GsonTypeAdapter extends TypeAdapter<BannerView> {
    private final Gson gson;
    private volatile TypeAdapter<ActionRouting> actionRouting_adapter;
    private volatile TypeAdapter<BannerViewModel> bannerViewModel_adapter;

    public BannerView_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, BannerView value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // banner is written before actionRouting. A null field goes through nullValue instead of a
        // delegated adapter.
        out.beginObject();
        out.name("banner");
        if (value.banner() == null) {
            out.nullValue();
        } else {
            if (this.bannerViewModel_adapter == null) {
                this.bannerViewModel_adapter = this.gson.getAdapter(BannerViewModel.class);
            }
            this.bannerViewModel_adapter.write(out, value.banner());
        }
        out.name("actionRouting");
        if (value.actionRouting() == null) {
            out.nullValue();
        } else {
            if (this.actionRouting_adapter == null) {
                this.actionRouting_adapter = this.gson.getAdapter(ActionRouting.class);
            }
            this.actionRouting_adapter.write(out, value.actionRouting());
        }
        out.endObject();
    }

    @Override
    public BannerView read(JsonReader in) throws IOException {
        BannerView.Builder builder = BannerView.builder();
        // A JSON null for the whole value reads back as null, which mirrors what write emits for a
        // null BannerView.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // Explicit nulls inside the object are consumed and dropped, so they behave like a
            // missing key and leave the builder's default in place.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (nextName) {
                case "banner":
                    if (this.bannerViewModel_adapter == null) {
                        this.bannerViewModel_adapter = this.gson.getAdapter(BannerViewModel.class);
                    }
                    builder.banner(this.bannerViewModel_adapter.read(in));
                    break;
                case "actionRouting":
                    if (this.actionRouting_adapter == null) {
                        this.actionRouting_adapter = this.gson.getAdapter(ActionRouting.class);
                    }
                    builder.actionRouting(this.actionRouting_adapter.read(in));
                    break;
                default:
                    // Any other key is skipped together with whatever nested value it holds, so
                    // unfamiliar fields are tolerated.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return builder.build();
    }
}
