/*
 * Converts GetEaterStoreResponseV2 to and from JSON for Gson. write emits the four keys in a fixed
 * order: store, dynamicComponents, locationSwitchData, pagingInfo. read accepts them in any order,
 * collects each value on a builder and builds the response once the object closes. Each nested
 * adapter is looked up from the shared Gson instance only when first needed and then kept in a
 * volatile field, so later reads and writes reuse that one lookup per field type.
 */
package com.uber.model.core.generated.rtapi.services.eats;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.dynamicomponents.DynamicComponents;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.locationswitcher.LocationSwitchData;
import com.uber.model.core.generated.rtapi.models.eaterstore.EaterStore;
import java.io.IOException;

/**
 * Reads and writes GetEaterStoreResponseV2 as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetEaterStoreResponseV2_GsonTypeAdapter extends TypeAdapter<GetEaterStoreResponseV2> {
    /**
     * Every nested adapter is obtained from this Gson instance, so the adapters registered on it
     * decide how store, dynamic components, location switch data and paging info are encoded.
     */
    private final Gson gson;
    /**
     * Starts null and is filled by eaterStore_adapter(). Being volatile, a value stored by one
     * thread is visible to others. If two threads race, both may call gson.getAdapter, and the
     * later store replaces the earlier one.
     */
    private volatile TypeAdapter<EaterStore> eaterStore_adapter;
    private volatile TypeAdapter<DynamicComponents> dynamicComponents_adapter;
    private volatile TypeAdapter<LocationSwitchData> locationSwitchData_adapter;
    private volatile TypeAdapter<PagingInfo> pagingInfo_adapter;

    public GetEaterStoreResponseV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<EaterStore> eaterStore_adapter() {
        // The field is copied into a local once, so the null check and the return see the same
        // value even if another thread writes the field in between.
        TypeAdapter<EaterStore> adapter = this.eaterStore_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(EaterStore.class);
            this.eaterStore_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DynamicComponents> dynamicComponents_adapter() {
        TypeAdapter<DynamicComponents> adapter = this.dynamicComponents_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DynamicComponents.class);
            this.dynamicComponents_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<LocationSwitchData> locationSwitchData_adapter() {
        TypeAdapter<LocationSwitchData> adapter = this.locationSwitchData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(LocationSwitchData.class);
            this.locationSwitchData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PagingInfo> pagingInfo_adapter() {
        TypeAdapter<PagingInfo> adapter = this.pagingInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PagingInfo.class);
            this.pagingInfo_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetEaterStoreResponseV2 value) throws IOException {
        // A null response becomes a bare JSON null rather than an object, which read turns back
        // into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All four names are written even when their values are null, so the output always has the
        // form {"store":…,"dynamicComponents":null,"locationSwitchData":…,"pagingInfo":null}.
        jsonWriter.beginObject();
        jsonWriter.name("store");
        if (value.store() == null) {
            jsonWriter.nullValue();
        } else {
            eaterStore_adapter().write(jsonWriter, value.store());
        }
        jsonWriter.name("dynamicComponents");
        if (value.dynamicComponents() == null) {
            jsonWriter.nullValue();
        } else {
            dynamicComponents_adapter().write(jsonWriter, value.dynamicComponents());
        }
        jsonWriter.name("locationSwitchData");
        if (value.locationSwitchData() == null) {
            jsonWriter.nullValue();
        } else {
            locationSwitchData_adapter().write(jsonWriter, value.locationSwitchData());
        }
        jsonWriter.name("pagingInfo");
        if (value.pagingInfo() == null) {
            jsonWriter.nullValue();
        } else {
            pagingInfo_adapter().write(jsonWriter, value.pagingInfo());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetEaterStoreResponseV2 read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields null instead of an empty response built from a fresh
        // builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GetEaterStoreResponseV2.Builder builder = GetEaterStoreResponseV2.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null field value is consumed here and skipped before the switch, so that builder
            // setter is never called and the field stays as the builder already had it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "store":
                    builder.store(eaterStore_adapter().read(jsonReader));
                    break;
                case "dynamicComponents":
                    builder.dynamicComponents(dynamicComponents_adapter().read(jsonReader));
                    break;
                case "locationSwitchData":
                    builder.locationSwitchData(locationSwitchData_adapter().read(jsonReader));
                    break;
                case "pagingInfo":
                    builder.pagingInfo(pagingInfo_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // extra keys from the server do not break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The response is built only after the closing brace is consumed, so the reader is left
        // just past this object for the caller.
        return builder.build();
    }
}
