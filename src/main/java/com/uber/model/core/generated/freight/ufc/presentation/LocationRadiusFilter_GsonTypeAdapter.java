/*
 * Converts a LocationRadiusFilter to and from a JSON object with five keys: centerLocation,
 * context, radius, locationText and locationRadius. Three are nested values handled by Coordinate,
 * LocationFilterContext and Distance adapters fetched lazily from the shared Gson instance, while
 * radius and locationText are written and read directly. write emits every key in a fixed order,
 * with null for absent nested values. read maps each key to an index and dispatches on it,
 * skipping unknown keys and JSON nulls.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.common.measurement.Distance;
import com.uber.model.core.generated.freight.ufc.Coordinate;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class LocationRadiusFilter_GsonTypeAdapter extends TypeAdapter<LocationRadiusFilter> {
    private final Gson gson;
    /**
     * Three independently cached adapters, each looked up only when a value of its type first
     * needs converting; volatile publishes the reference to other threads.
     */
    private volatile TypeAdapter<Coordinate> coordinate_adapter;
    private volatile TypeAdapter<Distance> distance_adapter;
    private volatile TypeAdapter<LocationFilterContext> locationFilterContext_adapter;

    public LocationRadiusFilter_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LocationRadiusFilter locationRadiusFilter) throws IOException {
        if (locationRadiusFilter == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("centerLocation");
        if (locationRadiusFilter.centerLocation() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.coordinate_adapter == null) {
                this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
            }
            this.coordinate_adapter.write(jsonWriter, locationRadiusFilter.centerLocation());
        }
        jsonWriter.name("context");
        if (locationRadiusFilter.context() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.locationFilterContext_adapter == null) {
                this.locationFilterContext_adapter = this.gson.getAdapter(LocationFilterContext.class);
            }
            this.locationFilterContext_adapter.write(jsonWriter, locationRadiusFilter.context());
        }
        // radius and locationRadius are separate fields, both always written: radius goes to the
        // writer as a plain value and is read back with nextDouble, while locationRadius is a
        // nested Distance handled by its adapter.
        jsonWriter.name("radius");
        jsonWriter.value(locationRadiusFilter.radius());
        jsonWriter.name("locationText");
        jsonWriter.value(locationRadiusFilter.locationText());
        jsonWriter.name("locationRadius");
        if (locationRadiusFilter.locationRadius() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.distance_adapter == null) {
                this.distance_adapter = this.gson.getAdapter(Distance.class);
            }
            this.distance_adapter.write(jsonWriter, locationRadiusFilter.locationRadius());
        }
        jsonWriter.endObject();
    }

    @Override
    public LocationRadiusFilter read(JsonReader jsonReader) throws IOException {
        LocationRadiusFilter.Builder builder = LocationRadiusFilter.builder();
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
                int i = -1;
                // The switch maps keys to indices in write order (centerLocation 0, context 1,
                // radius 2, locationText 3, locationRadius 4) and any other key to -1. Matching is
                // exact and case-sensitive.
                switch (nextName) {
                    case "locationRadius":
                        i = 4;
                        break;
                    case "radius":
                        i = 2;
                        break;
                    case "locationText":
                        i = 3;
                        break;
                    case "centerLocation":
                        i = 0;
                        break;
                    case "context":
                        i = 1;
                        break;
                    default:
                        break;
                }
                // The nested chain checks the indices in turn. For example, the key "locationText"
                // gives i of 3, passes the != 1 and != 2 tests, and is read with nextString.
                if (i == 0) {
                    if (this.coordinate_adapter == null) {
                        this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
                    }
                    builder.centerLocation(this.coordinate_adapter.read(jsonReader));
                } else if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                // Only an i of -1 reaches here, so unknown keys are skipped
                                // together with their values.
                                jsonReader.skipValue();
                            } else {
                                if (this.distance_adapter == null) {
                                    this.distance_adapter = this.gson.getAdapter(Distance.class);
                                }
                                builder.locationRadius(this.distance_adapter.read(jsonReader));
                            }
                        } else {
                            builder.locationText(jsonReader.nextString());
                        }
                    } else {
                        // nextDouble also parses a quoted number such as "25"; other text throws a
                        // NumberFormatException.
                        builder.radius(jsonReader.nextDouble());
                    }
                } else {
                    if (this.locationFilterContext_adapter == null) {
                        this.locationFilterContext_adapter = this.gson.getAdapter(LocationFilterContext.class);
                    }
                    LocationFilterContext locationFilterContext = this.locationFilterContext_adapter.read(jsonReader);
                    // A null from the enum adapter leaves the builder's context untouched rather
                    // than setting it to null.
                    if (locationFilterContext != null) {
                        builder.context(locationFilterContext);
                    }
                }
            }
        }
        jsonReader.endObject();
        // Keys that were missing or null reach build unset, so the builder's defaults apply to
        // them.
        return builder.build();
    }
}
