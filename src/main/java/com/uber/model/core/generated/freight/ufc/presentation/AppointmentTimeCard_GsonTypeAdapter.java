/*
 * Converts AppointmentTimeCard to and from a JSON object with one member,
 * pickupAppointmentTimeCard, and hands the nested value to the Gson adapter for
 * AppointmentAvailabilityCard. That adapter is looked up from the constructor's Gson the first
 * time either write or read needs it, then kept in a field both methods share. Reading fills an
 * AppointmentTimeCard.Builder and builds it once the closing brace is consumed.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AppointmentTimeCard_GsonTypeAdapter extends TypeAdapter<AppointmentTimeCard> {
    private final Gson gson;
    /**
     * Filled on first use by write or read. It is volatile, so a value stored by one thread is
     * seen by others. Two threads racing on the first call may each look it up, and the later
     * store replaces the earlier.
     */
    private volatile TypeAdapter<AppointmentAvailabilityCard> appointmentAvailabilityCard_adapter;

    public AppointmentTimeCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AppointmentTimeCard appointmentTimeCard) throws IOException {
        if (appointmentTimeCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("pickupAppointmentTimeCard");
        // A null field is still written by name, so the output is
        // {"pickupAppointmentTimeCard":null} rather than an empty object.
        if (appointmentTimeCard.pickupAppointmentTimeCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.appointmentAvailabilityCard_adapter == null) {
                this.appointmentAvailabilityCard_adapter = this.gson.getAdapter(AppointmentAvailabilityCard.class);
            }
            this.appointmentAvailabilityCard_adapter.write(jsonWriter, appointmentTimeCard.pickupAppointmentTimeCard());
        }
        jsonWriter.endObject();
    }

    @Override
    public AppointmentTimeCard read(JsonReader jsonReader) throws IOException {
        AppointmentTimeCard.Builder builder = AppointmentTimeCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for any member is consumed and the builder is left untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (((nextName.hashCode() == 894310432 && nextName.equals("pickupAppointmentTimeCard")) ? 0 : -1) != 0) {
                jsonReader.skipValue();
            } else {
                if (this.appointmentAvailabilityCard_adapter == null) {
                    this.appointmentAvailabilityCard_adapter = this.gson.getAdapter(AppointmentAvailabilityCard.class);
                }
                builder.pickupAppointmentTimeCard(this.appointmentAvailabilityCard_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
