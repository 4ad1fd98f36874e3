/*
 * Converts a driver assignment card to and from a JSON object with ten keys: two plain strings
 * handled directly and eight nested values. Each nested value goes through an adapter fetched
 * lazily from the shared Gson instance and cached in a volatile field. write emits the keys in one
 * fixed order. read takes them in any order, maps each name through a switch to a branch code,
 * passes decoded values to the card builder and returns the built card. The same cached adapters
 * serve both directions, including the one for the nested status type, so a card's status is
 * handled by that type's own Gson adapter.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.Truck;
import com.uber.model.core.generated.freight.ufo.DriverAvailabilityType;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class DriverAssignmentCard_GsonTypeAdapter extends TypeAdapter<DriverAssignmentCard> {
    /**
     * Each field below caches one nested type's adapter after its first lookup from Gson and is
     * reused by both write and read; volatile publishes the cached reference to other threads.
     */
    private volatile TypeAdapter<DriverAssignmentCardStatus> driverAssignmentCardStatus_adapter;
    private volatile TypeAdapter<DriverAvailabilityType> driverAvailabilityType_adapter;
    private final Gson gson;
    private volatile TypeAdapter<OfferType> offerType_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<TrackingInfo> trackingInfo_adapter;
    private volatile TypeAdapter<TruckAssignment> truckAssignment_adapter;
    private volatile TypeAdapter<Truck> truck_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public DriverAssignmentCard_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, DriverAssignmentCard driverAssignmentCard) throws IOException {
        // A null card is written as a JSON null and no object is opened.
        if (driverAssignmentCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("driverName");
        // The two string fields go straight to JsonWriter.value, which writes a JSON null when
        // given null, so unlike the nested fields they need no explicit null branch.
        jsonWriter.value(driverAssignmentCard.driverName());
        jsonWriter.name("driverInitial");
        jsonWriter.value(driverAssignmentCard.driverInitial());
        jsonWriter.name("driverAvailabilityType");
        if (driverAssignmentCard.driverAvailabilityType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverAvailabilityType_adapter == null) {
                this.driverAvailabilityType_adapter = this.gson.getAdapter(DriverAvailabilityType.class);
            }
            this.driverAvailabilityType_adapter.write(jsonWriter, driverAssignmentCard.driverAvailabilityType());
        }
        jsonWriter.name("driverAssignmentCardStatus");
        if (driverAssignmentCard.driverAssignmentCardStatus() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverAssignmentCardStatus_adapter == null) {
                this.driverAssignmentCardStatus_adapter = this.gson.getAdapter(DriverAssignmentCardStatus.class);
            }
            this.driverAssignmentCardStatus_adapter.write(jsonWriter, driverAssignmentCard.driverAssignmentCardStatus());
        }
        // The key is "offerUUID" but the value type is UUID, so its cached adapter is named after
        // the type rather than the key.
        jsonWriter.name("offerUUID");
        if (driverAssignmentCard.offerUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, driverAssignmentCard.offerUUID());
        }
        jsonWriter.name("offerType");
        if (driverAssignmentCard.offerType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerType_adapter == null) {
                this.offerType_adapter = this.gson.getAdapter(OfferType.class);
            }
            this.offerType_adapter.write(jsonWriter, driverAssignmentCard.offerType());
        }
        jsonWriter.name("truck");
        if (driverAssignmentCard.truck() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.truck_adapter == null) {
                this.truck_adapter = this.gson.getAdapter(Truck.class);
            }
            this.truck_adapter.write(jsonWriter, driverAssignmentCard.truck());
        }
        jsonWriter.name("truckAssignment");
        if (driverAssignmentCard.truckAssignment() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.truckAssignment_adapter == null) {
                this.truckAssignment_adapter = this.gson.getAdapter(TruckAssignment.class);
            }
            this.truckAssignment_adapter.write(jsonWriter, driverAssignmentCard.truckAssignment());
        }
        jsonWriter.name("trackingInfo");
        if (driverAssignmentCard.trackingInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.trackingInfo_adapter == null) {
                this.trackingInfo_adapter = this.gson.getAdapter(TrackingInfo.class);
            }
            this.trackingInfo_adapter.write(jsonWriter, driverAssignmentCard.trackingInfo());
        }
        jsonWriter.name("product");
        if (driverAssignmentCard.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, driverAssignmentCard.product());
        }
        jsonWriter.endObject();
    }

    @Override
    public DriverAssignmentCard read(JsonReader jsonReader) throws IOException {
        DriverAssignmentCard.Builder builder = DriverAssignmentCard.builder();
        // A top-level JSON null is consumed and null is returned without touching the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value under any key is consumed and skipped, leaving that builder field
            // untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the no-match marker; no case sets it, so an unrecognised key falls
                // through to skipValue.
                char c = 65535;
                // The case order here has no bearing on the branch codes; each code only selects
                // the matching else-if branch below. For example, "offerUUID" sets 8 and is then
                // read with the UUID adapter.
                switch (nextName) {
                    case "driverName":
                        c = 0;
                        break;
                    case "offerType":
                        c = 4;
                        break;
                    case "trackingInfo":
                        c = 6;
                        break;
                    case "offerUUID":
                        c = 8;
                        break;
                    case "truck":
                        c = 5;
                        break;
                    case "driverInitial":
                        c = 1;
                        break;
                    case "truckAssignment":
                        c = 7;
                        break;
                    case "driverAvailabilityType":
                        c = 2;
                        break;
                    case "driverAssignmentCardStatus":
                        c = 3;
                        break;
                    case "product":
                        c = 9;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    // nextString also accepts a JSON number and returns its text, but it throws on
                    // an object, array or boolean, which ends the whole read with an exception.
                    builder.driverName(jsonReader.nextString());
                } else if (c == 1) {
                    builder.driverInitial(jsonReader.nextString());
                } else if (c == 2) {
                    if (this.driverAvailabilityType_adapter == null) {
                        this.driverAvailabilityType_adapter = this.gson.getAdapter(DriverAvailabilityType.class);
                    }
                    DriverAvailabilityType driverAvailabilityType = this.driverAvailabilityType_adapter.read(jsonReader);
                    // Only a non-null availability type reaches the builder; a null result from
                    // the nested adapter leaves the builder's own value in place.
                    if (driverAvailabilityType != null) {
                        builder.driverAvailabilityType(driverAvailabilityType);
                    }
                } else if (c == 3) {
                    if (this.driverAssignmentCardStatus_adapter == null) {
                        this.driverAssignmentCardStatus_adapter = this.gson.getAdapter(DriverAssignmentCardStatus.class);
                    }
                    builder.driverAssignmentCardStatus(this.driverAssignmentCardStatus_adapter.read(jsonReader));
                } else if (c == 4) {
                    if (this.offerType_adapter == null) {
                        this.offerType_adapter = this.gson.getAdapter(OfferType.class);
                    }
                    builder.offerType(this.offerType_adapter.read(jsonReader));
                } else if (c == 5) {
                    if (this.truck_adapter == null) {
                        this.truck_adapter = this.gson.getAdapter(Truck.class);
                    }
                    builder.truck(this.truck_adapter.read(jsonReader));
                } else if (c == 6) {
                    if (this.trackingInfo_adapter == null) {
                        this.trackingInfo_adapter = this.gson.getAdapter(TrackingInfo.class);
                    }
                    builder.trackingInfo(this.trackingInfo_adapter.read(jsonReader));
                } else if (c == 7) {
                    if (this.truckAssignment_adapter == null) {
                        this.truckAssignment_adapter = this.gson.getAdapter(TruckAssignment.class);
                    }
                    builder.truckAssignment(this.truckAssignment_adapter.read(jsonReader));
                } else if (c == 8) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.offerUUID(this.uUID_adapter.read(jsonReader));
                } else if (c != 9) {
                    jsonReader.skipValue();
                } else {
                    if (this.product_adapter == null) {
                        this.product_adapter = this.gson.getAdapter(Product.class);
                    }
                    builder.product(this.product_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // A field that never appeared, or appeared only with a null value, keeps whatever the
        // builder starts with.
        return builder.build();
    }
}
