/*
 * Converts TruckPostDestinationLocationFilter to and from a JSON object with three members:
 * locationRadiusFilter, jobTripDistanceFilter and the type tag. write emits the three names in
 * that fixed order and delegates each non-null value to the Gson adapter for its class. read loops
 * over names in any order, routes each non-null value through the same adapters into
 * TruckPostDestinationLocationFilter.Builder, and returns build(). The three adapters are fetched
 * from the stored Gson on first use by either method and shared afterwards.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes TruckPostDestinationLocationFilter as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TruckPostDestinationLocationFilter_GsonTypeAdapter extends TypeAdapter<TruckPostDestinationLocationFilter> {
    /**
     * Used only for lazy adapter lookups; the constructor resolves nothing.
     */
    private final Gson gson;
    /**
     * Null until a locationRadiusFilter is first written or read; volatile makes a stored adapter
     * visible to other threads, and a concurrent first use may fetch it twice, with the later
     * assignment kept.
     */
    private volatile TypeAdapter<LocationRadiusFilter> locationRadiusFilter_adapter;
    private volatile TypeAdapter<JobTripDistanceFilter> jobTripDistanceFilter_adapter;
    private volatile TypeAdapter<TruckPostDestinationLocationFilterUnionType> type_adapter;

    public TruckPostDestinationLocationFilter_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TruckPostDestinationLocationFilter value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Nothing here checks that type agrees with the filter that is set: all three members are
        // written independently, so both filters can appear together.
        jsonWriter.beginObject();
        jsonWriter.name("locationRadiusFilter");
        if (value.locationRadiusFilter() == null) {
            jsonWriter.nullValue();
        } else {
            // Lookup happens here rather than in the constructor, so a filter that is never set
            // never causes this adapter to be resolved.
            if (locationRadiusFilter_adapter == null) {
                locationRadiusFilter_adapter = gson.getAdapter(LocationRadiusFilter.class);
            }
            locationRadiusFilter_adapter.write(jsonWriter, value.locationRadiusFilter());
        }
        jsonWriter.name("jobTripDistanceFilter");
        if (value.jobTripDistanceFilter() == null) {
            jsonWriter.nullValue();
        } else {
            if (jobTripDistanceFilter_adapter == null) {
                jobTripDistanceFilter_adapter = gson.getAdapter(JobTripDistanceFilter.class);
            }
            jobTripDistanceFilter_adapter.write(jsonWriter, value.jobTripDistanceFilter());
        }
        // type is written last but carries no special meaning for write; the enum adapter Gson
        // returns picks the string.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(TruckPostDestinationLocationFilterUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TruckPostDestinationLocationFilter read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returned as null rather than as an empty filter.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Setters below run only for members that are present and non-null; anything else keeps
        // the builder's starting value.
        TruckPostDestinationLocationFilter.Builder builder = TruckPostDestinationLocationFilter.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null keeps the reader on a name boundary; skipping this would leave a
            // value token where the next nextName expects a name.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A member named twice, e.g. two "type" entries, calls the setter twice and the later
            // value is passed last.
            switch (name) {
                case "locationRadiusFilter":
                    if (locationRadiusFilter_adapter == null) {
                        locationRadiusFilter_adapter = gson.getAdapter(LocationRadiusFilter.class);
                    }
                    builder.locationRadiusFilter(locationRadiusFilter_adapter.read(jsonReader));
                    break;
                case "jobTripDistanceFilter":
                    if (jobTripDistanceFilter_adapter == null) {
                        jobTripDistanceFilter_adapter = gson.getAdapter(JobTripDistanceFilter.class);
                    }
                    builder.jobTripDistanceFilter(jobTripDistanceFilter_adapter.read(jsonReader));
                    break;
                // The tag is read like any other member, so an object can set type without either
                // filter, or a filter without type.
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(TruckPostDestinationLocationFilterUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // Consumes the whole unknown value, nested structure included, so the next
                    // iteration starts on a name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Succeeds only because the loop above consumed every member up to the closing brace.
        jsonReader.endObject();
        // Any rule about required members lives in the builder's build, not in this adapter.
        return builder.build();
    }
}
