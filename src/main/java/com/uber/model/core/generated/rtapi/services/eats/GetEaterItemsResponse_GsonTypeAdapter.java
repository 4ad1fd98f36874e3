/*
 * Converts a GetEaterItemsResponse to and from a JSON object with Gson's streaming API. write
 * emits all nine keys in a fixed order, and read accepts them in any order and hands each value to
 * the response's builder. Most values are maps keyed by ItemUuid, and their adapters are requested
 * from the shared Gson instance by building parameterized types, several with an ImmutableList as
 * the map's value type. These adapters are fetched on first use and cached in volatile fields that
 * both methods share. Only the upsell title is handled directly, as a JSON string.
 */
package com.uber.model.core.generated.rtapi.services.eats;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.eaterpreviewprompt.EaterPreviewPrompt;
import com.uber.model.core.generated.rtapi.models.eaterstore.EaterItem;

import java.io.IOException;

/**
 * The count given here matches the single Gson parameter of the constructor below; the two must
 * stay in step.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetEaterItemsResponse_GsonTypeAdapter extends TypeAdapter<GetEaterItemsResponse> {
    /**
     * Each cached adapter stays null until write or read first needs it. Volatile publishes a
     * filled value to other threads, and a race only means two threads both fetch from Gson and
     * one assignment wins.
     */
    private volatile TypeAdapter<CurrencyInfo> currencyInfo_adapter;
    private volatile TypeAdapter<ImmutableList<EaterPreviewPrompt>> immutableList__eaterPreviewPrompt_adapter;
    /**
     * All the map fields share ItemUuid keys but have different value types, so each needs its own
     * cached adapter rather than one reused across them.
     */
    private volatile TypeAdapter<ImmutableMap<com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid, EaterItem>> immutableMap__itemUuid_eaterItem_adapter;
    private volatile TypeAdapter<ImmutableMap<com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid, ImmutableList<CrossSellSection>>> immutableMap__itemUuid_immutableList__crossSellSection_adapter;
    private volatile TypeAdapter<ImmutableMap<com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid, ImmutableList<EaterItem>>> immutableMap__itemUuid_immutableList__eaterItem_adapter;
    private volatile TypeAdapter<ImmutableMap<com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid, ImmutableList<ItemLowAvailabilityRecommendationSection>>> immutableMap__itemUuid_immutableList__itemLowAvailabilityRecommendationSection_adapter;
    private volatile TypeAdapter<ImmutableMap<com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid, ImmutableList<PreviousOrderItem>>> immutableMap__itemUuid_immutableList__previousOrderItem_adapter;
    private volatile TypeAdapter<PreselectCustomizationsDisplay> preselectCustomizationsDisplay_adapter;
    /**
     * Every nested adapter comes from this instance, so its registered adapters decide the JSON
     * shape of ItemUuid keys, items and sections.
     */
    private final Gson gson;

    public GetEaterItemsResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetEaterItemsResponse getEaterItemsResponse) throws IOException {
        // A null response is written as a bare JSON null rather than an empty object, which read
        // turns back into null.
        if (getEaterItemsResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        // All nine keys are written on every call, absent fields as nullValue. On a JsonWriter
        // with serializeNulls off, Gson drops the pending name together with the null, so such
        // keys disappear from the output.
        jsonWriter.beginObject();
        jsonWriter.name("itemsMap");
        if (getEaterItemsResponse.itemsMap() == null) {
            jsonWriter.nullValue();
        } else {
            // The two-argument getParameterized builds the type ImmutableMap of ItemUuid to
            // EaterItem. How the ItemUuid keys become JSON names is left to the adapter Gson
            // returns.
            if (this.immutableMap__itemUuid_eaterItem_adapter == null) {
                this.immutableMap__itemUuid_eaterItem_adapter = (TypeAdapter<ImmutableMap<com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid, EaterItem>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid.class, EaterItem.class));
            }
            this.immutableMap__itemUuid_eaterItem_adapter.write(jsonWriter, getEaterItemsResponse.itemsMap());
        }
        jsonWriter.name("itemsUpsell");
        if (getEaterItemsResponse.itemsUpsell() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__itemUuid_immutableList__eaterItem_adapter == null) {
                // The value type is built first, as ImmutableList of EaterItem, and passed as a
                // raw Type via getType. The outer token therefore describes a map from ItemUuid to
                // a list of items, and Gson's adapter expects a JSON array under each key.
                this.immutableMap__itemUuid_immutableList__eaterItem_adapter = (TypeAdapter<ImmutableMap<com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid, ImmutableList<EaterItem>>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid.class, TypeToken.getParameterized(ImmutableList.class, EaterItem.class).getType()));
            }
            this.immutableMap__itemUuid_immutableList__eaterItem_adapter.write(jsonWriter, getEaterItemsResponse.itemsUpsell());
        }
        jsonWriter.name("itemUpsellTitle");
        // No null branch is needed here: JsonWriter.value(String) writes a JSON null when the
        // title is null.
        jsonWriter.value(getEaterItemsResponse.itemUpsellTitle());
        jsonWriter.name("itemCrossSellSectionMap");
        if (getEaterItemsResponse.itemCrossSellSectionMap() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__itemUuid_immutableList__crossSellSection_adapter == null) {
                // Same nested construction as itemsUpsell, with CrossSellSection as the list
                // element, so each item maps to an array of sections.
                this.immutableMap__itemUuid_immutableList__crossSellSection_adapter = (TypeAdapter<ImmutableMap<com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid, ImmutableList<CrossSellSection>>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid.class, TypeToken.getParameterized(ImmutableList.class, CrossSellSection.class).getType()));
            }
            this.immutableMap__itemUuid_immutableList__crossSellSection_adapter.write(jsonWriter, getEaterItemsResponse.itemCrossSellSectionMap());
        }
        jsonWriter.name("previousOrderItemsMap");
        if (getEaterItemsResponse.previousOrderItemsMap() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__itemUuid_immutableList__previousOrderItem_adapter == null) {
                this.immutableMap__itemUuid_immutableList__previousOrderItem_adapter = (TypeAdapter<ImmutableMap<com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid, ImmutableList<PreviousOrderItem>>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid.class, TypeToken.getParameterized(ImmutableList.class, PreviousOrderItem.class).getType()));
            }
            this.immutableMap__itemUuid_immutableList__previousOrderItem_adapter.write(jsonWriter, getEaterItemsResponse.previousOrderItemsMap());
        }
        jsonWriter.name("preselectCustomizationsDisplay");
        if (getEaterItemsResponse.preselectCustomizationsDisplay() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.preselectCustomizationsDisplay_adapter == null) {
                this.preselectCustomizationsDisplay_adapter = this.gson.getAdapter(PreselectCustomizationsDisplay.class);
            }
            this.preselectCustomizationsDisplay_adapter.write(jsonWriter, getEaterItemsResponse.preselectCustomizationsDisplay());
        }
        // This key starts with a capital letter, unlike the rest, and read matches it
        // case-sensitively with the same spelling.
        jsonWriter.name("ItemLowAvailabilityRecommendationsMap");
        if (getEaterItemsResponse.ItemLowAvailabilityRecommendationsMap() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__itemUuid_immutableList__itemLowAvailabilityRecommendationSection_adapter == null) {
                this.immutableMap__itemUuid_immutableList__itemLowAvailabilityRecommendationSection_adapter = (TypeAdapter<ImmutableMap<com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid, ImmutableList<ItemLowAvailabilityRecommendationSection>>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid.class, TypeToken.getParameterized(ImmutableList.class, ItemLowAvailabilityRecommendationSection.class).getType()));
            }
            this.immutableMap__itemUuid_immutableList__itemLowAvailabilityRecommendationSection_adapter.write(jsonWriter, getEaterItemsResponse.ItemLowAvailabilityRecommendationsMap());
        }
        jsonWriter.name("currencyInfo");
        if (getEaterItemsResponse.currencyInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.currencyInfo_adapter == null) {
                this.currencyInfo_adapter = this.gson.getAdapter(CurrencyInfo.class);
            }
            this.currencyInfo_adapter.write(jsonWriter, getEaterItemsResponse.currencyInfo());
        }
        jsonWriter.name("eaterPreviewPrompts");
        if (getEaterItemsResponse.eaterPreviewPrompts() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__eaterPreviewPrompt_adapter == null) {
                // A plain parameterized list type with no map around it, so this adapter reads and
                // writes a top-level JSON array of prompts.
                this.immutableList__eaterPreviewPrompt_adapter = (TypeAdapter<ImmutableList<EaterPreviewPrompt>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, EaterPreviewPrompt.class));
            }
            this.immutableList__eaterPreviewPrompt_adapter.write(jsonWriter, getEaterItemsResponse.eaterPreviewPrompts());
        }
        // Closing the object is what makes the output well formed; an exception thrown by any
        // nested adapter above leaves the object open.
        jsonWriter.endObject();
    }

    @Override
    public GetEaterItemsResponse read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a JSON null still creates one and then
        // discards it.
        GetEaterItemsResponse.Builder builder = GetEaterItemsResponse.builder();
        // A JSON null for the whole response returns null instead of a built object, matching
        // write's null branch.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed without calling any setter, so the field keeps the
            // builder's starting value. For example, {"currencyInfo": null} leaves currencyInfo as
            // if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Keys are accepted in any order, and a repeated key calls its setter again with
                // the later value.
                switch (nextName) {
                    case "itemsMap":
                        if (this.immutableMap__itemUuid_eaterItem_adapter == null) {
                            this.immutableMap__itemUuid_eaterItem_adapter = (TypeAdapter<ImmutableMap<com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid, EaterItem>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid.class, EaterItem.class));
                        }
                        // Reader and writer share this cached field, so a response that is read
                        // first leaves the adapter ready for a later write.
                        builder.itemsMap(this.immutableMap__itemUuid_eaterItem_adapter.read(jsonReader));
                        break;
                    case "itemsUpsell":
                        if (this.immutableMap__itemUuid_immutableList__eaterItem_adapter == null) {
                            this.immutableMap__itemUuid_immutableList__eaterItem_adapter = (TypeAdapter<ImmutableMap<com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid, ImmutableList<EaterItem>>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid.class, TypeToken.getParameterized(ImmutableList.class, EaterItem.class).getType()));
                        }
                        builder.itemsUpsell(this.immutableMap__itemUuid_immutableList__eaterItem_adapter.read(jsonReader));
                        break;
                    case "itemUpsellTitle":
                        // nextString also accepts a bare number and returns its text, so 42
                        // becomes "42". An object or array here throws IllegalStateException.
                        builder.itemUpsellTitle(jsonReader.nextString());
                        break;
                    case "itemCrossSellSectionMap":
                        if (this.immutableMap__itemUuid_immutableList__crossSellSection_adapter == null) {
                            this.immutableMap__itemUuid_immutableList__crossSellSection_adapter = (TypeAdapter<ImmutableMap<com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid, ImmutableList<CrossSellSection>>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid.class, TypeToken.getParameterized(ImmutableList.class, CrossSellSection.class).getType()));
                        }
                        builder.itemCrossSellSectionMap(this.immutableMap__itemUuid_immutableList__crossSellSection_adapter.read(jsonReader));
                        break;
                    case "previousOrderItemsMap":
                        if (this.immutableMap__itemUuid_immutableList__previousOrderItem_adapter == null) {
                            this.immutableMap__itemUuid_immutableList__previousOrderItem_adapter = (TypeAdapter<ImmutableMap<com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid, ImmutableList<PreviousOrderItem>>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid.class, TypeToken.getParameterized(ImmutableList.class, PreviousOrderItem.class).getType()));
                        }
                        builder.previousOrderItemsMap(this.immutableMap__itemUuid_immutableList__previousOrderItem_adapter.read(jsonReader));
                        break;
                    case "preselectCustomizationsDisplay":
                        if (this.preselectCustomizationsDisplay_adapter == null) {
                            this.preselectCustomizationsDisplay_adapter = this.gson.getAdapter(PreselectCustomizationsDisplay.class);
                        }
                        builder.preselectCustomizationsDisplay(this.preselectCustomizationsDisplay_adapter.read(jsonReader));
                        break;
                    case "ItemLowAvailabilityRecommendationsMap":
                        if (this.immutableMap__itemUuid_immutableList__itemLowAvailabilityRecommendationSection_adapter == null) {
                            this.immutableMap__itemUuid_immutableList__itemLowAvailabilityRecommendationSection_adapter = (TypeAdapter<ImmutableMap<com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid, ImmutableList<ItemLowAvailabilityRecommendationSection>>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid.class, TypeToken.getParameterized(ImmutableList.class, ItemLowAvailabilityRecommendationSection.class).getType()));
                        }
                        // The capitalised key must match exactly; a lower-case
                        // itemLowAvailabilityRecommendationsMap would fall to the default branch
                        // and be skipped.
                        builder.ItemLowAvailabilityRecommendationsMap(this.immutableMap__itemUuid_immutableList__itemLowAvailabilityRecommendationSection_adapter.read(jsonReader));
                        break;
                    case "currencyInfo":
                        if (this.currencyInfo_adapter == null) {
                            this.currencyInfo_adapter = this.gson.getAdapter(CurrencyInfo.class);
                        }
                        builder.currencyInfo(this.currencyInfo_adapter.read(jsonReader));
                        break;
                    case "eaterPreviewPrompts":
                        if (this.immutableList__eaterPreviewPrompt_adapter == null) {
                            this.immutableList__eaterPreviewPrompt_adapter = (TypeAdapter<ImmutableList<EaterPreviewPrompt>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, EaterPreviewPrompt.class));
                        }
                        builder.eaterPreviewPrompts(this.immutableList__eaterPreviewPrompt_adapter.read(jsonReader));
                        break;
                    default:
                        // Unknown keys are skipped whole, nested structures included. For example,
                        // {"extra": {"a": 1}, "currencyInfo": ...} still reads currencyInfo.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consuming the closing brace leaves the reader positioned just after this object for
        // whatever enclosing code reads next.
        jsonReader.endObject();
        // build is called only once every key has been processed, so it receives the final value
        // of each field.
        return builder.build();
    }
}
