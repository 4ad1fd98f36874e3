/*
 * Converts a SupplyInfo to and from JSON for Gson. write emits all eight keys in one fixed order.
 * read walks the object's keys in whatever order they arrive and passes each recognised value to a
 * SupplyInfo.Builder before building. Strings go straight through the reader and writer. The
 * location, schedule list, route map and metadata values go to adapters that are fetched lazily
 * from the given Gson and cached in the volatile fields.
 */
package com.uber.model.core.generated.rtapi.services.hcv;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.location.Location;
import java.io.IOException;

/**
 * Reads and writes SupplyInfo as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SupplyInfo_GsonTypeAdapter extends TypeAdapter<SupplyInfo> {
    private final Gson gson;
    /**
     * Each cache starts null and is filled by its accessor on first use; volatile makes a stored
     * adapter visible to other threads.
     */
    private volatile TypeAdapter<Location> location_adapter;
    private volatile TypeAdapter<ImmutableList<HCVScheduleDayV2>> immutableList__hCVScheduleDayV2_adapter;
    private volatile TypeAdapter<ImmutableMap<RouteUUID, RouteSupplyDetails>> immutableMap__routeUUID_routeSupplyDetails_adapter;
    private volatile TypeAdapter<SupplyInfoMetaData> supplyInfoMetaData_adapter;

    public SupplyInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Location> location_adapter() {
        // The field is read once into a local, so the null check and the return see the same
        // value. If two threads race, both may call getAdapter and store a result; either adapter
        // can be used.
        TypeAdapter<Location> adapter = this.location_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Location.class);
            this.location_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<HCVScheduleDayV2>> immutableList__hCVScheduleDayV2_adapter() {
        TypeAdapter<ImmutableList<HCVScheduleDayV2>> adapter = this.immutableList__hCVScheduleDayV2_adapter;
        if (adapter == null) {
            // TypeToken.getParameterized keeps the element type HCVScheduleDayV2, which a plain
            // ImmutableList.class lookup would lose. The cast is unchecked because this getAdapter
            // overload returns a wildcard TypeAdapter.
            adapter = (TypeAdapter<ImmutableList<HCVScheduleDayV2>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, HCVScheduleDayV2.class));
            this.immutableList__hCVScheduleDayV2_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<RouteUUID, RouteSupplyDetails>> immutableMap__routeUUID_routeSupplyDetails_adapter() {
        TypeAdapter<ImmutableMap<RouteUUID, RouteSupplyDetails>> adapter = this.immutableMap__routeUUID_routeSupplyDetails_adapter;
        if (adapter == null) {
            // Same lookup with two type arguments, so the adapter is requested for RouteUUID keys
            // and RouteSupplyDetails values.
            adapter = (TypeAdapter<ImmutableMap<RouteUUID, RouteSupplyDetails>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, RouteUUID.class, RouteSupplyDetails.class));
            this.immutableMap__routeUUID_routeSupplyDetails_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SupplyInfoMetaData> supplyInfoMetaData_adapter() {
        TypeAdapter<SupplyInfoMetaData> adapter = this.supplyInfoMetaData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SupplyInfoMetaData.class);
            this.supplyInfoMetaData_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, SupplyInfo value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("pickupLocation");
        // Null is written here rather than passed to the nested adapter, so the key is still
        // present. Pickup and dropoff share the one Location adapter.
        if (value.pickupLocation() == null) {
            jsonWriter.nullValue();
        } else {
            location_adapter().write(jsonWriter, value.pickupLocation());
        }
        jsonWriter.name("dropoffLocation");
        if (value.dropoffLocation() == null) {
            jsonWriter.nullValue();
        } else {
            location_adapter().write(jsonWriter, value.dropoffLocation());
        }
        jsonWriter.name("schedules");
        if (value.schedules() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__hCVScheduleDayV2_adapter().write(jsonWriter, value.schedules());
        }
        jsonWriter.name("routeSupplyDetailsMap");
        if (value.routeSupplyDetailsMap() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__routeUUID_routeSupplyDetails_adapter().write(jsonWriter, value.routeSupplyDetailsMap());
        }
        jsonWriter.name("availabilityMessage");
        // JsonWriter.value writes JSON null by itself when the string is null, so these fields
        // need no explicit check.
        jsonWriter.value(value.availabilityMessage());
        jsonWriter.name("fullScreenMessage");
        jsonWriter.value(value.fullScreenMessage());
        jsonWriter.name("metaData");
        if (value.metaData() == null) {
            jsonWriter.nullValue();
        } else {
            supplyInfoMetaData_adapter().write(jsonWriter, value.metaData());
        }
        jsonWriter.name("pickupTimeZone");
        jsonWriter.value(value.pickupTimeZone());
        jsonWriter.endObject();
    }

    @Override
    public SupplyInfo read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the whole object yields null, not an empty SupplyInfo.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SupplyInfo.Builder builder = SupplyInfo.builder();
        jsonReader.beginObject();
        // Keys may arrive in any order, and a repeated key calls its builder setter again.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // This check runs before the switch, so a null value for any key, known or not, is
            // consumed and no builder field changes. For an object with schedules null and
            // pickupTimeZone "UTC", only pickupTimeZone is set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "pickupLocation":
                    builder.pickupLocation(location_adapter().read(jsonReader));
                    break;
                case "dropoffLocation":
                    builder.dropoffLocation(location_adapter().read(jsonReader));
                    break;
                case "schedules":
                    builder.schedules(immutableList__hCVScheduleDayV2_adapter().read(jsonReader));
                    break;
                case "routeSupplyDetailsMap":
                    builder.routeSupplyDetailsMap(immutableMap__routeUUID_routeSupplyDetails_adapter().read(jsonReader));
                    break;
                case "availabilityMessage":
                    // nextString also accepts a JSON number and returns its text, but an object or
                    // array here throws IllegalStateException.
                    builder.availabilityMessage(jsonReader.nextString());
                    break;
                case "fullScreenMessage":
                    builder.fullScreenMessage(jsonReader.nextString());
                    break;
                case "metaData":
                    builder.metaData(supplyInfoMetaData_adapter().read(jsonReader));
                    break;
                case "pickupTimeZone":
                    builder.pickupTimeZone(jsonReader.nextString());
                    break;
                default:
                    // Unknown keys are skipped along with any nested object or array, so extra
                    // server fields do not stop the parse.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
