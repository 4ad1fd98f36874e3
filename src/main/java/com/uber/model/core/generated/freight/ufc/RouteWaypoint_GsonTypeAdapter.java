/*
 * Reads and writes RouteWaypoint as a JSON object with keys facilitySummary and type. write always
 * emits both keys, using null for an absent member, and read walks the object in any key order,
 * passing non-null values to RouteWaypoint.Builder. The facility summary and the union type each
 * go through an adapter fetched from the shared Gson on first use and cached in a volatile field.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class RouteWaypoint_GsonTypeAdapter extends TypeAdapter<RouteWaypoint> {
    private final Gson gson;
    private volatile TypeAdapter<LaneFacilitySummary> laneFacilitySummary_adapter;
    private volatile TypeAdapter<RouteWaypointUnionType> routeWaypointUnionType_adapter;

    public RouteWaypoint_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RouteWaypoint routeWaypoint) throws IOException {
        if (routeWaypoint == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("facilitySummary");
        if (routeWaypoint.facilitySummary() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.laneFacilitySummary_adapter == null) {
                this.laneFacilitySummary_adapter = this.gson.getAdapter(LaneFacilitySummary.class);
            }
            this.laneFacilitySummary_adapter.write(jsonWriter, routeWaypoint.facilitySummary());
        }
        jsonWriter.name("type");
        if (routeWaypoint.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.routeWaypointUnionType_adapter == null) {
                this.routeWaypointUnionType_adapter = this.gson.getAdapter(RouteWaypointUnionType.class);
            }
            this.routeWaypointUnionType_adapter.write(jsonWriter, routeWaypoint.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public RouteWaypoint read(JsonReader jsonReader) throws IOException {
        RouteWaypoint.Builder builder = RouteWaypoint.builder();
        JsonToken peek = jsonReader.peek();
        // Peeking first lets a top-level null be consumed and returned as null instead of failing
        // at beginObject.
        if (peek == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c stays at 65535, matched by no branch, unless a name passes both its hash check
                // and equals. Example: "type" takes the outer else, equals succeeds and c becomes
                // 1; "notes" passes neither test and its value is skipped. A different name that
                // shares a hash fails equals and is skipped too.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != 3575610) {
                    if (hashCode == 109618051 && nextName.equals("facilitySummary")) {
                        c = 0;
                    }
                } else if (nextName.equals("type")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.laneFacilitySummary_adapter == null) {
                        this.laneFacilitySummary_adapter = this.gson.getAdapter(LaneFacilitySummary.class);
                    }
                    builder.facilitySummary(this.laneFacilitySummary_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.routeWaypointUnionType_adapter == null) {
                        this.routeWaypointUnionType_adapter = this.gson.getAdapter(RouteWaypointUnionType.class);
                    }
                    RouteWaypointUnionType read = this.routeWaypointUnionType_adapter.read(jsonReader);
                    // type is set only for a non-null result, so the builder keeps its own value
                    // otherwise.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
