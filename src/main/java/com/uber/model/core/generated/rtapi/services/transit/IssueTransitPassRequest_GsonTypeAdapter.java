/*
 * Converts IssueTransitPassRequest values to and from JSON objects with the keys sessionUUID,
 * provider and brand, as a Gson TypeAdapter. write emits every key in a fixed order and uses JSON
 * null for absent values, while read fills a builder from whichever keys appear, in any order.
 * Each field's value is handed to a nested adapter from the Gson instance. That adapter is fetched
 * the first time it is needed and cached in a field that write and read share.
 */
package com.uber.model.core.generated.rtapi.services.transit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.nemo.transit.TicketingServiceProvider;
import com.uber.model.core.generated.nemo.transit.TicketingServiceProviderBrand;


import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class IssueTransitPassRequest_GsonTypeAdapter extends TypeAdapter<IssueTransitPassRequest> {
    private final Gson gson;
    /**
     * Each cached adapter starts null. gson.getAdapter fills it the first time write or read meets
     * a non-null value of its type, and later calls reuse it.
     */
    private volatile TypeAdapter<TicketingServiceProviderBrand> ticketingServiceProviderBrand_adapter;
    private volatile TypeAdapter<TicketingServiceProvider> ticketingServiceProvider_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public IssueTransitPassRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, IssueTransitPassRequest object) throws IOException {
        // A null request becomes a bare JSON null rather than an empty object.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("sessionUUID");
        // The key is written even when its value is null, so output always holds all three names,
        // e.g. {"sessionUUID":null,"provider":{...},"brand":null}.
        if (object.sessionUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, object.sessionUUID());
        }
        jsonWriter.name("provider");
        if (object.provider() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.ticketingServiceProvider_adapter == null) {
                this.ticketingServiceProvider_adapter = this.gson.getAdapter(TicketingServiceProvider.class);
            }
            this.ticketingServiceProvider_adapter.write(jsonWriter, object.provider());
        }
        jsonWriter.name("brand");
        if (object.brand() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.ticketingServiceProviderBrand_adapter == null) {
                this.ticketingServiceProviderBrand_adapter = this.gson.getAdapter(TicketingServiceProviderBrand.class);
            }
            this.ticketingServiceProviderBrand_adapter.write(jsonWriter, object.brand());
        }
        jsonWriter.endObject();
    }

    @Override
    public IssueTransitPassRequest read(JsonReader jsonReader) throws IOException {
        IssueTransitPassRequest.Builder builder = IssueTransitPassRequest.builder();
        // A top-level JSON null is consumed and yields null instead of a request, which keeps the
        // reader in step for what follows.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null field value is consumed and its builder setter is never called. A key missing
            // from the JSON is handled the same way.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Map the field name to its index via its hash, confirmed with equals.
                int fieldIndex = -1;
                int hashCode = nextName.hashCode();
                // A hash match alone never selects a field, because each branch also needs equals.
                // A different name whose hash collides stays at -1 and falls to the default case.
                if (hashCode != -987494927) {
                    if (hashCode != -22465711) {
                        if (hashCode == 93997959 && nextName.equals("brand")) {
                            fieldIndex = 2;
                        }
                    } else if (nextName.equals("sessionUUID")) {
                        fieldIndex = 0;
                    }
                } else if (nextName.equals("provider")) {
                    fieldIndex = 1;
                }
                // Keys may arrive in any order. A key repeated in the input calls its builder
                // setter once per occurrence.
                switch (fieldIndex) {
                    case 0:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.sessionUUID((UUID) this.uUID_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.ticketingServiceProvider_adapter == null) {
                            this.ticketingServiceProvider_adapter = this.gson.getAdapter(TicketingServiceProvider.class);
                        }
                        builder.provider((TicketingServiceProvider) this.ticketingServiceProvider_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.ticketingServiceProviderBrand_adapter == null) {
                            this.ticketingServiceProviderBrand_adapter = this.gson.getAdapter(TicketingServiceProviderBrand.class);
                        }
                        builder.brand((TicketingServiceProviderBrand) this.ticketingServiceProviderBrand_adapter.read(jsonReader));
                        break;
                    // A key this adapter does not know has its whole value skipped, nested
                    // structure included, so the loop can go on to the next key.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject needs every member to have been consumed, and the loop ensures this by reading
        // or skipping each value.
        jsonReader.endObject();
        return builder.build();
    }
}
