/*
 * Converts StatusResponse to and from JSON for Gson. All nine fields are nested types. Each one is
 * written and read through an adapter fetched from the Gson instance on first need and kept in its
 * own field, so write and read share these caches. write emits every key in a fixed order, with
 * JSON null for absent values. read takes keys in any order, hands each non-null value to the
 * matching adapter, sets the result on the builder, then builds. The lazy lookup is repeated
 * inline at each use rather than kept in a helper.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.thirdpartyprovider.DispatchProvider;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes StatusResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StatusResponse_GsonTypeAdapter extends TypeAdapter<StatusResponse> {
    private final Gson gson;
    /**
     * A cache stays null until its field is first written or read with a non-null value. A field
     * that only ever appears as null never triggers a lookup.
     */
    private volatile TypeAdapter<ClientStatus> clientStatus_adapter;
    private volatile TypeAdapter<Eyeball> eyeball_adapter;
    private volatile TypeAdapter<Trip> trip_adapter;
    private volatile TypeAdapter<City> city_adapter;
    private volatile TypeAdapter<DispatchStatus> dispatchStatus_adapter;
    private volatile TypeAdapter<StatusMetadata> metadata_adapter;
    private volatile TypeAdapter<DispatchProvider> provider_adapter;
    private volatile TypeAdapter<FulfillmentStateData> fulfillmentStateData_adapter;
    private volatile TypeAdapter<ScaledOffers> scaledOffers_adapter;

    public StatusResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Keys are written in the order clientStatus, eyeball, trip, city, dispatchStatus, metadata,
     * provider, fulfillmentStateData, scaledOffers. Every key appears even when its value is null,
     * e.g. a response with only trip set writes eight nulls and one trip object.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StatusResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("clientStatus");
        // Null is written here instead of being passed on, so the adapter is fetched only when
        // there is a value to write.
        if (value.clientStatus() == null) {
            jsonWriter.nullValue();
        } else {
            // The volatile field is read twice, once to check and once to use. This class never
            // assigns null to it once set, so the second read cannot see null. Concurrent first
            // uses may each call getAdapter, and the last store wins.
            if (clientStatus_adapter == null) {
                clientStatus_adapter = gson.getAdapter(ClientStatus.class);
            }
            clientStatus_adapter.write(jsonWriter, value.clientStatus());
        }
        jsonWriter.name("eyeball");
        if (value.eyeball() == null) {
            jsonWriter.nullValue();
        } else {
            if (eyeball_adapter == null) {
                eyeball_adapter = gson.getAdapter(Eyeball.class);
            }
            eyeball_adapter.write(jsonWriter, value.eyeball());
        }
        jsonWriter.name("trip");
        if (value.trip() == null) {
            jsonWriter.nullValue();
        } else {
            if (trip_adapter == null) {
                trip_adapter = gson.getAdapter(Trip.class);
            }
            trip_adapter.write(jsonWriter, value.trip());
        }
        jsonWriter.name("city");
        if (value.city() == null) {
            jsonWriter.nullValue();
        } else {
            if (city_adapter == null) {
                city_adapter = gson.getAdapter(City.class);
            }
            city_adapter.write(jsonWriter, value.city());
        }
        jsonWriter.name("dispatchStatus");
        if (value.dispatchStatus() == null) {
            jsonWriter.nullValue();
        } else {
            if (dispatchStatus_adapter == null) {
                dispatchStatus_adapter = gson.getAdapter(DispatchStatus.class);
            }
            dispatchStatus_adapter.write(jsonWriter, value.dispatchStatus());
        }
        jsonWriter.name("metadata");
        if (value.metadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (metadata_adapter == null) {
                metadata_adapter = gson.getAdapter(StatusMetadata.class);
            }
            metadata_adapter.write(jsonWriter, value.metadata());
        }
        jsonWriter.name("provider");
        if (value.provider() == null) {
            jsonWriter.nullValue();
        } else {
            if (provider_adapter == null) {
                provider_adapter = gson.getAdapter(DispatchProvider.class);
            }
            provider_adapter.write(jsonWriter, value.provider());
        }
        jsonWriter.name("fulfillmentStateData");
        if (value.fulfillmentStateData() == null) {
            jsonWriter.nullValue();
        } else {
            if (fulfillmentStateData_adapter == null) {
                fulfillmentStateData_adapter = gson.getAdapter(FulfillmentStateData.class);
            }
            fulfillmentStateData_adapter.write(jsonWriter, value.fulfillmentStateData());
        }
        jsonWriter.name("scaledOffers");
        if (value.scaledOffers() == null) {
            jsonWriter.nullValue();
        } else {
            if (scaledOffers_adapter == null) {
                scaledOffers_adapter = gson.getAdapter(ScaledOffers.class);
            }
            scaledOffers_adapter.write(jsonWriter, value.scaledOffers());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StatusResponse read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields a null StatusResponse rather than an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        StatusResponse.Builder builder = StatusResponse.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed here for any name, so no setter runs for it. Otherwise the
            // nested adapters would be handed a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Each case fetches its adapter only when that key first appears with a value, so
            // reading a body holding only trip looks up just the Trip adapter. A repeated key sets
            // its field again with the later value.
            switch (name) {
                case "clientStatus":
                    if (clientStatus_adapter == null) {
                        clientStatus_adapter = gson.getAdapter(ClientStatus.class);
                    }
                    builder.clientStatus(clientStatus_adapter.read(jsonReader));
                    break;
                case "eyeball":
                    if (eyeball_adapter == null) {
                        eyeball_adapter = gson.getAdapter(Eyeball.class);
                    }
                    builder.eyeball(eyeball_adapter.read(jsonReader));
                    break;
                case "trip":
                    if (trip_adapter == null) {
                        trip_adapter = gson.getAdapter(Trip.class);
                    }
                    builder.trip(trip_adapter.read(jsonReader));
                    break;
                case "city":
                    if (city_adapter == null) {
                        city_adapter = gson.getAdapter(City.class);
                    }
                    builder.city(city_adapter.read(jsonReader));
                    break;
                case "dispatchStatus":
                    if (dispatchStatus_adapter == null) {
                        dispatchStatus_adapter = gson.getAdapter(DispatchStatus.class);
                    }
                    builder.dispatchStatus(dispatchStatus_adapter.read(jsonReader));
                    break;
                case "metadata":
                    if (metadata_adapter == null) {
                        metadata_adapter = gson.getAdapter(StatusMetadata.class);
                    }
                    builder.metadata(metadata_adapter.read(jsonReader));
                    break;
                case "provider":
                    if (provider_adapter == null) {
                        provider_adapter = gson.getAdapter(DispatchProvider.class);
                    }
                    builder.provider(provider_adapter.read(jsonReader));
                    break;
                case "fulfillmentStateData":
                    if (fulfillmentStateData_adapter == null) {
                        fulfillmentStateData_adapter = gson.getAdapter(FulfillmentStateData.class);
                    }
                    builder.fulfillmentStateData(fulfillmentStateData_adapter.read(jsonReader));
                    break;
                case "scaledOffers":
                    if (scaledOffers_adapter == null) {
                        scaledOffers_adapter = gson.getAdapter(ScaledOffers.class);
                    }
                    builder.scaledOffers(scaledOffers_adapter.read(jsonReader));
                    break;
                default:
                    // An unknown name has its whole value skipped, so the loop resumes at the next
                    // name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Fields whose keys were missing, null or unknown are left as the builder started them.
        return builder.build();
    }
}
