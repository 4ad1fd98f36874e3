/*
 * Converts PromoData to and from a JSON object of eight named fields, each handed to the adapter
 * for its type. Write emits every key in a fixed order, whether or not it is null. Read fills
 * PromoData.builder() from the keys it recognises that have non-null values, then calls build()
 * once the closing brace is consumed. The nested adapters come from the Gson passed to the
 * constructor; each is fetched on first use and cached in a volatile field.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.types.common.ui_component.TagViewModel;
import com.uber.model.core.generated.ue.types.eater_client_views.Badge;
import java.io.IOException;

/**
 * Reads and writes PromoData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PromoData_GsonTypeAdapter extends TypeAdapter<PromoData> {
    /**
     * Used only to look up nested adapters, and the same instance serves every field.
     */
    private final Gson gson;
    /**
     * Each volatile field holds one nested adapter once it has been fetched, and volatile makes
     * the stored reference visible to other threads using this adapter. The Badge adapter serves
     * both promoTitle and promoDescription.
     */
    private volatile TypeAdapter<Badge> badge_adapter;
    private volatile TypeAdapter<PromoLegalInfo> promoLegalInfo_adapter;
    private volatile TypeAdapter<BannerViewModel> bannerViewModel_adapter;
    private volatile TypeAdapter<PromoLegalInfoV2> promoLegalInfoV2_adapter;
    private volatile TypeAdapter<PromotionUuid> promotionUuid_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<TagViewModel> tagViewModel_adapter;

    public PromoData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Badge> badge_adapter() {
        // The field is read once into a local, so the null check and the return see the same
        // value. If two threads race here, both may call getAdapter and the later store wins, but
        // either result comes from the same Gson. Fetching here rather than in the constructor
        // means that building this adapter looks up no nested adapters.
        TypeAdapter<Badge> adapter = this.badge_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Badge.class);
            this.badge_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PromoLegalInfo> promoLegalInfo_adapter() {
        TypeAdapter<PromoLegalInfo> adapter = this.promoLegalInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PromoLegalInfo.class);
            this.promoLegalInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BannerViewModel> bannerViewModel_adapter() {
        TypeAdapter<BannerViewModel> adapter = this.bannerViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BannerViewModel.class);
            this.bannerViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PromoLegalInfoV2> promoLegalInfoV2_adapter() {
        TypeAdapter<PromoLegalInfoV2> adapter = this.promoLegalInfoV2_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PromoLegalInfoV2.class);
            this.promoLegalInfoV2_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PromotionUuid> promotionUuid_adapter() {
        TypeAdapter<PromotionUuid> adapter = this.promotionUuid_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PromotionUuid.class);
            this.promotionUuid_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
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

    @Override
    public void write(JsonWriter jsonWriter, PromoData value) throws IOException {
        // A null PromoData is written as a bare JSON null, not as an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every key is written even when its value is null, so the output always holds all eight
        // keys in this order. For example, a PromoData with only promoTag set yields seven null
        // entries followed by the promoTag object.
        jsonWriter.name("promoTitle");
        if (value.promoTitle() == null) {
            jsonWriter.nullValue();
        } else {
            // promoTitle and promoDescription both go through badge_adapter(), so both serialize
            // in the same Badge format.
            badge_adapter().write(jsonWriter, value.promoTitle());
        }
        jsonWriter.name("promoDescription");
        if (value.promoDescription() == null) {
            jsonWriter.nullValue();
        } else {
            badge_adapter().write(jsonWriter, value.promoDescription());
        }
        jsonWriter.name("promoLegalInfo");
        if (value.promoLegalInfo() == null) {
            jsonWriter.nullValue();
        } else {
            promoLegalInfo_adapter().write(jsonWriter, value.promoLegalInfo());
        }
        jsonWriter.name("promoBanner");
        if (value.promoBanner() == null) {
            jsonWriter.nullValue();
        } else {
            bannerViewModel_adapter().write(jsonWriter, value.promoBanner());
        }
        jsonWriter.name("promoLegalInfoV2");
        if (value.promoLegalInfoV2() == null) {
            jsonWriter.nullValue();
        } else {
            promoLegalInfoV2_adapter().write(jsonWriter, value.promoLegalInfoV2());
        }
        jsonWriter.name("promotionUUID");
        if (value.promotionUUID() == null) {
            jsonWriter.nullValue();
        } else {
            promotionUuid_adapter().write(jsonWriter, value.promotionUUID());
        }
        jsonWriter.name("promoText");
        if (value.promoText() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.promoText());
        }
        jsonWriter.name("promoTag");
        if (value.promoTag() == null) {
            jsonWriter.nullValue();
        } else {
            tagViewModel_adapter().write(jsonWriter, value.promoTag());
        }
        jsonWriter.endObject();
    }

    @Override
    public PromoData read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null reads as a null PromoData, and nextNull consumes the token so the
        // reader stays in step.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PromoData.Builder builder = PromoData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped before the switch, so a field sent as null is
            // treated the same as a missing one, and no nested adapter ever sees a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys match exactly and are case-sensitive: a key spelled "promotionUuid" does not
            // match "promotionUUID", so it falls to default and is skipped.
            switch (name) {
                case "promoTitle":
                    builder.promoTitle(badge_adapter().read(jsonReader));
                    break;
                case "promoDescription":
                    builder.promoDescription(badge_adapter().read(jsonReader));
                    break;
                case "promoLegalInfo":
                    builder.promoLegalInfo(promoLegalInfo_adapter().read(jsonReader));
                    break;
                case "promoBanner":
                    builder.promoBanner(bannerViewModel_adapter().read(jsonReader));
                    break;
                case "promoLegalInfoV2":
                    builder.promoLegalInfoV2(promoLegalInfoV2_adapter().read(jsonReader));
                    break;
                case "promotionUUID":
                    builder.promotionUUID(promotionUuid_adapter().read(jsonReader));
                    break;
                case "promoText":
                    builder.promoText(richText_adapter().read(jsonReader));
                    break;
                case "promoTag":
                    builder.promoTag(tagViewModel_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including a nested object or array, so
                    // the loop resumes at the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        // The loop exits only when hasNext reports the closing brace, which endObject then
        // consumes. If a key appears twice, its later value is the last one passed to the builder.
        jsonReader.endObject();
        return builder.build();
    }
}
