/*
 * Converts UberReserveBookingFlowData to and from JSON for Gson, with a Condition under
 * allowUberReserveBooking and a list of ScheduledRidesMessage under scheduledRidesMessages. write
 * emits both names and writes null for absent values. read builds the object through its builder
 * and ignores null values and unknown names. Nested adapters are fetched from Gson on first use
 * and cached in volatile fields that both directions share.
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

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class UberReserveBookingFlowData_GsonTypeAdapter extends TypeAdapter<UberReserveBookingFlowData> {
    private final Gson gson;
    private volatile TypeAdapter<Condition> condition_adapter;
    /**
     * Keyed by the parameterized ImmutableList<ScheduledRidesMessage> type, so Gson resolves an
     * adapter for the list together with its element type, not for a raw list.
     */
    private volatile TypeAdapter<ImmutableList<ScheduledRidesMessage>> immutableList__scheduledRidesMessage_adapter;

    public UberReserveBookingFlowData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UberReserveBookingFlowData uberReserveBookingFlowData) throws IOException {
        if (uberReserveBookingFlowData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("allowUberReserveBooking");
        if (uberReserveBookingFlowData.allowUberReserveBooking() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<Condition> adapter = this.condition_adapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(Condition.class);
                this.condition_adapter = adapter;
            }
            adapter.write(jsonWriter, uberReserveBookingFlowData.allowUberReserveBooking());
        }
        jsonWriter.name("scheduledRidesMessages");
        if (uberReserveBookingFlowData.scheduledRidesMessages() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<ScheduledRidesMessage>> adapter = this.immutableList__scheduledRidesMessage_adapter;
            if (adapter == null) {
                // getAdapter on a TypeToken with an unknown type argument returns a wildcard
                // adapter, so this unchecked cast restores the list type the field expects.
                adapter = (TypeAdapter<ImmutableList<ScheduledRidesMessage>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ScheduledRidesMessage.class));
                this.immutableList__scheduledRidesMessage_adapter = adapter;
            }
            adapter.write(jsonWriter, uberReserveBookingFlowData.scheduledRidesMessages());
        }
        jsonWriter.endObject();
    }

    @Override
    public UberReserveBookingFlowData read(JsonReader jsonReader) throws IOException {
        UberReserveBookingFlowData.Builder builder = UberReserveBookingFlowData.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String str = jsonReader.nextName();
            // A null value is consumed, and the builder field for that name is never set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c records which field the name matched: 0, 1, or 65535 (the largest char value)
                // when neither matched, which falls into the skip branch.
                char c = 65535;
                // The hash comparison only narrows the candidates and equals decides. A name whose
                // hash collides with a known one but whose text differs still falls through to
                // skipValue.
                int hashCode = str.hashCode();
                if (hashCode != -2017230400) {
                    if (hashCode == -1530977990 && str.equals("scheduledRidesMessages")) {
                        c = 1;
                    }
                } else if (str.equals("allowUberReserveBooking")) {
                    c = 0;
                }
                // Tests 0 first, then skips any value other than 1, which leaves 1 for the message
                // list.
                if (c == 0) {
                    TypeAdapter<Condition> adapter = this.condition_adapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Condition.class);
                        this.condition_adapter = adapter;
                    }
                    builder.allowUberReserveBooking(adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<ImmutableList<ScheduledRidesMessage>> adapter = this.immutableList__scheduledRidesMessage_adapter;
                    if (adapter == null) {
                        adapter = (TypeAdapter<ImmutableList<ScheduledRidesMessage>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ScheduledRidesMessage.class));
                        this.immutableList__scheduledRidesMessage_adapter = adapter;
                    }
                    builder.scheduledRidesMessages(adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
