/*
 * Maps a StandardItemsPayload to a JSON object with eighteen keys and back. Twelve of those keys
 * hold nested types whose adapters are fetched from gson on first use and cached in volatile
 * fields. Badge and RichText are each shared by two keys, and the item list uses a parameterized
 * lookup. The remaining keys are a string, two numbers and a boolean, which are written directly
 * and read with the matching JsonReader call. Write emits every key in a fixed order. Read takes
 * them in any order, skips nulls and unknown names, and passes each value to the builder before
 * build().
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.catalog_common.CatalogSectionAnalyticsData;
import com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.catalog_common.CatalogSectionStoreHeader;
import com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.catalog_common.CtaMetadata;
import com.uber.model.core.generated.rtapi.models.catalog.catalogitem.CatalogItem;
import com.uber.model.core.generated.rtapi.models.catalog.catalogitem.CatalogItemStyleMetadata;
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.SectionUuid;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.ue.types.eater_client_views.Badge;
import java.io.IOException;

/**
 * Reads and writes StandardItemsPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StandardItemsPayload_GsonTypeAdapter extends TypeAdapter<StandardItemsPayload> {
    private final Gson gson;
    /**
     * Serves both title and subtitle, which are Badge values despite their names. titleV2 and
     * subtitleV2 use RichText instead.
     */
    private volatile TypeAdapter<Badge> badge_adapter;
    /**
     * Holds the adapter for the whole ImmutableList<CatalogItem>, not for single items. The list
     * adapter writes a JSON array and does its own per-element work.
     */
    private volatile TypeAdapter<ImmutableList<CatalogItem>> immutableList__catalogItem_adapter;
    private volatile TypeAdapter<PromotionUuid> promotionUuid_adapter;
    private volatile TypeAdapter<SectionUuid> sectionUuid_adapter;
    private volatile TypeAdapter<CtaMetadata> ctaMetadata_adapter;
    /**
     * Shared by titleV2 and subtitleV2.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<CatalogItemStyleMetadata> catalogItemStyleMetadata_adapter;
    private volatile TypeAdapter<CatalogSectionAnalyticsData> catalogSectionAnalyticsData_adapter;
    private volatile TypeAdapter<CatalogSectionStoreHeader> catalogSectionStoreHeader_adapter;
    private volatile TypeAdapter<CatalogSectionHeaderPayload> catalogSectionHeaderPayload_adapter;
    private volatile TypeAdapter<CatalogSectionStyleMetadata> catalogSectionStyleMetadata_adapter;
    private volatile TypeAdapter<CatalogSectionFooterPayloadV2> catalogSectionFooterPayloadV2_adapter;

    public StandardItemsPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Every accessor in this class follows one pattern. It reads its volatile field into a local,
     * asks gson only when that local is null, stores the result and returns the local. A race
     * between threads may fetch twice, and the stored adapter is reused afterward.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<Badge> badge_adapter() {
        TypeAdapter<Badge> adapter = this.badge_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Badge.class);
            this.badge_adapter = adapter;
        }
        return adapter;
    }

    /**
     * A plain class literal would lose the CatalogItem element type to erasure. So the lookup uses
     * TypeToken.getParameterized to build the full ImmutableList<CatalogItem> type.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<CatalogItem>> immutableList__catalogItem_adapter() {
        TypeAdapter<ImmutableList<CatalogItem>> adapter = this.immutableList__catalogItem_adapter;
        if (adapter == null) {
            // getAdapter with a TypeToken<?> returns a wildcard-typed adapter. The cast to the
            // concrete list type is the unchecked operation the annotation above refers to.
            adapter = (TypeAdapter<ImmutableList<CatalogItem>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CatalogItem.class));
            this.immutableList__catalogItem_adapter = adapter;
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
    private TypeAdapter<SectionUuid> sectionUuid_adapter() {
        TypeAdapter<SectionUuid> adapter = this.sectionUuid_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SectionUuid.class);
            this.sectionUuid_adapter = adapter;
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
    private TypeAdapter<RichText> richText_adapter() {
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CatalogItemStyleMetadata> catalogItemStyleMetadata_adapter() {
        TypeAdapter<CatalogItemStyleMetadata> adapter = this.catalogItemStyleMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CatalogItemStyleMetadata.class);
            this.catalogItemStyleMetadata_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CatalogSectionAnalyticsData> catalogSectionAnalyticsData_adapter() {
        TypeAdapter<CatalogSectionAnalyticsData> adapter = this.catalogSectionAnalyticsData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CatalogSectionAnalyticsData.class);
            this.catalogSectionAnalyticsData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CatalogSectionStoreHeader> catalogSectionStoreHeader_adapter() {
        TypeAdapter<CatalogSectionStoreHeader> adapter = this.catalogSectionStoreHeader_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CatalogSectionStoreHeader.class);
            this.catalogSectionStoreHeader_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CatalogSectionHeaderPayload> catalogSectionHeaderPayload_adapter() {
        TypeAdapter<CatalogSectionHeaderPayload> adapter = this.catalogSectionHeaderPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CatalogSectionHeaderPayload.class);
            this.catalogSectionHeaderPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CatalogSectionStyleMetadata> catalogSectionStyleMetadata_adapter() {
        TypeAdapter<CatalogSectionStyleMetadata> adapter = this.catalogSectionStyleMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CatalogSectionStyleMetadata.class);
            this.catalogSectionStyleMetadata_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CatalogSectionFooterPayloadV2> catalogSectionFooterPayloadV2_adapter() {
        TypeAdapter<CatalogSectionFooterPayloadV2> adapter = this.catalogSectionFooterPayloadV2_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CatalogSectionFooterPayloadV2.class);
            this.catalogSectionFooterPayloadV2_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, StandardItemsPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Title and subtitle go through the same Badge adapter, so the two JSON values have the
        // same shape.
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            badge_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            badge_adapter().write(jsonWriter, value.subtitle());
        }
        jsonWriter.name("spanCount");
        // spanCount is passed straight to JsonWriter.value with no null branch, unlike the
        // adapter-backed keys around it.
        jsonWriter.value(value.spanCount());
        jsonWriter.name("catalogItems");
        if (value.catalogItems() == null) {
            jsonWriter.nullValue();
        } else {
            // The list is delegated whole. A null list gives "catalogItems":null, while an empty
            // list is written by the list adapter, normally as [].
            immutableList__catalogItem_adapter().write(jsonWriter, value.catalogItems());
        }
        jsonWriter.name("promoUUID");
        if (value.promoUUID() == null) {
            jsonWriter.nullValue();
        } else {
            promotionUuid_adapter().write(jsonWriter, value.promoUUID());
        }
        jsonWriter.name("ctaUri");
        jsonWriter.value(value.ctaUri());
        jsonWriter.name("sectionUUID");
        if (value.sectionUUID() == null) {
            jsonWriter.nullValue();
        } else {
            sectionUuid_adapter().write(jsonWriter, value.sectionUUID());
        }
        jsonWriter.name("ctaMetadata");
        if (value.ctaMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            ctaMetadata_adapter().write(jsonWriter, value.ctaMetadata());
        }
        jsonWriter.name("titleV2");
        if (value.titleV2() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.titleV2());
        }
        jsonWriter.name("subtitleV2");
        if (value.subtitleV2() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.subtitleV2());
        }
        jsonWriter.name("numOfItemsOnScreen");
        // numOfItemsOnScreen is read back with nextDouble, so it may hold a fraction, for example
        // 2.5 items visible at once.
        jsonWriter.value(value.numOfItemsOnScreen());
        jsonWriter.name("itemStyleMetadata");
        if (value.itemStyleMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            catalogItemStyleMetadata_adapter().write(jsonWriter, value.itemStyleMetadata());
        }
        jsonWriter.name("catalogSectionAnalyticsData");
        if (value.catalogSectionAnalyticsData() == null) {
            jsonWriter.nullValue();
        } else {
            catalogSectionAnalyticsData_adapter().write(jsonWriter, value.catalogSectionAnalyticsData());
        }
        jsonWriter.name("storeHeader");
        if (value.storeHeader() == null) {
            jsonWriter.nullValue();
        } else {
            catalogSectionStoreHeader_adapter().write(jsonWriter, value.storeHeader());
        }
        jsonWriter.name("catalogSectionHeaderPayload");
        if (value.catalogSectionHeaderPayload() == null) {
            jsonWriter.nullValue();
        } else {
            catalogSectionHeaderPayload_adapter().write(jsonWriter, value.catalogSectionHeaderPayload());
        }
        jsonWriter.name("catalogSectionStyleMetadata");
        if (value.catalogSectionStyleMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            catalogSectionStyleMetadata_adapter().write(jsonWriter, value.catalogSectionStyleMetadata());
        }
        jsonWriter.name("catalogSectionFooterPayloadV2");
        if (value.catalogSectionFooterPayloadV2() == null) {
            jsonWriter.nullValue();
        } else {
            catalogSectionFooterPayloadV2_adapter().write(jsonWriter, value.catalogSectionFooterPayloadV2());
        }
        jsonWriter.name("paginationEnabled");
        // paginationEnabled is the last key written. Read does not depend on this order.
        jsonWriter.value(value.paginationEnabled());
        jsonWriter.endObject();
    }

    @Override
    public StandardItemsPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        StandardItemsPayload.Builder builder = StandardItemsPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null check runs before the switch for every key. An explicit null is consumed
            // and the builder keeps whatever it had, so the nested adapters and the nextInt,
            // nextDouble and nextBoolean calls below never meet a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    builder.title(badge_adapter().read(jsonReader));
                    break;
                case "subtitle":
                    builder.subtitle(badge_adapter().read(jsonReader));
                    break;
                case "spanCount":
                    // nextInt accepts a JSON number or a numeric string that fits in an int, so 3
                    // or "3" both give 3. A value such as 2.5 throws NumberFormatException.
                    builder.spanCount(jsonReader.nextInt());
                    break;
                case "catalogItems":
                    // The array and every CatalogItem in it are read entirely by the list adapter,
                    // which leaves the reader on the next name.
                    builder.catalogItems(immutableList__catalogItem_adapter().read(jsonReader));
                    break;
                case "promoUUID":
                    // PromoUUID is decoded by whatever adapter gson holds for PromotionUuid.
                    builder.promoUUID(promotionUuid_adapter().read(jsonReader));
                    break;
                case "ctaUri":
                    builder.ctaUri(jsonReader.nextString());
                    break;
                case "sectionUUID":
                    builder.sectionUUID(sectionUuid_adapter().read(jsonReader));
                    break;
                case "ctaMetadata":
                    builder.ctaMetadata(ctaMetadata_adapter().read(jsonReader));
                    break;
                case "titleV2":
                    builder.titleV2(richText_adapter().read(jsonReader));
                    break;
                case "subtitleV2":
                    builder.subtitleV2(richText_adapter().read(jsonReader));
                    break;
                case "numOfItemsOnScreen":
                    // nextDouble also takes integer literals and numeric strings, so 3 reads as
                    // 3.0. In non-lenient mode, NaN or infinite values throw.
                    builder.numOfItemsOnScreen(jsonReader.nextDouble());
                    break;
                case "itemStyleMetadata":
                    builder.itemStyleMetadata(catalogItemStyleMetadata_adapter().read(jsonReader));
                    break;
                case "catalogSectionAnalyticsData":
                    builder.catalogSectionAnalyticsData(catalogSectionAnalyticsData_adapter().read(jsonReader));
                    break;
                case "storeHeader":
                    builder.storeHeader(catalogSectionStoreHeader_adapter().read(jsonReader));
                    break;
                case "catalogSectionHeaderPayload":
                    builder.catalogSectionHeaderPayload(catalogSectionHeaderPayload_adapter().read(jsonReader));
                    break;
                case "catalogSectionStyleMetadata":
                    builder.catalogSectionStyleMetadata(catalogSectionStyleMetadata_adapter().read(jsonReader));
                    break;
                case "catalogSectionFooterPayloadV2":
                    builder.catalogSectionFooterPayloadV2(catalogSectionFooterPayloadV2_adapter().read(jsonReader));
                    break;
                case "paginationEnabled":
                    // nextBoolean accepts only true or false. A string such as "true" throws
                    // IllegalStateException.
                    builder.paginationEnabled(jsonReader.nextBoolean());
                    break;
                default:
                    // Unknown names have their entire value skipped, which keeps the loop aligned
                    // on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace, so the caller's reader continues after this
        // payload.
        jsonReader.endObject();
        // Keys that were absent or null were never set, so the builder supplies those fields.
        return builder.build();
    }
}
