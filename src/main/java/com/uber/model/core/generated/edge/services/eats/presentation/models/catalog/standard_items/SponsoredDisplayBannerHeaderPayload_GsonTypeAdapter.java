/*
 * Maps a SponsoredDisplayBannerHeaderPayload to a five-key JSON object and back. Two keys are
 * plain strings. The other three (the deeplink payload, the ad label and the item ad) go through
 * adapters that are fetched from gson on first use and then cached in volatile fields. Write
 * always emits all five names in a fixed order. Read accepts them in any order and passes each
 * decoded value to the builder before calling build().
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.catalog.catalogitem.ItemAd;
import com.uber.model.core.generated.types.common.ui_component.TagViewModel;
import java.io.IOException;

/**
 * Reads and writes SponsoredDisplayBannerHeaderPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SponsoredDisplayBannerHeaderPayload_GsonTypeAdapter extends TypeAdapter<SponsoredDisplayBannerHeaderPayload> {
    private final Gson gson;
    /**
     * Each of these three caches stays null until its accessor is first called. Volatile makes a
     * stored adapter visible across threads.
     */
    private volatile TypeAdapter<DeeplinkCtaPayload> deeplinkCtaPayload_adapter;
    private volatile TypeAdapter<TagViewModel> tagViewModel_adapter;
    private volatile TypeAdapter<ItemAd> itemAd_adapter;

    public SponsoredDisplayBannerHeaderPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * The three accessors share one pattern. They read the field once into a local, fetch from
     * gson only if it is null, and return the local, so the volatile field is not read twice. A
     * race between threads can fetch more than once, and whichever stored adapter remains is
     * reused.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<DeeplinkCtaPayload> deeplinkCtaPayload_adapter() {
        TypeAdapter<DeeplinkCtaPayload> adapter = this.deeplinkCtaPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DeeplinkCtaPayload.class);
            this.deeplinkCtaPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TagViewModel> tagViewModel_adapter() {
        TypeAdapter<TagViewModel> adapter = this.tagViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TagViewModel.class);
            this.tagViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ItemAd> itemAd_adapter() {
        TypeAdapter<ItemAd> adapter = this.itemAd_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ItemAd.class);
            this.itemAd_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, SponsoredDisplayBannerHeaderPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("backgroundImageUrl");
        // JsonWriter.value with a null String writes a JSON null, so this string key needs no
        // explicit null check. The adapter-backed keys below do need one.
        jsonWriter.value(value.backgroundImageUrl());
        jsonWriter.name("deeplinkCtaPayload");
        // Nested adapters are called only with non-null values. A missing deeplink payload, ad
        // label or item ad is written as JSON null at this level.
        if (value.deeplinkCtaPayload() == null) {
            jsonWriter.nullValue();
        } else {
            deeplinkCtaPayload_adapter().write(jsonWriter, value.deeplinkCtaPayload());
        }
        jsonWriter.name("adLabel");
        if (value.adLabel() == null) {
            jsonWriter.nullValue();
        } else {
            tagViewModel_adapter().write(jsonWriter, value.adLabel());
        }
        jsonWriter.name("itemAd");
        if (value.itemAd() == null) {
            jsonWriter.nullValue();
        } else {
            itemAd_adapter().write(jsonWriter, value.itemAd());
        }
        jsonWriter.name("adLabelDeeplinkUrl");
        jsonWriter.value(value.adLabelDeeplinkUrl());
        jsonWriter.endObject();
    }

    @Override
    public SponsoredDisplayBannerHeaderPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SponsoredDisplayBannerHeaderPayload.Builder builder = SponsoredDisplayBannerHeaderPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null check runs before the switch, so a null under any key, known or not, is
            // consumed and leaves that builder field unset. This is why the nested adapters below
            // never receive a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "backgroundImageUrl":
                    // nextString also accepts a JSON number, so a numeric backgroundImageUrl such
                    // as 7 is stored as "7". An object or array throws IllegalStateException.
                    builder.backgroundImageUrl(jsonReader.nextString());
                    break;
                case "deeplinkCtaPayload":
                    builder.deeplinkCtaPayload(deeplinkCtaPayload_adapter().read(jsonReader));
                    break;
                case "adLabel":
                    builder.adLabel(tagViewModel_adapter().read(jsonReader));
                    break;
                case "itemAd":
                    builder.itemAd(itemAd_adapter().read(jsonReader));
                    break;
                case "adLabelDeeplinkUrl":
                    builder.adLabelDeeplinkUrl(jsonReader.nextString());
                    break;
                default:
                    // An unrecognized name has its whole value skipped, so extra keys added by a
                    // newer payload do not stop decoding.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
