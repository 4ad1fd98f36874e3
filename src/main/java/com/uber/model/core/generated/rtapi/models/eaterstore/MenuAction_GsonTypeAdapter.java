/*
 * Serializes a MenuAction to a JSON object and rebuilds it through MenuAction.Builder. The object
 * carries a location, an operation, a list of display items and four maps keyed by SubsectionUuid
 * or ItemUuid. None of these is written by hand: each is delegated to an adapter that the shared
 * Gson supplies on first use, cached in a volatile field that write and read share. Write emits
 * seven keys in a fixed order, with JSON null for absent values. Read maps each incoming key to an
 * index from 0 to 6 and dispatches on it, skipping nulls and unknown keys.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid;
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.SubsectionUuid;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(value=1)
final class MenuAction_GsonTypeAdapter
extends TypeAdapter<MenuAction> {
    /**
     * Adapters for the parameterized list and map types; a plain Class cannot express their type
     * arguments, so they are looked up with TypeToken.getParameterized.
     */
    private volatile TypeAdapter<ImmutableList<DisplayItem>> immutableList__displayItem_adapter;
    private volatile TypeAdapter<ImmutableMap<ItemUuid, ComplementsIncentivePayload>> immutableMap__itemUuid_complementsIncentivePayload_adapter;
    private volatile TypeAdapter<ImmutableMap<ItemUuid, ComplementsV2Metadata>> immutableMap__itemUuid_complementsV2Metadata_adapter;
    private volatile TypeAdapter<ImmutableMap<ItemUuid, StoreAd>> immutableMap__itemUuid_storeAd_adapter;
    private volatile TypeAdapter<ImmutableMap<SubsectionUuid, Subsection>> immutableMap__subsectionUuid_subsection_adapter;
    /**
     * Adapters for the two single nested values. All seven caches follow one pattern: null until
     * first needed, then reused by both write and read, with volatile making a stored adapter
     * visible across threads.
     */
    private volatile TypeAdapter<MenuActionLocation> menuActionLocation_adapter;
    private volatile TypeAdapter<OperationType> operationType_adapter;
    /**
     * Supplies every nested adapter, so how location, operation and the collection contents look
     * in JSON depends on what this Gson has registered.
     */
    private final Gson gson;

    /**
     * No adapter is fetched here. A null field is written without touching its adapter, so writing
     * a MenuAction with only location set performs one lookup, not seven.
     */
    public MenuAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MenuAction menuAction) throws IOException {
        // A null MenuAction is written as JSON null, so it can be nested in a parent object or
        // list.
        if (menuAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("location");
        // A null field is written as JSON null instead of being dropped, so a reader sees all
        // seven keys even when most are empty.
        if (menuAction.location() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.menuActionLocation_adapter == null) {
                this.menuActionLocation_adapter = this.gson.getAdapter(MenuActionLocation.class);
            }
            this.menuActionLocation_adapter.write(jsonWriter, menuAction.location());
        }
        jsonWriter.name("operation");
        if (menuAction.operation() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.operationType_adapter == null) {
                this.operationType_adapter = this.gson.getAdapter(OperationType.class);
            }
            this.operationType_adapter.write(jsonWriter, menuAction.operation());
        }
        jsonWriter.name("displayItems");
        if (menuAction.displayItems() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__displayItem_adapter == null) {
                // getParameterized returns a wildcard-typed token, so the adapter is cast to the
                // declared generic type; the Class arguments here must match those in the field
                // declaration.
                this.immutableList__displayItem_adapter = (TypeAdapter<ImmutableList<DisplayItem>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DisplayItem.class));
            }
            this.immutableList__displayItem_adapter.write(jsonWriter, menuAction.displayItems());
        }
        jsonWriter.name("modifiedSubsections");
        if (menuAction.modifiedSubsections() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__subsectionUuid_subsection_adapter == null) {
                this.immutableMap__subsectionUuid_subsection_adapter = (TypeAdapter<ImmutableMap<SubsectionUuid, Subsection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, SubsectionUuid.class, Subsection.class));
            }
            this.immutableMap__subsectionUuid_subsection_adapter.write(jsonWriter, menuAction.modifiedSubsections());
        }
        jsonWriter.name("dishItemComplementsIncentives");
        if (menuAction.dishItemComplementsIncentives() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__itemUuid_complementsIncentivePayload_adapter == null) {
                // Three maps share ItemUuid keys but differ in value type, so each needs its own
                // cached adapter and they cannot be swapped for one another.
                this.immutableMap__itemUuid_complementsIncentivePayload_adapter = (TypeAdapter<ImmutableMap<ItemUuid, ComplementsIncentivePayload>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, ItemUuid.class, ComplementsIncentivePayload.class));
            }
            this.immutableMap__itemUuid_complementsIncentivePayload_adapter.write(jsonWriter, menuAction.dishItemComplementsIncentives());
        }
        jsonWriter.name("productAds");
        if (menuAction.productAds() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__itemUuid_storeAd_adapter == null) {
                this.immutableMap__itemUuid_storeAd_adapter = (TypeAdapter<ImmutableMap<ItemUuid, StoreAd>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, ItemUuid.class, StoreAd.class));
            }
            this.immutableMap__itemUuid_storeAd_adapter.write(jsonWriter, menuAction.productAds());
        }
        jsonWriter.name("dishItemComplementsMetadata");
        if (menuAction.dishItemComplementsMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__itemUuid_complementsV2Metadata_adapter == null) {
                this.immutableMap__itemUuid_complementsV2Metadata_adapter = (TypeAdapter<ImmutableMap<ItemUuid, ComplementsV2Metadata>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, ItemUuid.class, ComplementsV2Metadata.class));
            }
            this.immutableMap__itemUuid_complementsV2Metadata_adapter.write(jsonWriter, menuAction.dishItemComplementsMetadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public MenuAction read(JsonReader jsonReader) throws IOException {
        MenuAction.Builder builder = MenuAction.builder();
        // A top-level JSON null returns null instead of a MenuAction with no fields set.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null value is consumed and its field is left unset on the builder, so none of
            // the delegated adapters below is handed a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // The indices follow the write order, location 0 through dishItemComplementsMetadata
            // 6; an unrecognised key leaves -1.
            int fieldIndex = -1;
            switch (name) {
                case "location": {
                    fieldIndex = 0;
                    break;
                }
                case "operation": {
                    fieldIndex = 1;
                    break;
                }
                case "displayItems": {
                    fieldIndex = 2;
                    break;
                }
                case "modifiedSubsections": {
                    fieldIndex = 3;
                    break;
                }
                case "dishItemComplementsIncentives": {
                    fieldIndex = 4;
                    break;
                }
                case "productAds": {
                    fieldIndex = 5;
                    break;
                }
                case "dishItemComplementsMetadata": {
                    fieldIndex = 6;
                    break;
                }
            }
            switch (fieldIndex) {
                default: {
                    // Unknown keys land here, and their whole value is consumed in one call. For
                    // example, for {"debug":{"a":[1]}} the entire object under debug is skipped
                    // and the loop moves to the next key.
                    jsonReader.skipValue();
                    break;
                }
                // The cases run from 6 down to 0; the order has no effect because each one ends in
                // a break or, for the last, at the end of the switch.
                case 6: {
                    if (this.immutableMap__itemUuid_complementsV2Metadata_adapter == null) {
                        this.immutableMap__itemUuid_complementsV2Metadata_adapter = (TypeAdapter<ImmutableMap<ItemUuid, ComplementsV2Metadata>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, ItemUuid.class, ComplementsV2Metadata.class));
                    }
                    builder.dishItemComplementsMetadata(this.immutableMap__itemUuid_complementsV2Metadata_adapter.read(jsonReader));
                    break;
                }
                case 5: {
                    if (this.immutableMap__itemUuid_storeAd_adapter == null) {
                        this.immutableMap__itemUuid_storeAd_adapter = (TypeAdapter<ImmutableMap<ItemUuid, StoreAd>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, ItemUuid.class, StoreAd.class));
                    }
                    builder.productAds(this.immutableMap__itemUuid_storeAd_adapter.read(jsonReader));
                    break;
                }
                case 4: {
                    if (this.immutableMap__itemUuid_complementsIncentivePayload_adapter == null) {
                        this.immutableMap__itemUuid_complementsIncentivePayload_adapter = (TypeAdapter<ImmutableMap<ItemUuid, ComplementsIncentivePayload>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, ItemUuid.class, ComplementsIncentivePayload.class));
                    }
                    builder.dishItemComplementsIncentives(this.immutableMap__itemUuid_complementsIncentivePayload_adapter.read(jsonReader));
                    break;
                }
                case 3: {
                    if (this.immutableMap__subsectionUuid_subsection_adapter == null) {
                        this.immutableMap__subsectionUuid_subsection_adapter = (TypeAdapter<ImmutableMap<SubsectionUuid, Subsection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, SubsectionUuid.class, Subsection.class));
                    }
                    builder.modifiedSubsections(this.immutableMap__subsectionUuid_subsection_adapter.read(jsonReader));
                    break;
                }
                case 2: {
                    if (this.immutableList__displayItem_adapter == null) {
                        this.immutableList__displayItem_adapter = (TypeAdapter<ImmutableList<DisplayItem>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DisplayItem.class));
                    }
                    // This one call consumes the whole JSON array, so the loop resumes at the next
                    // key.
                    builder.displayItems(this.immutableList__displayItem_adapter.read(jsonReader));
                    break;
                }
                case 1: {
                    if (this.operationType_adapter == null) {
                        this.operationType_adapter = this.gson.getAdapter(OperationType.class);
                    }
                    builder.operation(this.operationType_adapter.read(jsonReader));
                    break;
                }
                case 0: {
                    if (this.menuActionLocation_adapter == null) {
                        this.menuActionLocation_adapter = this.gson.getAdapter(MenuActionLocation.class);
                    }
                    // A key sent twice is handed to the builder twice, in arrival order.
                    builder.location(this.menuActionLocation_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Only the fields that arrived with a non-null value were set on the builder before this
        // call.
        return builder.build();
    }
}
