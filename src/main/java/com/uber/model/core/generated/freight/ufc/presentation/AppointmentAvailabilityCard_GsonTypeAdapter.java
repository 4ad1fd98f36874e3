/*
 * Maps AppointmentAvailabilityCard to and from a JSON object with a title string and an
 * availableAppointments list. The list goes through a Gson adapter for an ImmutableList of
 * AppointmentAvailability, which is looked up once and then kept in a field. Reading fills
 * AppointmentAvailabilityCard's builder, skips unknown names and JSON nulls, and returns null when
 * the whole value is a JSON null.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class AppointmentAvailabilityCard_GsonTypeAdapter extends TypeAdapter<AppointmentAvailabilityCard> {
    /**
     * Holds the list adapter once either write or read has needed it. It is volatile so that other
     * threads see the stored reference.
     */
    private volatile TypeAdapter<ImmutableList<AppointmentAvailability>> immutableList__appointmentAvailability_adapter;
    private final Gson gson;

    public AppointmentAvailabilityCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, AppointmentAvailabilityCard value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("title");
        out.value(value.title());
        out.name("availableAppointments");
        if (value.availableAppointments() == null) {
            out.nullValue();
        } else {
            if (this.immutableList__appointmentAvailability_adapter == null) {
                // TypeToken.getParameterized keeps the element type in the lookup, so Gson
                // resolves an adapter for the full generic list type. getAdapter on that token
                // returns an adapter of unknown element type, hence the raw cast to the field's
                // type.
                this.immutableList__appointmentAvailability_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AppointmentAvailability.class));
            }
            this.immutableList__appointmentAvailability_adapter.write(out, value.availableAppointments());
        }
        out.endObject();
    }

    @Override
    public AppointmentAvailabilityCard read(JsonReader in) throws IOException {
        AppointmentAvailabilityCard.Builder builder = AppointmentAvailabilityCard.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                int hashCode = name.hashCode();
                // For "title", c becomes 0 and a string is read; "availableAppointments" gets 1.
                // Any other name, including one whose hash collides but fails equals, keeps the
                // sentinel and is skipped.
                if (hashCode != -981200355) {
                    if (hashCode == 110371416 && name.equals("title")) {
                        c = 0;
                    }
                } else if (name.equals("availableAppointments")) {
                    c = 1;
                }
                if (c == 0) {
                    builder.title(in.nextString());
                } else if (c != 1) {
                    in.skipValue();
                } else {
                    if (this.immutableList__appointmentAvailability_adapter == null) {
                        this.immutableList__appointmentAvailability_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AppointmentAvailability.class));
                    }
                    // The list adapter consumes the whole JSON array, leaving the reader at the
                    // next member name. The same cached adapter is used here as in write.
                    builder.availableAppointments(this.immutableList__appointmentAvailability_adapter.read(in));
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
