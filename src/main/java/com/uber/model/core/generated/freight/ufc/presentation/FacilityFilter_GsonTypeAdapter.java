/*
 * Converts a FacilityFilter to and from a JSON object holding two lists of AppointmentType,
 * pickupAppointments and deliveryAppointments. Both lists use one adapter for
 * ImmutableList<AppointmentType>, obtained from the shared Gson instance through a parameterized
 * TypeToken on first use. How lists and their elements are encoded therefore depends on what that
 * Gson instance supplies for the type. write always emits both names, with JSON null for an absent
 * list. read fills a FacilityFilter.Builder from whichever members are present and non-null.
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
final class FacilityFilter_GsonTypeAdapter extends TypeAdapter<FacilityFilter> {
    private final Gson gson;
    /**
     * Shared by both list members; its ImmutableList type lets values returned by read go straight
     * to the builder.
     */
    private volatile TypeAdapter<ImmutableList<AppointmentType>> immutableList__appointmentType_adapter;

    public FacilityFilter_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final FacilityFilter facilityFilter) throws IOException {
        if (facilityFilter == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("pickupAppointments");
        // Only a null list becomes JSON null; an empty list is not null and goes to the list
        // adapter, which decides how to write it.
        if (facilityFilter.pickupAppointments() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__appointmentType_adapter == null) {
                // getParameterized builds the full generic type ImmutableList<AppointmentType>, so
                // the lookup covers the element type and not just a raw list; getAdapter returns a
                // wildcard-typed adapter, so the raw TypeAdapter cast is needed to fit this field.
                this.immutableList__appointmentType_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AppointmentType.class));
            }
            this.immutableList__appointmentType_adapter.write(jsonWriter, facilityFilter.pickupAppointments());
        }
        jsonWriter.name("deliveryAppointments");
        if (facilityFilter.deliveryAppointments() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__appointmentType_adapter == null) {
                this.immutableList__appointmentType_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AppointmentType.class));
            }
            this.immutableList__appointmentType_adapter.write(jsonWriter, facilityFilter.deliveryAppointments());
        }
        jsonWriter.endObject();
    }

    @Override
    public FacilityFilter read(final JsonReader jsonReader) throws IOException {
        final FacilityFilter.Builder builder = FacilityFilter.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // "pickupAppointments": null and a missing member both leave the builder field unset,
            // while an empty array is still read through the list adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "pickupAppointments": {
                        if (this.immutableList__appointmentType_adapter == null) {
                            this.immutableList__appointmentType_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AppointmentType.class));
                        }
                        builder.pickupAppointments(this.immutableList__appointmentType_adapter.read(jsonReader));
                        break;
                    }
                    case "deliveryAppointments": {
                        if (this.immutableList__appointmentType_adapter == null) {
                            this.immutableList__appointmentType_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AppointmentType.class));
                        }
                        builder.deliveryAppointments(this.immutableList__appointmentType_adapter.read(jsonReader));
                        break;
                    }
                    // An unknown member is skipped whole, nested arrays included.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
