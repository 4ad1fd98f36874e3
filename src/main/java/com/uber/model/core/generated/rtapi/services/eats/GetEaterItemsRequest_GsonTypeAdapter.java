/*
 * Converts a GetEaterItemsRequest to and from a JSON object through Gson's streaming API. write
 * emits every field under a fixed key and in a fixed order, while read walks the object's keys in
 * any order and passes each recognised value to the request's builder. Nested values such as the
 * UUID wrappers, options and lists are handed to adapters fetched from the shared Gson instance on
 * first use and cached in volatile fields that both methods share, so whichever method meets a
 * type first pays for the lookup. Only the two delivery coordinates are handled directly, as JSON
 * numbers.
 */
package com.uber.model.core.generated.rtapi.services.eats;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.SectionUuid;
import com.uber.model.core.generated.ue.types.eats.DiningModeType;
import com.uber.model.core.generated.ue.types.eats.OrderCategory;

import java.io.IOException;

/**
 * The count given here matches the single Gson parameter of the constructor below, so changing
 * that constructor's parameters would put the two out of step.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetEaterItemsRequest_GsonTypeAdapter extends TypeAdapter<GetEaterItemsRequest> {
    /**
     * Each cached adapter starts null and is filled on first need by either write or read.
     * Volatile makes a filled value visible to other threads; if two threads race, both fetch from
     * Gson and the last assignment wins.
     */
    private volatile TypeAdapter<ConfidenceBuilderType> confidenceBuilderType_adapter;
    private volatile TypeAdapter<CrossSellCriteria> crossSellCriteria_adapter;
    private volatile TypeAdapter<DiningModeType> diningModeType_adapter;
    private volatile TypeAdapter<EaterUuid> eaterUuid_adapter;
    private volatile TypeAdapter<ImmutableList<com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid>> immutableList__itemUuid_adapter;
    private volatile TypeAdapter<ImmutableList<ItemWithCollectionContext>> immutableList__itemWithCollectionContext_adapter;
    private volatile TypeAdapter<ItemRequestOptions> itemRequestOptions_adapter;
    private volatile TypeAdapter<ItemRequestType> itemRequestType_adapter;
    private volatile TypeAdapter<OrderCategory> orderCategory_adapter;
    private volatile TypeAdapter<PreviousOrderInformation> previousOrderInformation_adapter;
    private volatile TypeAdapter<SectionUuid> sectionUuid_adapter;
    /**
     * Shared by storeUuid and primaryBundledStoreUuid because both hold the same StoreUuid type,
     * so whichever field is handled first fills it for the other.
     */
    private volatile TypeAdapter<com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.StoreUuid> storeUuid_adapter;
    /**
     * Source of every nested adapter, so the adapters registered on this instance decide how the
     * UUID wrappers, lists and other nested types look in JSON.
     */
    private final Gson gson;

    public GetEaterItemsRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetEaterItemsRequest getEaterItemsRequest) throws IOException {
        // A null request becomes a bare JSON null rather than an empty object, which is the mirror
        // of read returning null for a JSON null.
        if (getEaterItemsRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every key is written on each call, in this order. An absent field still produces its
        // name followed by nullValue; on a JsonWriter whose serializeNulls is off, Gson drops both
        // the pending name and the null, so the key simply does not appear.
        jsonWriter.beginObject();
        jsonWriter.name("itemUuids");
        // Each nullable field follows the same pattern: test the accessor, then either write null
        // or fetch the field's adapter lazily and let it write the value under the name just
        // emitted.
        if (getEaterItemsRequest.itemUuids() == null) {
            jsonWriter.nullValue();
        } else {
            // The parameterized token describes ImmutableList of ItemUuid. The cast is needed
            // because getAdapter given a TypeToken<?> returns TypeAdapter<?>.
            if (this.immutableList__itemUuid_adapter == null) {
                this.immutableList__itemUuid_adapter = (TypeAdapter<ImmutableList<com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid.class));
            }
            this.immutableList__itemUuid_adapter.write(jsonWriter, getEaterItemsRequest.itemUuids());
        }
        jsonWriter.name("storeUuid");
        if (getEaterItemsRequest.storeUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.storeUuid_adapter == null) {
                this.storeUuid_adapter = this.gson.getAdapter(com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.StoreUuid.class);
            }
            this.storeUuid_adapter.write(jsonWriter, getEaterItemsRequest.storeUuid());
        }
        jsonWriter.name("sectionUuid");
        if (getEaterItemsRequest.sectionUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.sectionUuid_adapter == null) {
                this.sectionUuid_adapter = this.gson.getAdapter(SectionUuid.class);
            }
            this.sectionUuid_adapter.write(jsonWriter, getEaterItemsRequest.sectionUuid());
        }
        // The key keeps its upper-case spelling, eaterUUID, and read matches it case-sensitively,
        // so both sides must use exactly this spelling.
        jsonWriter.name("eaterUUID");
        if (getEaterItemsRequest.eaterUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.eaterUuid_adapter == null) {
                this.eaterUuid_adapter = this.gson.getAdapter(EaterUuid.class);
            }
            this.eaterUuid_adapter.write(jsonWriter, getEaterItemsRequest.eaterUUID());
        }
        // The coordinates are written as raw numbers with no null branch. JsonWriter rejects a NaN
        // or infinite value with IllegalArgumentException unless the writer is lenient.
        jsonWriter.name("deliveryLatitude");
        jsonWriter.value(getEaterItemsRequest.deliveryLatitude());
        jsonWriter.name("deliveryLongitude");
        jsonWriter.value(getEaterItemsRequest.deliveryLongitude());
        jsonWriter.name("diningMode");
        if (getEaterItemsRequest.diningMode() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.diningModeType_adapter == null) {
                this.diningModeType_adapter = this.gson.getAdapter(DiningModeType.class);
            }
            this.diningModeType_adapter.write(jsonWriter, getEaterItemsRequest.diningMode());
        }
        jsonWriter.name("orderCategory");
        if (getEaterItemsRequest.orderCategory() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.orderCategory_adapter == null) {
                this.orderCategory_adapter = this.gson.getAdapter(OrderCategory.class);
            }
            this.orderCategory_adapter.write(jsonWriter, getEaterItemsRequest.orderCategory());
        }
        jsonWriter.name("crossSellCriteria");
        if (getEaterItemsRequest.crossSellCriteria() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.crossSellCriteria_adapter == null) {
                this.crossSellCriteria_adapter = this.gson.getAdapter(CrossSellCriteria.class);
            }
            this.crossSellCriteria_adapter.write(jsonWriter, getEaterItemsRequest.crossSellCriteria());
        }
        jsonWriter.name("previousOrderInformation");
        if (getEaterItemsRequest.previousOrderInformation() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.previousOrderInformation_adapter == null) {
                this.previousOrderInformation_adapter = this.gson.getAdapter(PreviousOrderInformation.class);
            }
            this.previousOrderInformation_adapter.write(jsonWriter, getEaterItemsRequest.previousOrderInformation());
        }
        jsonWriter.name("itemRequestOptions");
        if (getEaterItemsRequest.itemRequestOptions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.itemRequestOptions_adapter == null) {
                this.itemRequestOptions_adapter = this.gson.getAdapter(ItemRequestOptions.class);
            }
            this.itemRequestOptions_adapter.write(jsonWriter, getEaterItemsRequest.itemRequestOptions());
        }
        jsonWriter.name("itemRequestType");
        if (getEaterItemsRequest.itemRequestType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.itemRequestType_adapter == null) {
                this.itemRequestType_adapter = this.gson.getAdapter(ItemRequestType.class);
            }
            this.itemRequestType_adapter.write(jsonWriter, getEaterItemsRequest.itemRequestType());
        }
        jsonWriter.name("cbType");
        if (getEaterItemsRequest.cbType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confidenceBuilderType_adapter == null) {
                this.confidenceBuilderType_adapter = this.gson.getAdapter(ConfidenceBuilderType.class);
            }
            this.confidenceBuilderType_adapter.write(jsonWriter, getEaterItemsRequest.cbType());
        }
        // Reuses the StoreUuid adapter that the storeUuid branch may already have fetched.
        jsonWriter.name("primaryBundledStoreUuid");
        if (getEaterItemsRequest.primaryBundledStoreUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.storeUuid_adapter == null) {
                this.storeUuid_adapter = this.gson.getAdapter(com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.StoreUuid.class);
            }
            this.storeUuid_adapter.write(jsonWriter, getEaterItemsRequest.primaryBundledStoreUuid());
        }
        // Unlike the other keys, this one starts with a capital letter, and read matches the same
        // spelling.
        jsonWriter.name("ItemsWithCollectionContext");
        if (getEaterItemsRequest.ItemsWithCollectionContext() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__itemWithCollectionContext_adapter == null) {
                this.immutableList__itemWithCollectionContext_adapter = (TypeAdapter<ImmutableList<ItemWithCollectionContext>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ItemWithCollectionContext.class));
            }
            this.immutableList__itemWithCollectionContext_adapter.write(jsonWriter, getEaterItemsRequest.ItemsWithCollectionContext());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetEaterItemsRequest read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a JSON null still creates one and then
        // discards it.
        GetEaterItemsRequest.Builder builder = GetEaterItemsRequest.builder();
        // A JSON null for the whole request yields null instead of a built object, the inverse of
        // write's null branch.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and no setter is called, so the field keeps whatever value
            // the builder starts with. For example, {"storeUuid": null} leaves storeUuid untouched
            // rather than explicitly setting it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Keys may arrive in any order. If a key appears twice, its setter is called
                // twice, and the later value is the one passed last.
                switch (nextName) {
                    case "itemUuids":
                        if (this.immutableList__itemUuid_adapter == null) {
                            this.immutableList__itemUuid_adapter = (TypeAdapter<ImmutableList<com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid.class));
                        }
                        // The list adapter consumes the whole JSON array, leaving the reader at
                        // the next name for the loop.
                        builder.itemUuids(this.immutableList__itemUuid_adapter.read(jsonReader));
                        break;
                    case "storeUuid":
                        if (this.storeUuid_adapter == null) {
                            this.storeUuid_adapter = this.gson.getAdapter(com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.StoreUuid.class);
                        }
                        builder.storeUuid(this.storeUuid_adapter.read(jsonReader));
                        break;
                    case "sectionUuid":
                        if (this.sectionUuid_adapter == null) {
                            this.sectionUuid_adapter = this.gson.getAdapter(SectionUuid.class);
                        }
                        builder.sectionUuid(this.sectionUuid_adapter.read(jsonReader));
                        break;
                    case "eaterUUID":
                        if (this.eaterUuid_adapter == null) {
                            this.eaterUuid_adapter = this.gson.getAdapter(EaterUuid.class);
                        }
                        builder.eaterUUID(this.eaterUuid_adapter.read(jsonReader));
                        break;
                    case "deliveryLatitude":
                        // nextDouble also accepts a quoted number, so both 37.5 and "37.5" give
                        // 37.5. A non-numeric string throws NumberFormatException, and a
                        // non-lenient reader rejects NaN and infinities.
                        builder.deliveryLatitude(jsonReader.nextDouble());
                        break;
                    case "deliveryLongitude":
                        builder.deliveryLongitude(jsonReader.nextDouble());
                        break;
                    case "diningMode":
                        if (this.diningModeType_adapter == null) {
                            this.diningModeType_adapter = this.gson.getAdapter(DiningModeType.class);
                        }
                        builder.diningMode(this.diningModeType_adapter.read(jsonReader));
                        break;
                    case "orderCategory":
                        if (this.orderCategory_adapter == null) {
                            this.orderCategory_adapter = this.gson.getAdapter(OrderCategory.class);
                        }
                        builder.orderCategory(this.orderCategory_adapter.read(jsonReader));
                        break;
                    case "crossSellCriteria":
                        if (this.crossSellCriteria_adapter == null) {
                            this.crossSellCriteria_adapter = this.gson.getAdapter(CrossSellCriteria.class);
                        }
                        builder.crossSellCriteria(this.crossSellCriteria_adapter.read(jsonReader));
                        break;
                    case "previousOrderInformation":
                        if (this.previousOrderInformation_adapter == null) {
                            this.previousOrderInformation_adapter = this.gson.getAdapter(PreviousOrderInformation.class);
                        }
                        builder.previousOrderInformation(this.previousOrderInformation_adapter.read(jsonReader));
                        break;
                    case "itemRequestOptions":
                        if (this.itemRequestOptions_adapter == null) {
                            this.itemRequestOptions_adapter = this.gson.getAdapter(ItemRequestOptions.class);
                        }
                        builder.itemRequestOptions(this.itemRequestOptions_adapter.read(jsonReader));
                        break;
                    case "itemRequestType":
                        if (this.itemRequestType_adapter == null) {
                            this.itemRequestType_adapter = this.gson.getAdapter(ItemRequestType.class);
                        }
                        builder.itemRequestType(this.itemRequestType_adapter.read(jsonReader));
                        break;
                    case "cbType":
                        if (this.confidenceBuilderType_adapter == null) {
                            this.confidenceBuilderType_adapter = this.gson.getAdapter(ConfidenceBuilderType.class);
                        }
                        builder.cbType(this.confidenceBuilderType_adapter.read(jsonReader));
                        break;
                    case "primaryBundledStoreUuid":
                        if (this.storeUuid_adapter == null) {
                            this.storeUuid_adapter = this.gson.getAdapter(com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.StoreUuid.class);
                        }
                        // This is the same cached adapter as storeUuid, so reading either key
                        // fills it for the other.
                        builder.primaryBundledStoreUuid(this.storeUuid_adapter.read(jsonReader));
                        break;
                    case "ItemsWithCollectionContext":
                        if (this.immutableList__itemWithCollectionContext_adapter == null) {
                            this.immutableList__itemWithCollectionContext_adapter = (TypeAdapter<ImmutableList<ItemWithCollectionContext>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ItemWithCollectionContext.class));
                        }
                        builder.ItemsWithCollectionContext(this.immutableList__itemWithCollectionContext_adapter.read(jsonReader));
                        break;
                    default:
                        // Unknown keys are skipped whole, including nested arrays and objects. For
                        // example, {"extra": [1, 2], "sectionUuid": ...} still reads sectionUuid,
                        // so unrecognised fields do not stop reading.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object, which lets an
        // enclosing adapter continue with the next token.
        jsonReader.endObject();
        // build runs only after every key has been read, so anything it checks sees the final set
        // of values.
        return builder.build();
    }
}
