/*
 * Writes and reads PromotionPayload as a JSON object with six keys: promotionState, title,
 * subtitle, timelinessTicker, subtitleV2 and disclaimer. The two plain string fields go straight
 * through the JsonWriter and JsonReader. The enum, the ticker and the two rich-text fields
 * delegate to adapters that are obtained lazily from the shared Gson instance and cached in
 * fields. The same RichText adapter serves both subtitleV2 and disclaimer. Reading matches keys in
 * any order, discards null values and unknown keys, and finishes by building the payload.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.models.eaterclientviews.TimelinessTicker;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PromotionPayload_GsonTypeAdapter extends TypeAdapter<PromotionPayload> {
    private volatile TypeAdapter<PromotionState> promotionStateAdapter;
    /**
     * Shared by subtitleV2 and disclaimer, so whichever of them is handled first, in either
     * direction, fills the cache for the other.
     */
    private volatile TypeAdapter<RichText> richTextAdapter;
    private volatile TypeAdapter<TimelinessTicker> timelinessTickerAdapter;
    private final Gson gson;

    public PromotionPayload_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter out, final PromotionPayload value) throws IOException {
        // A null payload becomes a JSON null.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // All six keys are always written, in this order, with JSON null for absent values.
        out.name("promotionState");
        if (value.promotionState() == null) {
            out.nullValue();
        }
        else {
            if (this.promotionStateAdapter == null) {
                this.promotionStateAdapter = this.gson.getAdapter(PromotionState.class);
            }
            this.promotionStateAdapter.write(out, value.promotionState());
        }
        out.name("title");
        // value(String) writes a JSON null when the title is null, so no explicit check is needed
        // here, unlike the adapter-backed fields.
        out.value(value.title());
        out.name("subtitle");
        out.value(value.subtitle());
        out.name("timelinessTicker");
        if (value.timelinessTicker() == null) {
            out.nullValue();
        }
        else {
            if (this.timelinessTickerAdapter == null) {
                this.timelinessTickerAdapter = this.gson.getAdapter(TimelinessTicker.class);
            }
            this.timelinessTickerAdapter.write(out, value.timelinessTicker());
        }
        out.name("subtitleV2");
        if (value.subtitleV2() == null) {
            out.nullValue();
        }
        else {
            if (this.richTextAdapter == null) {
                this.richTextAdapter = this.gson.getAdapter(RichText.class);
            }
            this.richTextAdapter.write(out, value.subtitleV2());
        }
        out.name("disclaimer");
        if (value.disclaimer() == null) {
            out.nullValue();
        }
        else {
            // The same null check is repeated because disclaimer may be the first rich-text value
            // that is non-null.
            if (this.richTextAdapter == null) {
                this.richTextAdapter = this.gson.getAdapter(RichText.class);
            }
            this.richTextAdapter.write(out, value.disclaimer());
        }
        out.endObject();
    }

    @Override
    public PromotionPayload read(final JsonReader in) throws IOException {
        // On a JSON null the builder is discarded and null is returned.
        final PromotionPayload.Builder builder = PromotionPayload.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            final String s = in.nextName();
            // A null value leaves that field unset, the same as an omitted key.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            }
            else {
                int n = -1;
                // Each key maps to a case number; any key not listed keeps -1 and falls to the
                // skip branch.
                switch (s) {
                    case "subtitleV2": {
                        n = 4;
                        break;
                    }
                    case "promotionState": {
                        n = 0;
                        break;
                    }
                    case "disclaimer": {
                        n = 5;
                        break;
                    }
                    case "timelinessTicker": {
                        n = 3;
                        break;
                    }
                    case "subtitle": {
                        n = 2;
                        break;
                    }
                    case "title": {
                        n = 1;
                        break;
                    }
                }
                switch (n) {
                    default: {
                        // Skips the entire value, even a nested object or array, so unknown keys
                        // are harmless.
                        in.skipValue();
                        continue;
                    }
                    case 5: {
                        if (this.richTextAdapter == null) {
                            this.richTextAdapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.disclaimer(this.richTextAdapter.read(in));
                        continue;
                    }
                    case 4: {
                        if (this.richTextAdapter == null) {
                            this.richTextAdapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.subtitleV2(this.richTextAdapter.read(in));
                        continue;
                    }
                    case 3: {
                        if (this.timelinessTickerAdapter == null) {
                            this.timelinessTickerAdapter = this.gson.getAdapter(TimelinessTicker.class);
                        }
                        builder.timelinessTicker(this.timelinessTickerAdapter.read(in));
                        continue;
                    }
                    case 2: {
                        // nextString also accepts a numeric token, so a subtitle sent as 5 is read
                        // as "5"; an object or array here throws.
                        builder.subtitle(in.nextString());
                        continue;
                    }
                    case 1: {
                        builder.title(in.nextString());
                        continue;
                    }
                    case 0: {
                        // PromotionState has no adapter annotation of its own, so this uses
                        // whatever adapter the Gson instance resolves for that enum.
                        if (this.promotionStateAdapter == null) {
                            this.promotionStateAdapter = this.gson.getAdapter(PromotionState.class);
                        }
                        builder.promotionState(this.promotionStateAdapter.read(in));
                        continue;
                    }
                }
            }
        }
        in.endObject();
        // Fields whose keys were missing or null keep the builder's defaults.
        return builder.build();
    }
}
