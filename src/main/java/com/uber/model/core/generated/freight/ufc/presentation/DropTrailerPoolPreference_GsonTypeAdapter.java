/*
 * Converts a drop trailer pool preference, a lane waypoint UUID plus a committed trailer pool
 * size, to and from a JSON object. write emits both keys in a fixed order and writes null for an
 * absent UUID. read takes keys in any order into a builder, drops null values and skips unknown
 * keys. The UUID adapter is fetched from the shared Gson on first use and cached in a volatile
 * field.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class DropTrailerPoolPreference_GsonTypeAdapter extends TypeAdapter<DropTrailerPoolPreference> {
    private final Gson gson;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public DropTrailerPoolPreference_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DropTrailerPoolPreference dropTrailerPoolPreference) throws IOException {
        // A null preference is written as a bare JSON null.
        if (dropTrailerPoolPreference == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("laneWaypointUUID");
        if (dropTrailerPoolPreference.laneWaypointUUID() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<UUID> typeAdapter = this.uUID_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(UUID.class);
                this.uUID_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, dropTrailerPoolPreference.laneWaypointUUID());
        }
        jsonWriter.name("committedTrailerPoolSize");
        jsonWriter.value(dropTrailerPoolPreference.committedTrailerPoolSize());
        jsonWriter.endObject();
    }

    @Override
    public DropTrailerPoolPreference read(JsonReader jsonReader) throws IOException {
        DropTrailerPoolPreference.Builder builder = DropTrailerPoolPreference.builder();
        // Consumes a top-level JSON null and returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and not passed on, so that field keeps the builder's
            // default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // Each hash check only narrows the key and equals confirms it; a name that matches
                // neither keeps the 65535 marker and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != 950628168) {
                    if (hashCode == 1925442932 && nextName.equals("committedTrailerPoolSize")) {
                        c = 1;
                    }
                } else if (nextName.equals("laneWaypointUUID")) {
                    c = 0;
                }
                if (c == 0) {
                    TypeAdapter<UUID> typeAdapter = this.uUID_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(UUID.class);
                        this.uUID_adapter = typeAdapter;
                    }
                    builder.laneWaypointUUID(typeAdapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    // nextInt reads 3 or the string "3" as 3, but throws NumberFormatException for
                    // 3.5 or for a number outside the int range.
                    builder.committedTrailerPoolSize(jsonReader.nextInt());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
