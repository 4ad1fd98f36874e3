/*
 * Serializes JobTripDistanceFilter, whose only field is a list of TripDistancePreferenceType, as a
 * one-key JSON object. write always emits the tripDistanceTypes key, using nullValue when the list
 * is null. read pulls only that key into the builder and discards every other key and every null
 * value. The list adapter is resolved from Gson on first use by either method and cached for both.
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

/**
 * The count of 1 matches the single Gson constructor parameter.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class JobTripDistanceFilter_GsonTypeAdapter extends TypeAdapter<JobTripDistanceFilter> {
    /**
     * Lazily filled from gson and shared by write and read. volatile publishes the filled adapter
     * to other threads.
     */
    private volatile TypeAdapter<ImmutableList<TripDistancePreferenceType>> immutableList__tripDistancePreferenceType_adapter;
    private final Gson gson;

    public JobTripDistanceFilter_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final JobTripDistanceFilter object) throws IOException {
        // Null filter objects map to JSON null, and read maps a JSON null back to null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tripDistanceTypes");
        if (object.tripDistanceTypes() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.immutableList__tripDistancePreferenceType_adapter == null) {
                // getParameterized builds the ImmutableList<TripDistancePreferenceType> type that
                // a class literal cannot express. The unchecked cast is why the method suppresses
                // that warning.
                this.immutableList__tripDistancePreferenceType_adapter = (TypeAdapter<ImmutableList<TripDistancePreferenceType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TripDistancePreferenceType.class));
            }
            this.immutableList__tripDistancePreferenceType_adapter.write(jsonWriter, object.tripDistanceTypes());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public JobTripDistanceFilter read(final JsonReader jsonReader) throws IOException {
        final JobTripDistanceFilter.Builder builder = JobTripDistanceFilter.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // A null value is consumed without calling the setter, so the builder's starting value
            // for the list stays in place.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                // With only one known key, a plain comparison replaces the switch. Any other key
                // has its full value skipped.
                if (!nextName.equals("tripDistanceTypes")) {
                    jsonReader.skipValue();
                }
                else {
                    if (this.immutableList__tripDistancePreferenceType_adapter == null) {
                        this.immutableList__tripDistancePreferenceType_adapter = (TypeAdapter<ImmutableList<TripDistancePreferenceType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TripDistancePreferenceType.class));
                    }
                    builder.tripDistanceTypes(this.immutableList__tripDistancePreferenceType_adapter.read(jsonReader));
                    // continue only skips the rest of this pass; the loop would reach hasNext the
                    // same way without it.
                    continue;
                }
            }
        }
        // The closing brace must be consumed before returning, or the caller's reader would stay
        // inside this object.
        jsonReader.endObject();
        return builder.build();
    }
}
