/*
 * Serializes OnTripActionPayload as a JSON object holding one member per action payload class
 * (headToFirstWaypoint, arriveAtWaypoint, leaveWaypoint, reportDelay, completeDelivery,
 * confirmTrailerNumber, editTrailerNumber) plus a type discriminator. Each member's value goes to
 * the adapter the injected Gson returns for its class, fetched on first use and cached in a
 * volatile field that write and read share. write always emits the members in that fixed order
 * with type last. read takes them in any order, skips nulls and unknown names, and collects values
 * in a builder that produces the result.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class OnTripActionPayload_GsonTypeAdapter extends TypeAdapter<OnTripActionPayload> {
    /**
     * Each adapter field stays null until its member is first written or read with a non-null
     * value. Two threads racing here at worst call getAdapter twice before the field holds an
     * adapter.
     */
    private volatile TypeAdapter<ArriveAtWaypointActionPayload> arriveAtWaypointActionPayload_adapter;
    private volatile TypeAdapter<CompleteDeliveryActionPayload> completeDeliveryActionPayload_adapter;
    /**
     * ConfirmTrailerNumberActionPayload is also a member type of OnEvmeTiaActionPayload, but the
     * cache is per adapter instance, so each adapter looks it up separately.
     */
    private volatile TypeAdapter<ConfirmTrailerNumberActionPayload> confirmTrailerNumberActionPayload_adapter;
    private volatile TypeAdapter<EditTrailerNumberActionPayload> editTrailerNumberActionPayload_adapter;
    private volatile TypeAdapter<HeadToFirstWaypointActionPayload> headToFirstWaypointActionPayload_adapter;
    private volatile TypeAdapter<LeaveWaypointActionPayload> leaveWaypointActionPayload_adapter;
    private volatile TypeAdapter<OnTripActionPayloadUnionType> onTripActionPayloadUnionType_adapter;
    /**
     * The reportDelay member is typed ReportDelayWaypointActionPayload; the field is named after
     * that class, not after the JSON key.
     */
    private volatile TypeAdapter<ReportDelayWaypointActionPayload> reportDelayWaypointActionPayload_adapter;
    private final Gson gson;

    public OnTripActionPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OnTripActionPayload onTripActionPayload) throws IOException {
        // A null payload is written as a bare JSON null.
        if (onTripActionPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The name is written before its value, whether that value is an object or null.
        // JsonWriter throws IllegalStateException if names and values do not alternate inside an
        // object.
        jsonWriter.name("headToFirstWaypoint");
        if (onTripActionPayload.headToFirstWaypoint() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.headToFirstWaypointActionPayload_adapter == null) {
                this.headToFirstWaypointActionPayload_adapter = this.gson.getAdapter(HeadToFirstWaypointActionPayload.class);
            }
            this.headToFirstWaypointActionPayload_adapter.write(jsonWriter, onTripActionPayload.headToFirstWaypoint());
        }
        jsonWriter.name("arriveAtWaypoint");
        if (onTripActionPayload.arriveAtWaypoint() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.arriveAtWaypointActionPayload_adapter == null) {
                this.arriveAtWaypointActionPayload_adapter = this.gson.getAdapter(ArriveAtWaypointActionPayload.class);
            }
            this.arriveAtWaypointActionPayload_adapter.write(jsonWriter, onTripActionPayload.arriveAtWaypoint());
        }
        jsonWriter.name("leaveWaypoint");
        if (onTripActionPayload.leaveWaypoint() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.leaveWaypointActionPayload_adapter == null) {
                this.leaveWaypointActionPayload_adapter = this.gson.getAdapter(LeaveWaypointActionPayload.class);
            }
            this.leaveWaypointActionPayload_adapter.write(jsonWriter, onTripActionPayload.leaveWaypoint());
        }
        jsonWriter.name("reportDelay");
        // Example: a payload with only reportDelay set writes that member as an object, null for
        // the six other action members, and null for type if it is unset, unless the writer drops
        // nulls.
        if (onTripActionPayload.reportDelay() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.reportDelayWaypointActionPayload_adapter == null) {
                this.reportDelayWaypointActionPayload_adapter = this.gson.getAdapter(ReportDelayWaypointActionPayload.class);
            }
            this.reportDelayWaypointActionPayload_adapter.write(jsonWriter, onTripActionPayload.reportDelay());
        }
        jsonWriter.name("completeDelivery");
        if (onTripActionPayload.completeDelivery() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.completeDeliveryActionPayload_adapter == null) {
                this.completeDeliveryActionPayload_adapter = this.gson.getAdapter(CompleteDeliveryActionPayload.class);
            }
            this.completeDeliveryActionPayload_adapter.write(jsonWriter, onTripActionPayload.completeDelivery());
        }
        jsonWriter.name("confirmTrailerNumber");
        if (onTripActionPayload.confirmTrailerNumber() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmTrailerNumberActionPayload_adapter == null) {
                this.confirmTrailerNumberActionPayload_adapter = this.gson.getAdapter(ConfirmTrailerNumberActionPayload.class);
            }
            this.confirmTrailerNumberActionPayload_adapter.write(jsonWriter, onTripActionPayload.confirmTrailerNumber());
        }
        jsonWriter.name("editTrailerNumber");
        if (onTripActionPayload.editTrailerNumber() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.editTrailerNumberActionPayload_adapter == null) {
                this.editTrailerNumberActionPayload_adapter = this.gson.getAdapter(EditTrailerNumberActionPayload.class);
            }
            this.editTrailerNumberActionPayload_adapter.write(jsonWriter, onTripActionPayload.editTrailerNumber());
        }
        // A null type is written as JSON null here; only a non-null constant is passed to the
        // union-type adapter.
        jsonWriter.name("type");
        if (onTripActionPayload.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.onTripActionPayloadUnionType_adapter == null) {
                this.onTripActionPayloadUnionType_adapter = this.gson.getAdapter(OnTripActionPayloadUnionType.class);
            }
            this.onTripActionPayloadUnionType_adapter.write(jsonWriter, onTripActionPayload.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public OnTripActionPayload read(JsonReader jsonReader) throws IOException {
        OnTripActionPayload.Builder builder = OnTripActionPayload.builder();
        // JSON null input returns null, not an empty payload; the builder made just before is
        // discarded.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed without calling any setter, so {"leaveWaypoint":
            // null} reads like an object lacking that key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Keys are matched case-sensitively by the string switch; a duplicate key calls
                // its setter once per occurrence.
                switch (nextName) {
                    case "headToFirstWaypoint":
                        if (this.headToFirstWaypointActionPayload_adapter == null) {
                            this.headToFirstWaypointActionPayload_adapter = this.gson.getAdapter(HeadToFirstWaypointActionPayload.class);
                        }
                        builder.headToFirstWaypoint(this.headToFirstWaypointActionPayload_adapter.read(jsonReader));
                        break;
                    case "arriveAtWaypoint":
                        if (this.arriveAtWaypointActionPayload_adapter == null) {
                            this.arriveAtWaypointActionPayload_adapter = this.gson.getAdapter(ArriveAtWaypointActionPayload.class);
                        }
                        builder.arriveAtWaypoint(this.arriveAtWaypointActionPayload_adapter.read(jsonReader));
                        break;
                    case "leaveWaypoint":
                        if (this.leaveWaypointActionPayload_adapter == null) {
                            this.leaveWaypointActionPayload_adapter = this.gson.getAdapter(LeaveWaypointActionPayload.class);
                        }
                        builder.leaveWaypoint(this.leaveWaypointActionPayload_adapter.read(jsonReader));
                        break;
                    case "reportDelay":
                        if (this.reportDelayWaypointActionPayload_adapter == null) {
                            this.reportDelayWaypointActionPayload_adapter = this.gson.getAdapter(ReportDelayWaypointActionPayload.class);
                        }
                        builder.reportDelay(this.reportDelayWaypointActionPayload_adapter.read(jsonReader));
                        break;
                    case "completeDelivery":
                        if (this.completeDeliveryActionPayload_adapter == null) {
                            this.completeDeliveryActionPayload_adapter = this.gson.getAdapter(CompleteDeliveryActionPayload.class);
                        }
                        builder.completeDelivery(this.completeDeliveryActionPayload_adapter.read(jsonReader));
                        break;
                    case "confirmTrailerNumber":
                        if (this.confirmTrailerNumberActionPayload_adapter == null) {
                            this.confirmTrailerNumberActionPayload_adapter = this.gson.getAdapter(ConfirmTrailerNumberActionPayload.class);
                        }
                        builder.confirmTrailerNumber(this.confirmTrailerNumberActionPayload_adapter.read(jsonReader));
                        break;
                    case "editTrailerNumber":
                        if (this.editTrailerNumberActionPayload_adapter == null) {
                            this.editTrailerNumberActionPayload_adapter = this.gson.getAdapter(EditTrailerNumberActionPayload.class);
                        }
                        builder.editTrailerNumber(this.editTrailerNumberActionPayload_adapter.read(jsonReader));
                        break;
                    case "type":
                        if (this.onTripActionPayloadUnionType_adapter == null) {
                            this.onTripActionPayloadUnionType_adapter = this.gson.getAdapter(OnTripActionPayloadUnionType.class);
                        }
                        // A null result from the union-type adapter leaves type untouched on the
                        // builder.
                        OnTripActionPayloadUnionType onTripActionPayloadUnionType = this.onTripActionPayloadUnionType_adapter.read(jsonReader);
                        if (onTripActionPayloadUnionType == null) {
                            break;
                        }
                        builder.type(onTripActionPayloadUnionType);
                        break;
                    default:
                        // Any other key, including a misspelt one, has its entire value skipped,
                        // nested content included, so the reader lands on the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject succeeds because every branch consumes exactly one value; a branch that read
        // nothing would leave a value behind and fail here.
        jsonReader.endObject();
        // build() runs even when no key was recognised, so {"foo": 1} yields a payload with every
        // member unset.
        return builder.build();
    }
}
