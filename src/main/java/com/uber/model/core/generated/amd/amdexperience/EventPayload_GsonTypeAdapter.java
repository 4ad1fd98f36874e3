/*
 * Translates an EventPayload to and from a JSON object that holds six payload slots and a type
 * key, each delegated to a nested adapter. write emits pickup_arrived_payload,
 * pickup_completed_payload, job_completed_payload, job_canceled_payload, dropoff_arriving_payload,
 * dropoff_arrived_payload and type in that order, writing null for any slot the value leaves
 * empty. read consumes the object key by key and passes each non-null value to the matching
 * EventPayload.Builder setter before calling build. Slots and type are copied independently; this
 * adapter keeps no link between which slot is filled and the type value.
 */
package com.uber.model.core.generated.amd.amdexperience;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes EventPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class EventPayload_GsonTypeAdapter extends TypeAdapter<EventPayload> {
    private final Gson gson;
    /**
     * There is one cached adapter per slot, looked up from gson on first use by either write or
     * read and reused afterwards. volatile publishes the stored reference to other threads, and a
     * race on first use only repeats the lookup.
     */
    private volatile TypeAdapter<PickUpArrivedPayload> pickup_arrived_payload_adapter;
    private volatile TypeAdapter<PickupCompletedPayload> pickup_completed_payload_adapter;
    private volatile TypeAdapter<JobCompletedPayload> job_completed_payload_adapter;
    private volatile TypeAdapter<JobCanceledPayload> job_canceled_payload_adapter;
    private volatile TypeAdapter<DropoffArrivingPayload> dropoff_arriving_payload_adapter;
    private volatile TypeAdapter<DropoffArrivedPayload> dropoff_arrived_payload_adapter;
    /**
     * This cache holds the adapter for the type key. It is filled on the first encounter with a
     * non-null type, whether that happens during write or read.
     */
    private volatile TypeAdapter<EventPayloadUnionType> type_adapter;

    public EventPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, EventPayload value) throws IOException {
        // A null EventPayload is written as a bare JSON null, not as an object with null fields;
        // read mirrors this by returning null when the next token is null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Example: a value with only dropoff_arrived_payload and type set still produces all seven
        // keys. The first five hold null, then comes the dropoff_arrived_payload object, then
        // type.
        jsonWriter.name("pickup_arrived_payload");
        if (value.pickup_arrived_payload() == null) {
            jsonWriter.nullValue();
        } else {
            if (pickup_arrived_payload_adapter == null) {
                pickup_arrived_payload_adapter = gson.getAdapter(PickUpArrivedPayload.class);
            }
            pickup_arrived_payload_adapter.write(jsonWriter, value.pickup_arrived_payload());
        }
        jsonWriter.name("pickup_completed_payload");
        if (value.pickup_completed_payload() == null) {
            jsonWriter.nullValue();
        } else {
            if (pickup_completed_payload_adapter == null) {
                pickup_completed_payload_adapter = gson.getAdapter(PickupCompletedPayload.class);
            }
            pickup_completed_payload_adapter.write(jsonWriter, value.pickup_completed_payload());
        }
        jsonWriter.name("job_completed_payload");
        if (value.job_completed_payload() == null) {
            jsonWriter.nullValue();
        } else {
            if (job_completed_payload_adapter == null) {
                job_completed_payload_adapter = gson.getAdapter(JobCompletedPayload.class);
            }
            job_completed_payload_adapter.write(jsonWriter, value.job_completed_payload());
        }
        jsonWriter.name("job_canceled_payload");
        if (value.job_canceled_payload() == null) {
            jsonWriter.nullValue();
        } else {
            if (job_canceled_payload_adapter == null) {
                job_canceled_payload_adapter = gson.getAdapter(JobCanceledPayload.class);
            }
            job_canceled_payload_adapter.write(jsonWriter, value.job_canceled_payload());
        }
        jsonWriter.name("dropoff_arriving_payload");
        if (value.dropoff_arriving_payload() == null) {
            jsonWriter.nullValue();
        } else {
            if (dropoff_arriving_payload_adapter == null) {
                dropoff_arriving_payload_adapter = gson.getAdapter(DropoffArrivingPayload.class);
            }
            dropoff_arriving_payload_adapter.write(jsonWriter, value.dropoff_arriving_payload());
        }
        jsonWriter.name("dropoff_arrived_payload");
        if (value.dropoff_arrived_payload() == null) {
            jsonWriter.nullValue();
        } else {
            if (dropoff_arrived_payload_adapter == null) {
                dropoff_arrived_payload_adapter = gson.getAdapter(DropoffArrivedPayload.class);
            }
            dropoff_arrived_payload_adapter.write(jsonWriter, value.dropoff_arrived_payload());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(EventPayloadUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public EventPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Each call gets a fresh builder, so no field state carries over between reads, and the
        // builder is only changed by the switch below.
        EventPayload.Builder builder = EventPayload.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null-valued keys are consumed and skipped before the switch, so {"type": null}
            // yields the same builder state as an object without type.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may appear in any order, and the switch matches them exactly, including case; a
            // key such as pickupArrivedPayload falls to default.
            switch (name) {
                case "pickup_arrived_payload":
                    if (pickup_arrived_payload_adapter == null) {
                        pickup_arrived_payload_adapter = gson.getAdapter(PickUpArrivedPayload.class);
                    }
                    builder.pickup_arrived_payload(pickup_arrived_payload_adapter.read(jsonReader));
                    break;
                case "pickup_completed_payload":
                    if (pickup_completed_payload_adapter == null) {
                        pickup_completed_payload_adapter = gson.getAdapter(PickupCompletedPayload.class);
                    }
                    builder.pickup_completed_payload(pickup_completed_payload_adapter.read(jsonReader));
                    break;
                case "job_completed_payload":
                    if (job_completed_payload_adapter == null) {
                        job_completed_payload_adapter = gson.getAdapter(JobCompletedPayload.class);
                    }
                    builder.job_completed_payload(job_completed_payload_adapter.read(jsonReader));
                    break;
                case "job_canceled_payload":
                    if (job_canceled_payload_adapter == null) {
                        job_canceled_payload_adapter = gson.getAdapter(JobCanceledPayload.class);
                    }
                    builder.job_canceled_payload(job_canceled_payload_adapter.read(jsonReader));
                    break;
                case "dropoff_arriving_payload":
                    if (dropoff_arriving_payload_adapter == null) {
                        dropoff_arriving_payload_adapter = gson.getAdapter(DropoffArrivingPayload.class);
                    }
                    builder.dropoff_arriving_payload(dropoff_arriving_payload_adapter.read(jsonReader));
                    break;
                case "dropoff_arrived_payload":
                    if (dropoff_arrived_payload_adapter == null) {
                        dropoff_arrived_payload_adapter = gson.getAdapter(DropoffArrivedPayload.class);
                    }
                    builder.dropoff_arrived_payload(dropoff_arrived_payload_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(EventPayloadUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // Unrecognised keys are skipped so that extra fields in the JSON do not stop
                    // parsing; skipValue consumes nested objects and arrays whole.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject must follow the loop so that the reader leaves this object fully consumed for
        // the caller; build is only reached after that succeeds.
        jsonReader.endObject();
        return builder.build();
    }
}
