/*
 * Converts a GetCarrierDriversOverviewRes to and from a JSON object with a header object and a
 * driverGroups array. Neither member is encoded here directly. Each is passed to an adapter
 * obtained from the shared Gson instance: one for CarrierDriversOverviewHeader and one for an
 * ImmutableList of CarrierDriversGrouping. Both adapters are looked up on first use by either
 * write or read and cached in fields, so later calls skip the Gson lookup.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class GetCarrierDriversOverviewRes_GsonTypeAdapter extends TypeAdapter<GetCarrierDriversOverviewRes> {
    /**
     * Cached on first use. It is volatile so a lookup made on one thread is seen by others; if two
     * threads race, both look it up and either result is kept.
     */
    private volatile TypeAdapter<CarrierDriversOverviewHeader> carrierDriversOverviewHeader_adapter;
    private volatile TypeAdapter<ImmutableList<CarrierDriversGrouping>> immutableList__carrierDriversGrouping_adapter;
    private final Gson gson;

    public GetCarrierDriversOverviewRes_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final GetCarrierDriversOverviewRes getCarrierDriversOverviewRes) throws IOException {
        if (getCarrierDriversOverviewRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("header");
        // A null header is written as JSON null here instead of being handed to the nested
        // adapter, which also avoids the adapter lookup.
        if (getCarrierDriversOverviewRes.header() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.carrierDriversOverviewHeader_adapter == null) {
                this.carrierDriversOverviewHeader_adapter = this.gson.getAdapter(CarrierDriversOverviewHeader.class);
            }
            this.carrierDriversOverviewHeader_adapter.write(jsonWriter, getCarrierDriversOverviewRes.header());
        }
        jsonWriter.name("driverGroups");
        if (getCarrierDriversOverviewRes.driverGroups() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.immutableList__carrierDriversGrouping_adapter == null) {
                // A parameterized TypeToken is needed because ImmutableList.class alone loses the
                // element type, and Gson would not know to treat each element as a
                // CarrierDriversGrouping.
                this.immutableList__carrierDriversGrouping_adapter = this.gson.getAdapter((TypeToken<ImmutableList<CarrierDriversGrouping>>)TypeToken.getParameterized(ImmutableList.class, CarrierDriversGrouping.class));
            }
            this.immutableList__carrierDriversGrouping_adapter.write(jsonWriter, getCarrierDriversOverviewRes.driverGroups());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetCarrierDriversOverviewRes read(final JsonReader jsonReader) throws IOException {
        final com.uber.model.core.generated.freight.ufo.GetCarrierDriversOverviewRes.Builder builder = GetCarrierDriversOverviewRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // Null members are consumed and skipped, so the nested adapters are never asked to
            // read a null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                switch (nextName) {
                    case "header":
                        if (this.carrierDriversOverviewHeader_adapter == null) {
                            this.carrierDriversOverviewHeader_adapter = this.gson.getAdapter(CarrierDriversOverviewHeader.class);
                        }
                        builder.header(this.carrierDriversOverviewHeader_adapter.read(jsonReader));
                        break;
                    case "driverGroups":
                        if (this.immutableList__carrierDriversGrouping_adapter == null) {
                            this.immutableList__carrierDriversGrouping_adapter = this.gson.getAdapter((TypeToken<ImmutableList<CarrierDriversGrouping>>)TypeToken.getParameterized(ImmutableList.class, CarrierDriversGrouping.class));
                        }
                        builder.driverGroups(this.immutableList__carrierDriversGrouping_adapter.read(jsonReader));
                        break;
                    default:
                        // Members with unknown names have their whole value skipped, nested
                        // objects or arrays included, so extra fields sent by the other side do
                        // not break parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
