/*
 * Converts RouteInfo to and from a JSON object whose only key, routeWaypoints, holds an array of
 * waypoints. The list is handled by an ImmutableList<RouteWaypoint> adapter obtained from the
 * shared Gson on first use and kept for later calls. read builds the result through
 * RouteInfo.Builder, ignoring unknown keys and null values.
 */
package com.uber.model.core.generated.freight.ufc;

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
final class RouteInfo_GsonTypeAdapter extends TypeAdapter<RouteInfo> {
    private final Gson gson;
    /**
     * Looked up with TypeToken.getParameterized because the element type must be part of the
     * request; the result is cast, hence the unchecked suppressions.
     */
    private volatile TypeAdapter<ImmutableList<RouteWaypoint>> immutableList__routeWaypoint_adapter;

    public RouteInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RouteInfo routeInfo) throws IOException {
        if (routeInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("routeWaypoints");
        // A null list is written as "routeWaypoints": null; an empty list goes to the list adapter
        // like any other.
        if (routeInfo.routeWaypoints() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__routeWaypoint_adapter == null) {
                this.immutableList__routeWaypoint_adapter = (TypeAdapter<ImmutableList<RouteWaypoint>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RouteWaypoint.class));
            }
            this.immutableList__routeWaypoint_adapter.write(jsonWriter, routeInfo.routeWaypoints());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RouteInfo read(JsonReader jsonReader) throws IOException {
        RouteInfo.Builder builder = RouteInfo.builder();
        JsonToken peek = jsonReader.peek();
        // A top-level null is consumed and yields null rather than an object.
        if (peek == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -500111287 || !nextName.equals("routeWaypoints")) {
                jsonReader.skipValue();
            } else {
                if (this.immutableList__routeWaypoint_adapter == null) {
                    this.immutableList__routeWaypoint_adapter = (TypeAdapter<ImmutableList<RouteWaypoint>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RouteWaypoint.class));
                }
                builder.routeWaypoints(this.immutableList__routeWaypoint_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
