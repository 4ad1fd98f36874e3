/*
 * Converts an UpdateReservationRequest to and from a JSON object for Gson across ten fields:
 * target pickup time and device timezone offset as TimestampInMs, fare info, profile id, client
 * capabilities, pickup and destination locations, a list of via locations, and pickup and dropoff
 * times with timezone. write emits every member name in a fixed order and writes null for absent
 * values. read takes members in any order and sets each known one on a builder before building.
 * Seven nested adapters are fetched lazily from the shared Gson and cached in volatile fields,
 * several of which serve more than one field.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs;
import com.uber.model.core.generated.rtapi.services.marketplacerider.ClientCapabilities;
import com.uber.model.core.generated.rtapi.services.marketplacerider.ClientRequestLocation;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class UpdateReservationRequest_GsonTypeAdapter extends TypeAdapter<UpdateReservationRequest> {
    /**
     * Supplies every nested adapter; final, so all the caches below resolve against the same Gson
     * configuration.
     */
    private final Gson gson;
    /**
     * Each cache starts null and is filled by the first write or read that meets its type. After
     * that, both directions reuse it without another Gson lookup.
     */
    private volatile TypeAdapter<ClientCapabilities> clientCapabilities_adapter;
    /**
     * Serves both requestPickupLocation and requestDestinationLocation. requestViaLocations does
     * not use it, because that field needs the separate list adapter.
     */
    private volatile TypeAdapter<ClientRequestLocation> clientRequestLocation_adapter;
    /**
     * Shared by pickupTimeWithTimezone and dropoffTimeWithTimeZone.
     */
    private volatile TypeAdapter<DateTimeWithTimezone> dateTimeWithTimezone_adapter;
    /**
     * Kept apart from the single-location cache because Gson resolves adapters per type, and
     * ImmutableList<ClientRequestLocation> is a different type from its element.
     */
    private volatile TypeAdapter<ImmutableList<ClientRequestLocation>> immutableList__clientRequestLocation_adapter;
    private volatile TypeAdapter<ProfileUuid> profileUuid_adapter;
    private volatile TypeAdapter<ReservationFareInfo> reservationFareInfo_adapter;
    /**
     * Shared by targetPickupTimeMS and deviceTimezoneOffsetMS, so both fields go through the same
     * TimestampInMs adapter and get the same JSON form.
     */
    private volatile TypeAdapter<TimestampInMs> timestampInMs_adapter;

    public UpdateReservationRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Emits a JSON null for a null request. Otherwise it writes all ten names in the order below,
     * each followed by either null or the nested adapter's output. This order is what appears in
     * serialized output; read does not depend on it.
     */
    @Override
    public void write(JsonWriter jsonWriter, UpdateReservationRequest updateReservationRequest) throws IOException {
        if (updateReservationRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("targetPickupTimeMS");
        // Every field follows the same steps: test the accessor for null, read the cache into a
        // local, fetch and store an adapter on a miss, then write through the local.
        if (updateReservationRequest.targetPickupTimeMS() == null) {
            jsonWriter.nullValue();
        } else {
            // The local copy costs one volatile read when the adapter is cached, and the write
            // uses a non-null adapter even if another thread is storing one at the same time.
            TypeAdapter<TimestampInMs> adapter = this.timestampInMs_adapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(TimestampInMs.class);
                this.timestampInMs_adapter = adapter;
            }
            adapter.write(jsonWriter, updateReservationRequest.targetPickupTimeMS());
        }
        jsonWriter.name("reservationFareInfo");
        if (updateReservationRequest.reservationFareInfo() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ReservationFareInfo> adapter = this.reservationFareInfo_adapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(ReservationFareInfo.class);
                this.reservationFareInfo_adapter = adapter;
            }
            adapter.write(jsonWriter, updateReservationRequest.reservationFareInfo());
        }
        jsonWriter.name("profileUUID");
        if (updateReservationRequest.profileUUID() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ProfileUuid> adapter = this.profileUuid_adapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(ProfileUuid.class);
                this.profileUuid_adapter = adapter;
            }
            adapter.write(jsonWriter, updateReservationRequest.profileUUID());
        }
        jsonWriter.name("clientCapabilities");
        if (updateReservationRequest.clientCapabilities() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ClientCapabilities> adapter = this.clientCapabilities_adapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(ClientCapabilities.class);
                this.clientCapabilities_adapter = adapter;
            }
            adapter.write(jsonWriter, updateReservationRequest.clientCapabilities());
        }
        jsonWriter.name("requestPickupLocation");
        if (updateReservationRequest.requestPickupLocation() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ClientRequestLocation> adapter = this.clientRequestLocation_adapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(ClientRequestLocation.class);
                this.clientRequestLocation_adapter = adapter;
            }
            adapter.write(jsonWriter, updateReservationRequest.requestPickupLocation());
        }
        jsonWriter.name("requestDestinationLocation");
        if (updateReservationRequest.requestDestinationLocation() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ClientRequestLocation> adapter = this.clientRequestLocation_adapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(ClientRequestLocation.class);
                this.clientRequestLocation_adapter = adapter;
            }
            adapter.write(jsonWriter, updateReservationRequest.requestDestinationLocation());
        }
        jsonWriter.name("requestViaLocations");
        if (updateReservationRequest.requestViaLocations() == null) {
            jsonWriter.nullValue();
        } else {
            // An empty list is not null, so it goes to the list adapter and is written by it; only
            // a null list becomes a JSON null.
            TypeAdapter<ImmutableList<ClientRequestLocation>> adapter = this.immutableList__clientRequestLocation_adapter;
            if (adapter == null) {
                adapter = (TypeAdapter<ImmutableList<ClientRequestLocation>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ClientRequestLocation.class));
                this.immutableList__clientRequestLocation_adapter = adapter;
            }
            adapter.write(jsonWriter, updateReservationRequest.requestViaLocations());
        }
        jsonWriter.name("deviceTimezoneOffsetMS");
        if (updateReservationRequest.deviceTimezoneOffsetMS() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<TimestampInMs> adapter = this.timestampInMs_adapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(TimestampInMs.class);
                this.timestampInMs_adapter = adapter;
            }
            adapter.write(jsonWriter, updateReservationRequest.deviceTimezoneOffsetMS());
        }
        jsonWriter.name("pickupTimeWithTimezone");
        if (updateReservationRequest.pickupTimeWithTimezone() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<DateTimeWithTimezone> adapter = this.dateTimeWithTimezone_adapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(DateTimeWithTimezone.class);
                this.dateTimeWithTimezone_adapter = adapter;
            }
            adapter.write(jsonWriter, updateReservationRequest.pickupTimeWithTimezone());
        }
        // This name has a capital Z, unlike pickupTimeWithTimezone. read uses the same exact
        // spelling, so both places must change together if it is renamed.
        jsonWriter.name("dropoffTimeWithTimeZone");
        if (updateReservationRequest.dropoffTimeWithTimeZone() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<DateTimeWithTimezone> adapter = this.dateTimeWithTimezone_adapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(DateTimeWithTimezone.class);
                this.dateTimeWithTimezone_adapter = adapter;
            }
            adapter.write(jsonWriter, updateReservationRequest.dropoffTimeWithTimeZone());
        }
        jsonWriter.endObject();
    }

    /**
     * Returns null for a top-level JSON null. Otherwise it consumes one object, sends each member
     * by exact name to the matching builder setter, and returns builder.build().
     */
    @Override
    public UpdateReservationRequest read(JsonReader jsonReader) throws IOException {
        UpdateReservationRequest.Builder builder = UpdateReservationRequest.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String str = jsonReader.nextName();
            // A null value is consumed without any setter call, so an explicit null and a missing
            // member leave the builder in the same state.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // The string switch compares names case-sensitively. For example,
            // "dropoffTimeWithTimezone" with a lowercase z matches no case and is skipped.
            switch (str) {
                case "targetPickupTimeMS": {
                    // A duplicate name calls its setter a second time with the later value.
                    TypeAdapter<TimestampInMs> adapter = this.timestampInMs_adapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(TimestampInMs.class);
                        this.timestampInMs_adapter = adapter;
                    }
                    builder.targetPickupTimeMS(adapter.read(jsonReader));
                    break;
                }
                case "reservationFareInfo": {
                    TypeAdapter<ReservationFareInfo> adapter = this.reservationFareInfo_adapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(ReservationFareInfo.class);
                        this.reservationFareInfo_adapter = adapter;
                    }
                    builder.reservationFareInfo(adapter.read(jsonReader));
                    break;
                }
                case "profileUUID": {
                    TypeAdapter<ProfileUuid> adapter = this.profileUuid_adapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(ProfileUuid.class);
                        this.profileUuid_adapter = adapter;
                    }
                    builder.profileUUID(adapter.read(jsonReader));
                    break;
                }
                case "clientCapabilities": {
                    TypeAdapter<ClientCapabilities> adapter = this.clientCapabilities_adapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(ClientCapabilities.class);
                        this.clientCapabilities_adapter = adapter;
                    }
                    builder.clientCapabilities(adapter.read(jsonReader));
                    break;
                }
                case "requestPickupLocation": {
                    TypeAdapter<ClientRequestLocation> adapter = this.clientRequestLocation_adapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(ClientRequestLocation.class);
                        this.clientRequestLocation_adapter = adapter;
                    }
                    builder.requestPickupLocation(adapter.read(jsonReader));
                    break;
                }
                case "requestDestinationLocation": {
                    TypeAdapter<ClientRequestLocation> adapter = this.clientRequestLocation_adapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(ClientRequestLocation.class);
                        this.clientRequestLocation_adapter = adapter;
                    }
                    builder.requestDestinationLocation(adapter.read(jsonReader));
                    break;
                }
                // The list adapter reads the whole JSON array in one call, leaving the reader
                // positioned at the next member name.
                case "requestViaLocations": {
                    TypeAdapter<ImmutableList<ClientRequestLocation>> adapter = this.immutableList__clientRequestLocation_adapter;
                    if (adapter == null) {
                        adapter = (TypeAdapter<ImmutableList<ClientRequestLocation>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ClientRequestLocation.class));
                        this.immutableList__clientRequestLocation_adapter = adapter;
                    }
                    builder.requestViaLocations(adapter.read(jsonReader));
                    break;
                }
                case "deviceTimezoneOffsetMS": {
                    TypeAdapter<TimestampInMs> adapter = this.timestampInMs_adapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(TimestampInMs.class);
                        this.timestampInMs_adapter = adapter;
                    }
                    builder.deviceTimezoneOffsetMS(adapter.read(jsonReader));
                    break;
                }
                case "pickupTimeWithTimezone": {
                    TypeAdapter<DateTimeWithTimezone> adapter = this.dateTimeWithTimezone_adapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(DateTimeWithTimezone.class);
                        this.dateTimeWithTimezone_adapter = adapter;
                    }
                    builder.pickupTimeWithTimezone(adapter.read(jsonReader));
                    break;
                }
                case "dropoffTimeWithTimeZone": {
                    TypeAdapter<DateTimeWithTimezone> adapter = this.dateTimeWithTimezone_adapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(DateTimeWithTimezone.class);
                        this.dateTimeWithTimezone_adapter = adapter;
                    }
                    builder.dropoffTimeWithTimeZone(adapter.read(jsonReader));
                    break;
                }
                // Skipping consumes the whole value of an unknown member, nested or not, so the
                // loop stays aligned on member names.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace; the loop only ends once hasNext finds no further members in
        // this object.
        jsonReader.endObject();
        return builder.build();
    }
}
