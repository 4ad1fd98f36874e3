/*
 * Turns a DriverUserInfo into a JSON object and back, one field at a time. The driver id and both
 * id lists go through adapters that are fetched from the shared Gson on first use and then cached.
 * write emits every key in a fixed order, using null for an absent field. read walks the object's
 * names in any order, sets each recognised non-null value on a builder, and builds once the
 * closing brace is reached.
 */
package com.uber.model.core.generated.rtapi.models.pricingdata;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes DriverUserInfo as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DriverUserInfo_GsonTypeAdapter extends TypeAdapter<DriverUserInfo> {
    /**
     * Source of the nested adapters; it is kept so each lookup can wait until a field of that type
     * is first written or read.
     */
    private final Gson gson;
    /**
     * Each cache starts null and is filled once by its accessor; volatile lets other threads using
     * this adapter see the filled value.
     */
    private volatile TypeAdapter<DriverUuid> driverUuid_adapter;
    private volatile TypeAdapter<ImmutableList<ProductUuid>> immutableList__productUuid_adapter;
    private volatile TypeAdapter<ImmutableList<VehicleViewId>> immutableList__vehicleViewId_adapter;

    public DriverUserInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DriverUuid> driverUuid_adapter() {
        // The field is read once into a local so the null check and the return see the same value.
        // If two threads race, both ask Gson and the last store stays, but each returns an adapter
        // it got from Gson.
        TypeAdapter<DriverUuid> adapter = this.driverUuid_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DriverUuid.class);
            this.driverUuid_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<ProductUuid>> immutableList__productUuid_adapter() {
        TypeAdapter<ImmutableList<ProductUuid>> adapter = this.immutableList__productUuid_adapter;
        if (adapter == null) {
            // ImmutableList.class alone would lose the ProductUuid element type, so
            // getParameterized builds the full type; the cast is unchecked because getAdapter
            // hands back a wildcard-typed adapter.
            adapter = (TypeAdapter<ImmutableList<ProductUuid>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ProductUuid.class));
            this.immutableList__productUuid_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<VehicleViewId>> immutableList__vehicleViewId_adapter() {
        TypeAdapter<ImmutableList<VehicleViewId>> adapter = this.immutableList__vehicleViewId_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<VehicleViewId>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, VehicleViewId.class));
            this.immutableList__vehicleViewId_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, DriverUserInfo value) throws IOException {
        // A null object becomes a bare JSON null rather than an empty object, and read turns that
        // null back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // All three keys are always written, so an info holding only a driver id comes out as
        // {"driverUuid":…,"associatedProducts":null,"associatedVehicleViewIds":null}.
        jsonWriter.name("driverUuid");
        if (value.driverUuid() == null) {
            jsonWriter.nullValue();
        } else {
            driverUuid_adapter().write(jsonWriter, value.driverUuid());
        }
        jsonWriter.name("associatedProducts");
        if (value.associatedProducts() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__productUuid_adapter().write(jsonWriter, value.associatedProducts());
        }
        jsonWriter.name("associatedVehicleViewIds");
        if (value.associatedVehicleViewIds() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__vehicleViewId_adapter().write(jsonWriter, value.associatedVehicleViewIds());
        }
        jsonWriter.endObject();
    }

    @Override
    public DriverUserInfo read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        DriverUserInfo.Builder builder = DriverUserInfo.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null is consumed here so the reader moves past it, and the builder setter is
            // never called for that key; the field keeps whatever the builder starts with.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "driverUuid":
                    builder.driverUuid(driverUuid_adapter().read(jsonReader));
                    break;
                case "associatedProducts":
                    builder.associatedProducts(immutableList__productUuid_adapter().read(jsonReader));
                    break;
                case "associatedVehicleViewIds":
                    builder.associatedVehicleViewIds(immutableList__vehicleViewId_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue drops the whole value of an unknown key, including nested objects
                    // and arrays, so the next nextName lands on the following key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A key that appears twice calls its setter twice before build, since build runs only
        // after the whole object has been read.
        return builder.build();
    }
}
