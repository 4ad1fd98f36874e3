/*
 * Maps a Waypoint to a four-member JSON object (a string id plus latitude, longitude and heading
 * as numbers) and back through Waypoint.Builder. Reading turns a top-level null into null and
 * leaves null members unset. Unknown names are skipped, so only the four known keys ever reach the
 * builder.
 */
package com.uber.model.core.generated.routeplanner.generated;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class Waypoint_GsonTypeAdapter extends TypeAdapter<Waypoint> {
    private final Gson gson;

    public Waypoint_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, Waypoint waypoint) throws IOException {
        // A null waypoint is written as JSON null rather than as an empty object.
        if (waypoint == null) {
            jsonWriter.nullValue();
            return;
        }
        // Each name here must equal a case label in read, or that member would be skipped when the
        // output is read back.
        jsonWriter.beginObject();
        jsonWriter.name("waypointUuid");
        jsonWriter.value(waypoint.waypointUuid());
        jsonWriter.name("latitude");
        jsonWriter.value(waypoint.latitude());
        jsonWriter.name("longitude");
        jsonWriter.value(waypoint.longitude());
        jsonWriter.name("headingDegrees");
        jsonWriter.value(waypoint.headingDegrees());
        jsonWriter.endObject();
    }

    @Override // nx.TypeAdapter
    public Waypoint read(JsonReader jsonReader) throws IOException {
        Waypoint.Builder builder = Waypoint.builder();
        // Consuming the null before beginObject avoids an exception on a null token and yields a
        // null Waypoint.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String strNextName = jsonReader.nextName();
            // Null members are consumed here so that nextString and nextDouble never see a null
            // token; the setter is not called.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (strNextName) {
                    case "waypointUuid":
                        builder.waypointUuid(jsonReader.nextString());
                        break;
                    case "latitude":
                        builder.latitude(jsonReader.nextDouble());
                        break;
                    case "longitude":
                        builder.longitude(jsonReader.nextDouble());
                        break;
                    case "headingDegrees":
                        // nextDouble also parses a quoted number, so "90.5" gives 90.5, while
                        // "abc" throws NumberFormatException.
                        builder.headingDegrees(jsonReader.nextDouble());
                        break;
                    default:
                        // Unknown members, including nested objects or arrays, are skipped whole
                        // so the loop resumes at the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Closing the object leaves the reader just past this waypoint for any enclosing adapter.
        jsonReader.endObject();
        return builder.build();
    }
}
