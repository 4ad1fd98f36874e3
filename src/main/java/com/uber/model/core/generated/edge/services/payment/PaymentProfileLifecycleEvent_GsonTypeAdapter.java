/*
 * Converts PaymentProfileLifecycleEvent to and from a JSON object of seven keys. The event type
 * and the three UUID fields go through Gson adapters that are looked up on first use and kept in
 * fields shared by write and read. The timestamp goes through the InstantTypeAdapter singleton
 * instead of Gson. The two remaining values are plain strings handled directly on the stream. read
 * gathers the values on the event's builder and builds the event after the object closes.
 */
package com.uber.model.core.generated.edge.services.payment;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.adapter.gson.InstantTypeAdapter;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import org.threeten.bp.Instant;

import java.io.IOException;

/**
 * Reads and writes PaymentProfileLifecycleEvent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PaymentProfileLifecycleEvent_GsonTypeAdapter extends TypeAdapter<PaymentProfileLifecycleEvent> {
    /**
     * Used only to look up the event type and UUID adapters while their fields are still null.
     */
    private final Gson gson;
    private volatile TypeAdapter<PaymentProfileLifecycleEventType> eventType_adapter;
    /**
     * The three UUID fields each have their own cache, though all three are filled from the same
     * getAdapter(UUID.class) lookup.
     */
    private volatile TypeAdapter<UUID> eventUUID_adapter;
    private volatile TypeAdapter<UUID> entityUUID_adapter;
    private volatile TypeAdapter<UUID> paymentProfileUUID_adapter;

    public PaymentProfileLifecycleEvent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PaymentProfileLifecycleEvent value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("eventType");
        if (value.eventType() == null) {
            jsonWriter.nullValue();
        } else {
            // Looked up when first needed, here or in read, whichever runs first, and kept for
            // later calls.
            if (eventType_adapter == null) {
                eventType_adapter = gson.getAdapter(PaymentProfileLifecycleEventType.class);
            }
            eventType_adapter.write(jsonWriter, value.eventType());
        }
        jsonWriter.name("eventUUID");
        if (value.eventUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (eventUUID_adapter == null) {
                eventUUID_adapter = gson.getAdapter(UUID.class);
            }
            eventUUID_adapter.write(jsonWriter, value.eventUUID());
        }
        jsonWriter.name("eventTimestamp");
        // The timestamp has no null branch. The value is passed to the InstantTypeAdapter
        // singleton as it is, and that adapter decides how a null is written.
        InstantTypeAdapter.getInstance().write(jsonWriter, value.eventTimestamp());
        jsonWriter.name("entityUUID");
        if (value.entityUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (entityUUID_adapter == null) {
                entityUUID_adapter = gson.getAdapter(UUID.class);
            }
            entityUUID_adapter.write(jsonWriter, value.entityUUID());
        }
        jsonWriter.name("paymentProfileUUID");
        if (value.paymentProfileUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (paymentProfileUUID_adapter == null) {
                paymentProfileUUID_adapter = gson.getAdapter(UUID.class);
            }
            paymentProfileUUID_adapter.write(jsonWriter, value.paymentProfileUUID());
        }
        jsonWriter.name("paymentProfileType");
        // JsonWriter.value with a null String writes JSON null, so the two string fields need no
        // branch of their own.
        jsonWriter.value(value.paymentProfileType());
        jsonWriter.name("paymentMethodID");
        jsonWriter.value(value.paymentMethodID());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PaymentProfileLifecycleEvent read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder is created after beginObject; if the token is not an object, beginObject
        // throws before any builder exists.
        jsonReader.beginObject();
        PaymentProfileLifecycleEvent.Builder builder = PaymentProfileLifecycleEvent.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value for any key, including eventTimestamp, is consumed and skipped, so that
            // field is left unset on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "eventType":
                    if (eventType_adapter == null) {
                        eventType_adapter = gson.getAdapter(PaymentProfileLifecycleEventType.class);
                    }
                    builder.eventType(eventType_adapter.read(jsonReader));
                    break;
                case "eventUUID":
                    if (eventUUID_adapter == null) {
                        eventUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.eventUUID(eventUUID_adapter.read(jsonReader));
                    break;
                case "eventTimestamp":
                    // Read through the same singleton that write uses rather than through Gson, so
                    // the timestamp format is whatever that adapter uses.
                    builder.eventTimestamp(InstantTypeAdapter.getInstance().read(jsonReader));
                    break;
                case "entityUUID":
                    if (entityUUID_adapter == null) {
                        entityUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.entityUUID(entityUUID_adapter.read(jsonReader));
                    break;
                case "paymentProfileUUID":
                    if (paymentProfileUUID_adapter == null) {
                        paymentProfileUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.paymentProfileUUID(paymentProfileUUID_adapter.read(jsonReader));
                    break;
                case "paymentProfileType":
                    // Plain strings. nextString also accepts a number and returns its text.
                    builder.paymentProfileType(jsonReader.nextString());
                    break;
                case "paymentMethodID":
                    builder.paymentMethodID(jsonReader.nextString());
                    break;
                // Unknown keys are consumed whole, nested values included.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
