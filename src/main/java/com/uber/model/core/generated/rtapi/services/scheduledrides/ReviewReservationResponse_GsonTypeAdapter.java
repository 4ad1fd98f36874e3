/*
 * Converts ReviewReservationResponse to and from a JSON object with eleven members. Ten of them go
 * through nested adapters for eight distinct types, each looked up from the Gson instance on first
 * use by a private accessor and cached in a volatile field that write and read share.
 * pickupTimezoneID is a plain string that the reader and writer handle directly. write names all
 * eleven in a fixed order, while read takes them in any order, drops nulls and unknown names, and
 * ends with builder.build().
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
import com.uber.model.core.generated.rtapi.models.location.Location;
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs;
import com.uber.model.core.generated.rtapi.models.vehicleview.VehicleView;
import java.io.IOException;

/**
 * Reads and writes ReviewReservationResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ReviewReservationResponse_GsonTypeAdapter extends TypeAdapter<ReviewReservationResponse> {
    /**
     * Every nested adapter comes from this Gson instance through getAdapter. None is built here.
     */
    private final Gson gson;
    private volatile TypeAdapter<ReservationUuid> reservationUuid_adapter;
    /**
     * Shared by targetPickupTimeMS and previousPickupTimeMS, which are both TimestampInMs.
     */
    private volatile TypeAdapter<TimestampInMs> timestampInMs_adapter;
    /**
     * Shared by pickupLocation and destinationLocation. The via list has its own adapter below
     * because its type is ImmutableList<Location>, not Location.
     */
    private volatile TypeAdapter<Location> location_adapter;
    private volatile TypeAdapter<ImmutableList<Location>> immutableList__location_adapter;
    private volatile TypeAdapter<VehicleView> vehicleView_adapter;
    private volatile TypeAdapter<ReviewReservationBottomViewModel> reviewReservationBottomViewModel_adapter;
    private volatile TypeAdapter<TripProductAndFareInfoCard> tripProductAndFareInfoCard_adapter;
    private volatile TypeAdapter<ReservationFareInfo> reservationFareInfo_adapter;

    /**
     * The constructor only stores the Gson instance. No adapter is looked up until write or read
     * first needs one, so construction does no lookup work.
     */
    public ReviewReservationResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ReservationUuid> reservationUuid_adapter() {
        // Each accessor reads its volatile field once into a local, fills it from the Gson
        // instance when it is null, and returns the local, so the caller receives the adapter it
        // checked. If two threads race, the only cost is an extra getAdapter call and one store
        // replacing the other.
        TypeAdapter<ReservationUuid> adapter = this.reservationUuid_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ReservationUuid.class);
            this.reservationUuid_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TimestampInMs> timestampInMs_adapter() {
        TypeAdapter<TimestampInMs> adapter = this.timestampInMs_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TimestampInMs.class);
            this.timestampInMs_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Location> location_adapter() {
        TypeAdapter<Location> adapter = this.location_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Location.class);
            this.location_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<Location>> immutableList__location_adapter() {
        TypeAdapter<ImmutableList<Location>> adapter = this.immutableList__location_adapter;
        if (adapter == null) {
            // The list type is built at run time with getParameterized, and getAdapter returns
            // TypeAdapter<?>, so this unchecked cast is the one the SuppressWarnings is for.
            adapter = (TypeAdapter<ImmutableList<Location>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Location.class));
            this.immutableList__location_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<VehicleView> vehicleView_adapter() {
        TypeAdapter<VehicleView> adapter = this.vehicleView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(VehicleView.class);
            this.vehicleView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ReviewReservationBottomViewModel> reviewReservationBottomViewModel_adapter() {
        TypeAdapter<ReviewReservationBottomViewModel> adapter = this.reviewReservationBottomViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ReviewReservationBottomViewModel.class);
            this.reviewReservationBottomViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TripProductAndFareInfoCard> tripProductAndFareInfoCard_adapter() {
        TypeAdapter<TripProductAndFareInfoCard> adapter = this.tripProductAndFareInfoCard_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TripProductAndFareInfoCard.class);
            this.tripProductAndFareInfoCard_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ReservationFareInfo> reservationFareInfo_adapter() {
        TypeAdapter<ReservationFareInfo> adapter = this.reservationFareInfo_adapter;
        if (adapter == null) {
            // ReservationFareInfo declares no fields, so this adapter has no class members to fill
            // from the JSON.
            adapter = this.gson.getAdapter(ReservationFareInfo.class);
            this.reservationFareInfo_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReviewReservationResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Names are written in declaration order whatever fields are set. For example, a value
        // with only reservationUUID and pickupTimezoneID set still names all eleven members, and
        // nine of them take nullValue.
        jsonWriter.name("reservationUUID");
        if (value.reservationUUID() == null) {
            jsonWriter.nullValue();
        } else {
            reservationUuid_adapter().write(jsonWriter, value.reservationUUID());
        }
        jsonWriter.name("targetPickupTimeMS");
        if (value.targetPickupTimeMS() == null) {
            jsonWriter.nullValue();
        } else {
            timestampInMs_adapter().write(jsonWriter, value.targetPickupTimeMS());
        }
        jsonWriter.name("pickupLocation");
        if (value.pickupLocation() == null) {
            jsonWriter.nullValue();
        } else {
            location_adapter().write(jsonWriter, value.pickupLocation());
        }
        jsonWriter.name("destinationLocation");
        if (value.destinationLocation() == null) {
            jsonWriter.nullValue();
        } else {
            location_adapter().write(jsonWriter, value.destinationLocation());
        }
        jsonWriter.name("viaLocations");
        if (value.viaLocations() == null) {
            jsonWriter.nullValue();
        } else {
            // viaLocations goes through the list adapter as one value. An empty list is non-null,
            // so it is handed to that adapter rather than written as null.
            immutableList__location_adapter().write(jsonWriter, value.viaLocations());
        }
        jsonWriter.name("vehicleView");
        if (value.vehicleView() == null) {
            jsonWriter.nullValue();
        } else {
            vehicleView_adapter().write(jsonWriter, value.vehicleView());
        }
        jsonWriter.name("reviewReservationBottomViewModel");
        if (value.reviewReservationBottomViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            // The bottom view model is written by whatever adapter Gson supplies for that type, so
            // that adapter, not this one, decides its inner layout.
            reviewReservationBottomViewModel_adapter().write(jsonWriter, value.reviewReservationBottomViewModel());
        }
        jsonWriter.name("previousPickupTimeMS");
        if (value.previousPickupTimeMS() == null) {
            jsonWriter.nullValue();
        } else {
            timestampInMs_adapter().write(jsonWriter, value.previousPickupTimeMS());
        }
        jsonWriter.name("reserveProductAndFareInfoCard");
        if (value.reserveProductAndFareInfoCard() == null) {
            jsonWriter.nullValue();
        } else {
            tripProductAndFareInfoCard_adapter().write(jsonWriter, value.reserveProductAndFareInfoCard());
        }
        jsonWriter.name("reservationFareInfo");
        if (value.reservationFareInfo() == null) {
            jsonWriter.nullValue();
        } else {
            reservationFareInfo_adapter().write(jsonWriter, value.reservationFareInfo());
        }
        // pickupTimezoneID has no null check like the fields above. JsonWriter.value(String)
        // itself writes a null string as nullValue, so the output matches the other fields.
        jsonWriter.name("pickupTimezoneID");
        jsonWriter.value(value.pickupTimezoneID());
        jsonWriter.endObject();
    }

    @Override
    public ReviewReservationResponse read(JsonReader jsonReader) throws IOException {
        // A top-level null returns null after nextNull consumes it, so an enclosing reader stays
        // aligned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ReviewReservationResponse.Builder builder = ReviewReservationResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // This check runs before the switch, which is why the pickupTimezoneID case can call
            // nextString without guarding against a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "reservationUUID":
                    builder.reservationUUID(reservationUuid_adapter().read(jsonReader));
                    break;
                case "targetPickupTimeMS":
                    builder.targetPickupTimeMS(timestampInMs_adapter().read(jsonReader));
                    break;
                case "pickupLocation":
                    builder.pickupLocation(location_adapter().read(jsonReader));
                    break;
                case "destinationLocation":
                    builder.destinationLocation(location_adapter().read(jsonReader));
                    break;
                case "viaLocations":
                    builder.viaLocations(immutableList__location_adapter().read(jsonReader));
                    break;
                case "vehicleView":
                    builder.vehicleView(vehicleView_adapter().read(jsonReader));
                    break;
                case "reviewReservationBottomViewModel":
                    builder.reviewReservationBottomViewModel(reviewReservationBottomViewModel_adapter().read(jsonReader));
                    break;
                case "previousPickupTimeMS":
                    builder.previousPickupTimeMS(timestampInMs_adapter().read(jsonReader));
                    break;
                case "reserveProductAndFareInfoCard":
                    builder.reserveProductAndFareInfoCard(tripProductAndFareInfoCard_adapter().read(jsonReader));
                    break;
                case "reservationFareInfo":
                    builder.reservationFareInfo(reservationFareInfo_adapter().read(jsonReader));
                    break;
                case "pickupTimezoneID":
                    // nextString also accepts a number token and returns its text. An object or
                    // array here throws IllegalStateException and aborts the whole read.
                    builder.pickupTimezoneID(jsonReader.nextString());
                    break;
                default:
                    // Unknown members are skipped with their full nested content, which keeps the
                    // reader on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() receives only the fields that were present and non-null in the input. A repeated
        // name means its setter was called once per occurrence, in input order.
        return builder.build();
    }
}
