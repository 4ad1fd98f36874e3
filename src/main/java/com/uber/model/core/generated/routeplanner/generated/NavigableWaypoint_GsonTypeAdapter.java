/*
 * Serializes a NavigableWaypoint as an object holding two nested values, waypoint and
 * navigationParams. Each nested value is handed to the adapter that the shared Gson instance
 * supplies for its type. Both delegate adapters are fetched lazily on first use and cached, so
 * later reads and writes reuse them. Null nested values are written as JSON null and, when
 * reading, leave the matching setter uncalled. Unknown names are skipped.
 */
package com.uber.model.core.generated.routeplanner.generated;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.guidance.model.generated.NavigationParams;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class NavigableWaypoint_GsonTypeAdapter extends TypeAdapter<NavigableWaypoint> {
    /**
     * Each of these stays null until write or read first needs it. volatile makes an adapter
     * stored by one thread visible to others; a race only causes a repeated lookup.
     */
    private volatile TypeAdapter<NavigationParams> navigationParams_adapter;
    private volatile TypeAdapter<Waypoint> waypoint_adapter;
    /**
     * The source of both nested adapters; this class only looks them up from it.
     */
    private final Gson gson;

    public NavigableWaypoint_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, NavigableWaypoint navigableWaypoint) throws IOException {
        if (navigableWaypoint == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("waypoint");
        // A null waypoint is written as null after its name. With null serialization turned off,
        // Gson's writer drops both the name and the value.
        if (navigableWaypoint.waypoint() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.waypoint_adapter == null) {
                this.waypoint_adapter = this.gson.getAdapter(Waypoint.class);
            }
            // The delegate writes into the same writer, so the waypoint object appears inline as
            // the value of "waypoint".
            this.waypoint_adapter.write(jsonWriter, navigableWaypoint.waypoint());
        }
        jsonWriter.name("navigationParams");
        if (navigableWaypoint.navigationParams() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.navigationParams_adapter == null) {
                this.navigationParams_adapter = this.gson.getAdapter(NavigationParams.class);
            }
            this.navigationParams_adapter.write(jsonWriter, navigableWaypoint.navigationParams());
        }
        jsonWriter.endObject();
    }

    @Override // nx.TypeAdapter
    public NavigableWaypoint read(JsonReader jsonReader) throws IOException {
        NavigableWaypoint.Builder builder = NavigableWaypoint.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String strNextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The hash narrows the name to one candidate and equals confirms it, so only the
                // exact names "waypoint" and "navigationParams" reach a delegate; every other name
                // is skipped.
                int iHashCode = strNextName.hashCode();
                if (iHashCode != 700516353) {
                    if (iHashCode != 1088622778 || !strNextName.equals("navigationParams")) {
                        jsonReader.skipValue();
                    } else {
                        if (this.navigationParams_adapter == null) {
                            this.navigationParams_adapter = this.gson.getAdapter(NavigationParams.class);
                        }
                        // The delegate consumes the entire nested value, leaving the reader at the
                        // next member name or the end of the object.
                        builder.navigationParams(this.navigationParams_adapter.read(jsonReader));
                    }
                } else if (!strNextName.equals("waypoint")) {
                    jsonReader.skipValue();
                } else {
                    if (this.waypoint_adapter == null) {
                        this.waypoint_adapter = this.gson.getAdapter(Waypoint.class);
                    }
                    builder.waypoint(this.waypoint_adapter.read(jsonReader));
                }
            }
        }
        // All members have been read, nulled or skipped by now, which endObject requires.
        jsonReader.endObject();
        return builder.build();
    }
}
