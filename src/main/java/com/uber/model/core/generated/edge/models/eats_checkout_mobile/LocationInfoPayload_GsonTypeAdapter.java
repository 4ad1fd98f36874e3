/*
 * Converts a LocationInfoPayload to and from JSON, writing the keys address, instruction,
 * addressTooltip and addressMapInfo in that order. address and instruction both hold a
 * LocationInfoItem, so they share one cached adapter. All three nested adapters come lazily from
 * the shared Gson and are kept in volatile fields. On read the keys may appear in any order.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2.AddressTooltip;
import java.io.IOException;

/**
 * Reads and writes LocationInfoPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class LocationInfoPayload_GsonTypeAdapter extends TypeAdapter<LocationInfoPayload> {
    private final Gson gson;
    /**
     * Shared by address and instruction. It stays null until locationInfoItem_adapter() first
     * runs, and volatile makes it visible across threads.
     */
    private volatile TypeAdapter<LocationInfoItem> locationInfoItem_adapter;
    /**
     * AddressTooltip lives in another package. Gson resolves it by class like the others.
     */
    private volatile TypeAdapter<AddressTooltip> addressTooltip_adapter;
    private volatile TypeAdapter<AddressMapInfo> addressMapInfo_adapter;

    public LocationInfoPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<LocationInfoItem> locationInfoItem_adapter() {
        // A single volatile read into a local. Concurrent first calls may each look up an adapter,
        // and the one stored last is kept.
        TypeAdapter<LocationInfoItem> adapter = this.locationInfoItem_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(LocationInfoItem.class);
            this.locationInfoItem_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AddressTooltip> addressTooltip_adapter() {
        TypeAdapter<AddressTooltip> adapter = this.addressTooltip_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AddressTooltip.class);
            this.addressTooltip_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AddressMapInfo> addressMapInfo_adapter() {
        TypeAdapter<AddressMapInfo> adapter = this.addressMapInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AddressMapInfo.class);
            this.addressMapInfo_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, LocationInfoPayload value) throws IOException {
        // A null payload is written as a bare JSON null rather than an object of nulls.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("address");
        if (value.address() == null) {
            jsonWriter.nullValue();
        } else {
            // Delegates the whole nested object, including its own null handling for inner fields,
            // to the LocationInfoItem adapter.
            locationInfoItem_adapter().write(jsonWriter, value.address());
        }
        jsonWriter.name("instruction");
        if (value.instruction() == null) {
            jsonWriter.nullValue();
        } else {
            // Uses the same cached adapter as address, so instruction triggers no second lookup.
            locationInfoItem_adapter().write(jsonWriter, value.instruction());
        }
        jsonWriter.name("addressTooltip");
        if (value.addressTooltip() == null) {
            jsonWriter.nullValue();
        } else {
            addressTooltip_adapter().write(jsonWriter, value.addressTooltip());
        }
        jsonWriter.name("addressMapInfo");
        if (value.addressMapInfo() == null) {
            jsonWriter.nullValue();
        } else {
            addressMapInfo_adapter().write(jsonWriter, value.addressMapInfo());
        }
        // Closes the object after all four keys. A key is present even when its value is null.
        jsonWriter.endObject();
    }

    @Override
    public LocationInfoPayload read(JsonReader jsonReader) throws IOException {
        // Consumes a null that stands for the whole payload, so the caller's reader moves on, and
        // returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        LocationInfoPayload.Builder builder = LocationInfoPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consumed before the switch so no nested adapter receives a null token. The builder
            // setter for that key is simply not called.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "address":
                    builder.address(locationInfoItem_adapter().read(jsonReader));
                    break;
                case "instruction":
                    // Reads with the same adapter as address, which matches how write emitted
                    // instruction.
                    builder.instruction(locationInfoItem_adapter().read(jsonReader));
                    break;
                case "addressTooltip":
                    builder.addressTooltip(addressTooltip_adapter().read(jsonReader));
                    break;
                case "addressMapInfo":
                    builder.addressMapInfo(addressMapInfo_adapter().read(jsonReader));
                    break;
                default:
                    // Consumes the value of any unknown key to keep the reader aligned for the
                    // next nextName call.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Builds only after the closing brace is consumed. Keys may come in any order, and a
        // repeated key calls its setter once for each occurrence.
        return builder.build();
    }
}
