/*
 * Converts UpdateDefaultPaymentProfileRequest values to and from JSON objects with the keys
 * sessionUUID, provider and paymentProfileUUID, as a Gson TypeAdapter. write emits all three keys
 * in a fixed order and uses JSON null for absent values, while read fills a builder from whichever
 * keys appear. Field values go through nested adapters obtained from Gson on first need and cached
 * in fields that both directions share. Both UUID fields use the same cached UUID adapter.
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


import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class UpdateDefaultPaymentProfileRequest_GsonTypeAdapter extends TypeAdapter<UpdateDefaultPaymentProfileRequest> {
    private final Gson gson;
    private volatile TypeAdapter<TicketingServiceProvider> ticketingServiceProvider_adapter;
    /**
     * The two UUID fields share this one adapter. Whichever of them first needs it, in write or
     * read, fetches it from gson, and the other reuses it.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public UpdateDefaultPaymentProfileRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UpdateDefaultPaymentProfileRequest object) throws IOException {
        // A null request is written as a bare JSON null, not an object with null members.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("sessionUUID");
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
        // paymentProfileUUID is written last. write always emits the keys in this order, while
        // read accepts them in any order.
        jsonWriter.name("paymentProfileUUID");
        if (object.paymentProfileUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, object.paymentProfileUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public UpdateDefaultPaymentProfileRequest read(JsonReader jsonReader) throws IOException {
        UpdateDefaultPaymentProfileRequest.Builder builder = UpdateDefaultPaymentProfileRequest.builder();
        // A top-level JSON null is consumed and returns null, so no builder result is produced.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and its setter is skipped. The builder then treats the
            // field as if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Map the field name to its index via its hash, confirmed with equals.
                int fieldIndex = -1;
                int hashCode = nextName.hashCode();
                // Checks run against provider, then paymentProfileUUID, then sessionUUID. Only a
                // name whose hash matches and which also passes equals gets an index; anything
                // else keeps -1.
                if (hashCode != -987494927) {
                    if (hashCode != -203714818) {
                        if (hashCode == -22465711 && nextName.equals("sessionUUID")) {
                            fieldIndex = 0;
                        }
                    } else if (nextName.equals("paymentProfileUUID")) {
                        fieldIndex = 2;
                    }
                } else if (nextName.equals("provider")) {
                    fieldIndex = 1;
                }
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
                    // Case 2 reuses the UUID adapter that case 0 may already have cached, so once
                    // either UUID field has been read, the other needs no lookup.
                    case 2:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.paymentProfileUUID((UUID) this.uUID_adapter.read(jsonReader));
                        break;
                    // Unknown keys have their whole value skipped, so the loop can go on to the
                    // next member.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Closing the object needs every member to have been consumed, and the loop ensures this
        // by reading or skipping each value.
        jsonReader.endObject();
        return builder.build();
    }
}
