/*
 * Converts CatalogItem to and from JSON for Gson. write emits the keys in one fixed order, passing
 * scalar fields straight to the JsonWriter and each nested model or list to a delegate adapter.
 * read takes keys in whatever order they arrive, feeds each value to a CatalogItem.Builder and
 * builds the item once the object closes. The only state is a cache of delegate adapters, each
 * fetched from the shared Gson on first use by its accessor method and kept in a volatile field.
 * One Badge adapter and one RichText adapter each serve several fields, and the two element lists
 * are resolved through parameterized type tokens.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.catalog_common.CtaMetadata;
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid;
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.SectionUuid;
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.StoreUuid;
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.SubsectionUuid;
import com.uber.model.core.generated.rtapi.models.catalog.itempromotion.ItemLevelPromotion;
import com.uber.model.core.generated.rtapi.models.catalog.itempromotion.ItemPromotion;
import com.uber.model.core.generated.rtapi.models.catalog.itempromotion.PromoInfo;
import com.uber.model.core.generated.rtapi.models.catalog.itempurchaseinfo.PurchaseInfo;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.types.common.ui_component.TagViewModel;
import com.uber.model.core.generated.ue.types.analytics.TrackingCode;
import com.uber.model.core.generated.ue.types.eater_client_views.Badge;
import java.io.IOException;

/**
 * Reads and writes CatalogItem as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CatalogItem_GsonTypeAdapter extends TypeAdapter<CatalogItem> {
    /**
     * Source of every delegate adapter; it is consulted only inside the accessor methods below,
     * never during construction.
     */
    private final Gson gson;
    /**
     * Each cache field stays null until its accessor first runs, so code must go through the
     * accessor rather than read the field; volatile makes an adapter stored by one thread visible
     * to others.
     */
    private volatile TypeAdapter<ItemUuid> itemUuid_adapter;
    /**
     * One Badge adapter serves four keys: priceTagline, titleBadge, endorsement and
     * itemDescriptionBadge.
     */
    private volatile TypeAdapter<Badge> badge_adapter;
    private volatile TypeAdapter<CatalogItemDisplayType> catalogItemDisplayType_adapter;
    private volatile TypeAdapter<ItemPromotion> itemPromotion_adapter;
    private volatile TypeAdapter<SubsectionUuid> subsectionUuid_adapter;
    private volatile TypeAdapter<PurchaseInfo> purchaseInfo_adapter;
    private volatile TypeAdapter<ItemLevelPromotion> itemLevelPromotion_adapter;
    private volatile TypeAdapter<SectionUuid> sectionUuid_adapter;
    private volatile TypeAdapter<PromoInfo> promoInfo_adapter;
    private volatile TypeAdapter<QuickAddConfig> quickAddConfig_adapter;
    /**
     * One RichText adapter serves five keys: labelPrimary, headingPrimary, labelSecondary,
     * labelTertiary and showSimilarLabel.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<ItemAvailabilityState> itemAvailabilityState_adapter;
    private volatile TypeAdapter<ItemAd> itemAd_adapter;
    private volatile TypeAdapter<CatalogItemAnalyticsData> catalogItemAnalyticsData_adapter;
    private volatile TypeAdapter<StoreUuid> storeUuid_adapter;
    private volatile TypeAdapter<TrackingCode> trackingCode_adapter;
    private volatile TypeAdapter<OrderRelatedData> orderRelatedData_adapter;
    private volatile TypeAdapter<CatalogSectionContext> catalogSectionContext_adapter;
    private volatile TypeAdapter<CtaMetadata> ctaMetadata_adapter;
    private volatile TypeAdapter<TagViewModel> tagViewModel_adapter;
    /**
     * The list adapters depend on the element type as well as on ImmutableList, so they are looked
     * up by parameterized TypeToken rather than by class.
     */
    private volatile TypeAdapter<ImmutableList<ImageOverlayElement>> immutableList__imageOverlayElement_adapter;
    private volatile TypeAdapter<ImmutableList<ItemThumbnailElement>> immutableList__itemThumbnailElement_adapter;

    /**
     * Only stores the Gson; no delegate is resolved until read or write first needs it.
     */
    public CatalogItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ItemUuid> itemUuid_adapter() {
        // Reading the volatile field once into a local keeps the null test and the return on the
        // same value. Two threads racing here may both call getAdapter; each returns its own
        // result, and whichever store lands last stays in the field.
        TypeAdapter<ItemUuid> adapter = this.itemUuid_adapter;
        if (adapter == null) {
            // Gson.getAdapter(Class) gives the adapter this Gson uses for that class everywhere,
            // including one registered for it, so nested output matches what the same Gson writes
            // for the type on its own.
            adapter = this.gson.getAdapter(ItemUuid.class);
            this.itemUuid_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Badge> badge_adapter() {
        TypeAdapter<Badge> adapter = this.badge_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Badge.class);
            this.badge_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CatalogItemDisplayType> catalogItemDisplayType_adapter() {
        TypeAdapter<CatalogItemDisplayType> adapter = this.catalogItemDisplayType_adapter;
        if (adapter == null) {
            // CatalogItemDisplayType is handled by whatever adapter Gson has for it; this class
            // never sees its JSON form.
            adapter = this.gson.getAdapter(CatalogItemDisplayType.class);
            this.catalogItemDisplayType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ItemPromotion> itemPromotion_adapter() {
        TypeAdapter<ItemPromotion> adapter = this.itemPromotion_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ItemPromotion.class);
            this.itemPromotion_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SubsectionUuid> subsectionUuid_adapter() {
        TypeAdapter<SubsectionUuid> adapter = this.subsectionUuid_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SubsectionUuid.class);
            this.subsectionUuid_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PurchaseInfo> purchaseInfo_adapter() {
        TypeAdapter<PurchaseInfo> adapter = this.purchaseInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PurchaseInfo.class);
            this.purchaseInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ItemLevelPromotion> itemLevelPromotion_adapter() {
        TypeAdapter<ItemLevelPromotion> adapter = this.itemLevelPromotion_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ItemLevelPromotion.class);
            this.itemLevelPromotion_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SectionUuid> sectionUuid_adapter() {
        TypeAdapter<SectionUuid> adapter = this.sectionUuid_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SectionUuid.class);
            this.sectionUuid_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PromoInfo> promoInfo_adapter() {
        TypeAdapter<PromoInfo> adapter = this.promoInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PromoInfo.class);
            this.promoInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<QuickAddConfig> quickAddConfig_adapter() {
        TypeAdapter<QuickAddConfig> adapter = this.quickAddConfig_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(QuickAddConfig.class);
            this.quickAddConfig_adapter = adapter;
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
    private TypeAdapter<ItemAvailabilityState> itemAvailabilityState_adapter() {
        TypeAdapter<ItemAvailabilityState> adapter = this.itemAvailabilityState_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ItemAvailabilityState.class);
            this.itemAvailabilityState_adapter = adapter;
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

    @SuppressWarnings("unchecked")
    private TypeAdapter<CatalogItemAnalyticsData> catalogItemAnalyticsData_adapter() {
        TypeAdapter<CatalogItemAnalyticsData> adapter = this.catalogItemAnalyticsData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CatalogItemAnalyticsData.class);
            this.catalogItemAnalyticsData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StoreUuid> storeUuid_adapter() {
        TypeAdapter<StoreUuid> adapter = this.storeUuid_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StoreUuid.class);
            this.storeUuid_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TrackingCode> trackingCode_adapter() {
        TypeAdapter<TrackingCode> adapter = this.trackingCode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TrackingCode.class);
            this.trackingCode_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderRelatedData> orderRelatedData_adapter() {
        TypeAdapter<OrderRelatedData> adapter = this.orderRelatedData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderRelatedData.class);
            this.orderRelatedData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CatalogSectionContext> catalogSectionContext_adapter() {
        TypeAdapter<CatalogSectionContext> adapter = this.catalogSectionContext_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CatalogSectionContext.class);
            this.catalogSectionContext_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CtaMetadata> ctaMetadata_adapter() {
        TypeAdapter<CtaMetadata> adapter = this.ctaMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CtaMetadata.class);
            this.ctaMetadata_adapter = adapter;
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
    private TypeAdapter<ImmutableList<ImageOverlayElement>> immutableList__imageOverlayElement_adapter() {
        TypeAdapter<ImmutableList<ImageOverlayElement>> adapter = this.immutableList__imageOverlayElement_adapter;
        if (adapter == null) {
            // TypeToken.getParameterized yields TypeToken<?>, so getAdapter returns TypeAdapter<?>
            // and needs this cast; because of erasure the cast itself checks nothing at runtime.
            adapter = (TypeAdapter<ImmutableList<ImageOverlayElement>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ImageOverlayElement.class));
            this.immutableList__imageOverlayElement_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<ItemThumbnailElement>> immutableList__itemThumbnailElement_adapter() {
        TypeAdapter<ImmutableList<ItemThumbnailElement>> adapter = this.immutableList__itemThumbnailElement_adapter;
        if (adapter == null) {
            // Same parameterized lookup as the overlay list, with ItemThumbnailElement as the
            // element type.
            adapter = (TypeAdapter<ImmutableList<ItemThumbnailElement>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ItemThumbnailElement.class));
            this.immutableList__itemThumbnailElement_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CatalogItem value) throws IOException {
        // A null item is written as JSON null rather than an empty object, the same token that
        // read turns back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every key below is written on each call, nulls included, in this fixed order; read
        // matches keys by name and does not depend on that order.
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        // Nested values are null-checked here, so a delegate adapter is only handed non-null
        // values.
        if (value.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            // The ItemUuid adapter writes uuid as a bare scalar, not as a nested object.
            itemUuid_adapter().write(jsonWriter, value.uuid());
        }
        jsonWriter.name("imageUrl");
        // Scalar fields go to the JsonWriter.value overload picked by the accessor's type, with no
        // null check of their own, so their null handling rests on that overload.
        jsonWriter.value(value.imageUrl());
        jsonWriter.name("title");
        jsonWriter.value(value.title());
        jsonWriter.name("itemDescription");
        jsonWriter.value(value.itemDescription());
        jsonWriter.name("price");
        // Read back with nextDouble, so a price written as 4 or 4.5 comes back as the double 4.0
        // or 4.5.
        jsonWriter.value(value.price());
        jsonWriter.name("priceTagline");
        if (value.priceTagline() == null) {
            jsonWriter.nullValue();
        } else {
            // The same Badge adapter is used for several keys; only the key name tells them apart
            // in the JSON.
            badge_adapter().write(jsonWriter, value.priceTagline());
        }
        jsonWriter.name("spanCount");
        // Read back with nextInt, so only whole numbers survive a round trip; a value such as 2.5
        // in the JSON makes read throw.
        jsonWriter.value(value.spanCount());
        jsonWriter.name("displayType");
        if (value.displayType() == null) {
            jsonWriter.nullValue();
        } else {
            catalogItemDisplayType_adapter().write(jsonWriter, value.displayType());
        }
        jsonWriter.name("titleBadge");
        if (value.titleBadge() == null) {
            jsonWriter.nullValue();
        } else {
            badge_adapter().write(jsonWriter, value.titleBadge());
        }
        jsonWriter.name("isSoldOut");
        // Read back with nextBoolean, which takes only the JSON literals true and false.
        jsonWriter.value(value.isSoldOut());
        jsonWriter.name("hasCustomizations");
        jsonWriter.value(value.hasCustomizations());
        jsonWriter.name("endorsement");
        if (value.endorsement() == null) {
            jsonWriter.nullValue();
        } else {
            badge_adapter().write(jsonWriter, value.endorsement());
        }
        jsonWriter.name("endorsementAnalyticsTag");
        // endorsementAnalyticsTag is written as a plain scalar, separate from the endorsement
        // Badge object above.
        jsonWriter.value(value.endorsementAnalyticsTag());
        jsonWriter.name("numAlcoholicItems");
        jsonWriter.value(value.numAlcoholicItems());
        jsonWriter.name("itemPromotion");
        if (value.itemPromotion() == null) {
            jsonWriter.nullValue();
        } else {
            itemPromotion_adapter().write(jsonWriter, value.itemPromotion());
        }
        jsonWriter.name("itemDescriptionBadge");
        if (value.itemDescriptionBadge() == null) {
            jsonWriter.nullValue();
        } else {
            badge_adapter().write(jsonWriter, value.itemDescriptionBadge());
        }
        jsonWriter.name("maxPermitted");
        // maxPermitted and numAlcoholicItems are read back with nextInt, so a fractional value in
        // the JSON fails the read.
        jsonWriter.value(value.maxPermitted());
        jsonWriter.name("subsectionUuid");
        if (value.subsectionUuid() == null) {
            jsonWriter.nullValue();
        } else {
            subsectionUuid_adapter().write(jsonWriter, value.subsectionUuid());
        }
        jsonWriter.name("isAvailable");
        // isAvailable is read back with nextBoolean, like isSoldOut and hasCustomizations.
        jsonWriter.value(value.isAvailable());
        jsonWriter.name("purchaseInfo");
        if (value.purchaseInfo() == null) {
            jsonWriter.nullValue();
        } else {
            purchaseInfo_adapter().write(jsonWriter, value.purchaseInfo());
        }
        jsonWriter.name("itemLevelPromotion");
        if (value.itemLevelPromotion() == null) {
            jsonWriter.nullValue();
        } else {
            itemLevelPromotion_adapter().write(jsonWriter, value.itemLevelPromotion());
        }
        jsonWriter.name("sectionUuid");
        if (value.sectionUuid() == null) {
            jsonWriter.nullValue();
        } else {
            sectionUuid_adapter().write(jsonWriter, value.sectionUuid());
        }
        jsonWriter.name("promoInfo");
        if (value.promoInfo() == null) {
            jsonWriter.nullValue();
        } else {
            promoInfo_adapter().write(jsonWriter, value.promoInfo());
        }
        jsonWriter.name("quickAddConfig");
        if (value.quickAddConfig() == null) {
            jsonWriter.nullValue();
        } else {
            quickAddConfig_adapter().write(jsonWriter, value.quickAddConfig());
        }
        jsonWriter.name("labelPrimary");
        if (value.labelPrimary() == null) {
            jsonWriter.nullValue();
        } else {
            // labelPrimary, headingPrimary, labelSecondary, labelTertiary and showSimilarLabel all
            // share richText_adapter().
            richText_adapter().write(jsonWriter, value.labelPrimary());
        }
        jsonWriter.name("headingPrimary");
        if (value.headingPrimary() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.headingPrimary());
        }
        jsonWriter.name("labelSecondary");
        if (value.labelSecondary() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.labelSecondary());
        }
        jsonWriter.name("itemAvailabilityState");
        if (value.itemAvailabilityState() == null) {
            jsonWriter.nullValue();
        } else {
            itemAvailabilityState_adapter().write(jsonWriter, value.itemAvailabilityState());
        }
        jsonWriter.name("itemAd");
        if (value.itemAd() == null) {
            jsonWriter.nullValue();
        } else {
            itemAd_adapter().write(jsonWriter, value.itemAd());
        }
        jsonWriter.name("labelTertiary");
        if (value.labelTertiary() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.labelTertiary());
        }
        jsonWriter.name("analyticsLabel");
        jsonWriter.value(value.analyticsLabel());
        jsonWriter.name("showSimilarLabel");
        if (value.showSimilarLabel() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.showSimilarLabel());
        }
        jsonWriter.name("catalogItemAnalyticsData");
        if (value.catalogItemAnalyticsData() == null) {
            jsonWriter.nullValue();
        } else {
            catalogItemAnalyticsData_adapter().write(jsonWriter, value.catalogItemAnalyticsData());
        }
        jsonWriter.name("storeUuid");
        if (value.storeUuid() == null) {
            jsonWriter.nullValue();
        } else {
            // storeUuid has its own adapter type, separate from the item, section and subsection
            // UUID adapters.
            storeUuid_adapter().write(jsonWriter, value.storeUuid());
        }
        jsonWriter.name("slug");
        jsonWriter.value(value.slug());
        jsonWriter.name("tracking");
        if (value.tracking() == null) {
            jsonWriter.nullValue();
        } else {
            // The key is tracking, not trackingCode; read matches the same literal, so a key
            // renamed here must be renamed in the read switch as well.
            trackingCode_adapter().write(jsonWriter, value.tracking());
        }
        jsonWriter.name("orderRelatedData");
        if (value.orderRelatedData() == null) {
            jsonWriter.nullValue();
        } else {
            orderRelatedData_adapter().write(jsonWriter, value.orderRelatedData());
        }
        jsonWriter.name("catalogSectionContext");
        if (value.catalogSectionContext() == null) {
            jsonWriter.nullValue();
        } else {
            catalogSectionContext_adapter().write(jsonWriter, value.catalogSectionContext());
        }
        jsonWriter.name("ctaMetadata");
        if (value.ctaMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            ctaMetadata_adapter().write(jsonWriter, value.ctaMetadata());
        }
        jsonWriter.name("endorsementV2");
        if (value.endorsementV2() == null) {
            jsonWriter.nullValue();
        } else {
            // endorsementV2 goes through the TagViewModel adapter, unlike endorsement, which is a
            // Badge.
            tagViewModel_adapter().write(jsonWriter, value.endorsementV2());
        }
        jsonWriter.name("imageOverlayElements");
        if (value.imageOverlayElements() == null) {
            jsonWriter.nullValue();
        } else {
            // An empty list is not treated as null here; only a null list becomes JSON null, and
            // everything else goes to the list adapter.
            immutableList__imageOverlayElement_adapter().write(jsonWriter, value.imageOverlayElements());
        }
        jsonWriter.name("itemThumbnailElements");
        if (value.itemThumbnailElements() == null) {
            jsonWriter.nullValue();
        } else {
            // This list uses a second cached adapter; the two lists cannot share one because their
            // element types differ.
            immutableList__itemThumbnailElement_adapter().write(jsonWriter, value.itemThumbnailElements());
        }
        // Closes the object opened by beginObject; without it the JSON stays unbalanced and the
        // writer rejects closing or starting the next top-level value.
        jsonWriter.endObject();
    }

    @Override
    public CatalogItem read(JsonReader jsonReader) throws IOException {
        // peek comes first because beginObject throws on a NULL token; a top-level null is
        // consumed and returned as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Each call starts a fresh builder; a key missing from the JSON leaves its field at
        // whatever the builder starts with.
        CatalogItem.Builder builder = CatalogItem.builder();
        jsonReader.beginObject();
        // Keys are handled in input order; a repeated key calls its setter again, so the later
        // value is the one passed last.
        while (jsonReader.hasNext()) {
            // nextName comes before peek, so the peek below checks the value token rather than the
            // name.
            String name = jsonReader.nextName();
            // The null has to be consumed here: nextString, nextInt, nextDouble and nextBoolean
            // throw IllegalStateException on a NULL token, and an unread value would make the
            // following nextName fail.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Matching is exact and case-sensitive, so a key such as Title falls to default and is
            // skipped.
            switch (name) {
                case "uuid":
                    // The value goes to the ItemUuid adapter, which reads it with nextString, so
                    // an object or array here throws.
                    builder.uuid(itemUuid_adapter().read(jsonReader));
                    break;
                case "imageUrl":
                    // nextString also accepts a JSON number and returns its text, so "imageUrl": 5
                    // yields "5"; an object or array here throws IllegalStateException.
                    builder.imageUrl(jsonReader.nextString());
                    break;
                case "title":
                    builder.title(jsonReader.nextString());
                    break;
                case "itemDescription":
                    builder.itemDescription(jsonReader.nextString());
                    break;
                case "price":
                    // nextDouble accepts a number or a numeric string such as "3.5"; in a
                    // non-lenient reader NaN or an infinity throws.
                    builder.price(jsonReader.nextDouble());
                    break;
                case "priceTagline":
                    // The delegate consumes the whole nested value, leaving the reader at the next
                    // key.
                    builder.priceTagline(badge_adapter().read(jsonReader));
                    break;
                case "spanCount":
                    // nextInt accepts 3 or "3" but throws NumberFormatException for 3.5, which
                    // aborts the whole item rather than dropping the field.
                    builder.spanCount(jsonReader.nextInt());
                    break;
                case "displayType":
                    builder.displayType(catalogItemDisplayType_adapter().read(jsonReader));
                    break;
                case "titleBadge":
                    builder.titleBadge(badge_adapter().read(jsonReader));
                    break;
                case "isSoldOut":
                    // A quoted "true" is a STRING token, so nextBoolean throws
                    // IllegalStateException on it.
                    builder.isSoldOut(jsonReader.nextBoolean());
                    break;
                case "hasCustomizations":
                    builder.hasCustomizations(jsonReader.nextBoolean());
                    break;
                case "endorsement":
                    builder.endorsement(badge_adapter().read(jsonReader));
                    break;
                case "endorsementAnalyticsTag":
                    builder.endorsementAnalyticsTag(jsonReader.nextString());
                    break;
                case "numAlcoholicItems":
                    builder.numAlcoholicItems(jsonReader.nextInt());
                    break;
                case "itemPromotion":
                    builder.itemPromotion(itemPromotion_adapter().read(jsonReader));
                    break;
                case "itemDescriptionBadge":
                    builder.itemDescriptionBadge(badge_adapter().read(jsonReader));
                    break;
                case "maxPermitted":
                    builder.maxPermitted(jsonReader.nextInt());
                    break;
                case "subsectionUuid":
                    builder.subsectionUuid(subsectionUuid_adapter().read(jsonReader));
                    break;
                case "isAvailable":
                    builder.isAvailable(jsonReader.nextBoolean());
                    break;
                case "purchaseInfo":
                    builder.purchaseInfo(purchaseInfo_adapter().read(jsonReader));
                    break;
                case "itemLevelPromotion":
                    builder.itemLevelPromotion(itemLevelPromotion_adapter().read(jsonReader));
                    break;
                case "sectionUuid":
                    // sectionUuid and subsectionUuid use separate adapters, so each key decodes to
                    // its own UUID type.
                    builder.sectionUuid(sectionUuid_adapter().read(jsonReader));
                    break;
                case "promoInfo":
                    builder.promoInfo(promoInfo_adapter().read(jsonReader));
                    break;
                case "quickAddConfig":
                    builder.quickAddConfig(quickAddConfig_adapter().read(jsonReader));
                    break;
                case "labelPrimary":
                    builder.labelPrimary(richText_adapter().read(jsonReader));
                    break;
                case "headingPrimary":
                    builder.headingPrimary(richText_adapter().read(jsonReader));
                    break;
                case "labelSecondary":
                    builder.labelSecondary(richText_adapter().read(jsonReader));
                    break;
                case "itemAvailabilityState":
                    builder.itemAvailabilityState(itemAvailabilityState_adapter().read(jsonReader));
                    break;
                case "itemAd":
                    builder.itemAd(itemAd_adapter().read(jsonReader));
                    break;
                case "labelTertiary":
                    builder.labelTertiary(richText_adapter().read(jsonReader));
                    break;
                case "analyticsLabel":
                    // analyticsLabel, slug, title and the other string keys follow the same
                    // nextString rules as imageUrl.
                    builder.analyticsLabel(jsonReader.nextString());
                    break;
                case "showSimilarLabel":
                    builder.showSimilarLabel(richText_adapter().read(jsonReader));
                    break;
                case "catalogItemAnalyticsData":
                    builder.catalogItemAnalyticsData(catalogItemAnalyticsData_adapter().read(jsonReader));
                    break;
                case "storeUuid":
                    builder.storeUuid(storeUuid_adapter().read(jsonReader));
                    break;
                case "slug":
                    builder.slug(jsonReader.nextString());
                    break;
                case "tracking":
                    // Must stay in step with the tracking key in write.
                    builder.tracking(trackingCode_adapter().read(jsonReader));
                    break;
                case "orderRelatedData":
                    builder.orderRelatedData(orderRelatedData_adapter().read(jsonReader));
                    break;
                case "catalogSectionContext":
                    builder.catalogSectionContext(catalogSectionContext_adapter().read(jsonReader));
                    break;
                case "ctaMetadata":
                    builder.ctaMetadata(ctaMetadata_adapter().read(jsonReader));
                    break;
                case "endorsementV2":
                    builder.endorsementV2(tagViewModel_adapter().read(jsonReader));
                    break;
                case "imageOverlayElements":
                    // What the array may contain is decided by the ImmutableList adapter fetched
                    // through the type token, not by this switch.
                    builder.imageOverlayElements(immutableList__imageOverlayElement_adapter().read(jsonReader));
                    break;
                case "itemThumbnailElements":
                    // Same as imageOverlayElements, with ItemThumbnailElement elements.
                    builder.itemThumbnailElements(immutableList__itemThumbnailElement_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // keys this switch does not know never reach the builder and do not stop the
                    // parse.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace so the reader sits just past this object for the
        // caller; it throws if the object does not end here.
        jsonReader.endObject();
        // build runs only after every key is consumed, so a key is included wherever it appears in
        // the object.
        return builder.build();
    }
}
