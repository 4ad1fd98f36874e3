/*
 * Converts a DestinationLocationFilter to and from JSON. The filter carries three optional
 * members, a location radius filter, a location state filter and a job trip distance filter, plus
 * a type tag of DestinationLocationFilterUnionType. write names all four keys in the order radius,
 * state, distance, type, writing JSON null for any absent member and delegating each present one
 * to its adapter. read accepts the keys in any order, routes each through a string switch to its
 * adapter, skips unknown keys and builds the result. All four adapters are fetched lazily from the
 * shared Gson and cached in fields used by both methods.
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
final class DestinationLocationFilter_GsonTypeAdapter extends TypeAdapter<DestinationLocationFilter> {
    /**
     * One lazily cached adapter per member type, each assigned the first time write or read meets
     * a non-null value of that type; volatile so other threads see the assignment.
     */
    private volatile TypeAdapter<DestinationLocationFilterUnionType> destinationLocationFilterUnionType_adapter;
    private volatile TypeAdapter<JobTripDistanceFilter> jobTripDistanceFilter_adapter;
    private volatile TypeAdapter<LocationRadiusFilter> locationRadiusFilter_adapter;
    private volatile TypeAdapter<LocationStateFilter> locationStateFilter_adapter;
    private final Gson gson;

    @Override
    public void write(JsonWriter jsonWriter, DestinationLocationFilter object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("locationRadiusFilter");
        if (object.locationRadiusFilter() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.locationRadiusFilter_adapter == null) {
                this.locationRadiusFilter_adapter = this.gson.getAdapter(LocationRadiusFilter.class);
            }
            this.locationRadiusFilter_adapter.write(jsonWriter, object.locationRadiusFilter());
        }
        jsonWriter.name("locationStateFilter");
        if (object.locationStateFilter() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.locationStateFilter_adapter == null) {
                this.locationStateFilter_adapter = this.gson.getAdapter(LocationStateFilter.class);
            }
            this.locationStateFilter_adapter.write(jsonWriter, object.locationStateFilter());
        }
        jsonWriter.name("jobTripDistanceFilter");
        if (object.jobTripDistanceFilter() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobTripDistanceFilter_adapter == null) {
                this.jobTripDistanceFilter_adapter = this.gson.getAdapter(JobTripDistanceFilter.class);
            }
            this.jobTripDistanceFilter_adapter.write(jsonWriter, object.jobTripDistanceFilter());
        }
        // The type tag is written last, but read does not rely on that order because each key is
        // dispatched on its own.
        jsonWriter.name("type");
        if (object.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.destinationLocationFilterUnionType_adapter == null) {
                this.destinationLocationFilterUnionType_adapter = this.gson.getAdapter(DestinationLocationFilterUnionType.class);
            }
            this.destinationLocationFilterUnionType_adapter.write(jsonWriter, object.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public DestinationLocationFilter read(JsonReader jsonReader) throws IOException {
        DestinationLocationFilter.Builder builder = DestinationLocationFilter.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks "no known key". A switch on a String matches with equals, so the
                // case order has no effect; the index values decide which branch below runs.
                char fieldIndex = 65535;
                switch (nextName) {
                    case "locationRadiusFilter":
                        fieldIndex = 0;
                        break;
                    case "type":
                        // type maps to index 3, which the branch chain below reaches only after
                        // ruling out 0, 1 and 2.
                        fieldIndex = 3;
                        break;
                    case "jobTripDistanceFilter":
                        fieldIndex = 2;
                        break;
                    case "locationStateFilter":
                        fieldIndex = 1;
                        break;
                    default:
                        break;
                }
                if (fieldIndex == 0) {
                    if (this.locationRadiusFilter_adapter == null) {
                        this.locationRadiusFilter_adapter = this.gson.getAdapter(LocationRadiusFilter.class);
                    }
                    builder.locationRadiusFilter(this.locationRadiusFilter_adapter.read(jsonReader));
                } else if (fieldIndex == 1) {
                    if (this.locationStateFilter_adapter == null) {
                        this.locationStateFilter_adapter = this.gson.getAdapter(LocationStateFilter.class);
                    }
                    builder.locationStateFilter(this.locationStateFilter_adapter.read(jsonReader));
                } else if (fieldIndex != 2) {
                    if (fieldIndex != 3) {
                        // Unknown keys are skipped whole, nested structures included.
                        jsonReader.skipValue();
                    } else {
                        if (this.destinationLocationFilterUnionType_adapter == null) {
                            this.destinationLocationFilterUnionType_adapter = this.gson.getAdapter(DestinationLocationFilterUnionType.class);
                        }
                        // Unlike the other members, the type is passed to the builder only when
                        // the adapter returns a non-null value, so a tag that the adapter reads as
                        // null leaves the builder's type unset by this key.
                        DestinationLocationFilterUnionType read = this.destinationLocationFilterUnionType_adapter.read(jsonReader);
                        if (read != null) {
                            builder.type(read);
                        }
                    }
                } else {
                    if (this.jobTripDistanceFilter_adapter == null) {
                        this.jobTripDistanceFilter_adapter = this.gson.getAdapter(JobTripDistanceFilter.class);
                    }
                    builder.jobTripDistanceFilter(this.jobTripDistanceFilter_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Members missing from the JSON are simply never set on the builder before build is
        // called.
        return builder.build();
    }

    public DestinationLocationFilter_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
}
