/*
 * Converts MapCard, whose only member is a coordinates list of WaypointCoordinate, to and from
 * JSON. The list is handled by an ImmutableList<WaypointCoordinate> adapter built from a
 * parameterized TypeToken. That adapter is fetched from Gson the first time it is needed and
 * cached for both directions. write always emits the coordinates key, as null when the list is
 * absent. read fills a MapCard.Builder and skips every other member.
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
final class MapCard_GsonTypeAdapter extends TypeAdapter<MapCard> {
    /**
     * Volatile cache for the list adapter; it stays null until the first non-null coordinates
     * value is written or read.
     */
    private volatile TypeAdapter<ImmutableList<WaypointCoordinate>> immutableList__waypointCoordinate_adapter;
    private final Gson gson;

    public MapCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MapCard object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("coordinates");
        if (object.coordinates() == null) {
            jsonWriter.nullValue();
        } else {
            if (immutableList__waypointCoordinate_adapter == null) {
                // Gson returns TypeAdapter<?> for a type built at runtime, so the cast is
                // unchecked, which the method annotation suppresses.
                immutableList__waypointCoordinate_adapter = (TypeAdapter<ImmutableList<WaypointCoordinate>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, WaypointCoordinate.class));
            }
            immutableList__waypointCoordinate_adapter.write(jsonWriter, object.coordinates());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MapCard read(JsonReader jsonReader) throws IOException {
        MapCard.Builder builder = MapCard.builder();
        JsonToken peek = jsonReader.peek();
        // A JSON null in place of the object is consumed and returns null.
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
                char c = 65535;
                // With a single known name, a hash test followed by equals() does the matching.
                // Any other name, including one whose hash collides but whose text differs, keeps
                // c at 65535 and is skipped.
                if (nextName.hashCode() == 1871919611 && nextName.equals("coordinates")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    if (immutableList__waypointCoordinate_adapter == null) {
                        immutableList__waypointCoordinate_adapter = (TypeAdapter<ImmutableList<WaypointCoordinate>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, WaypointCoordinate.class));
                    }
                    // The list adapter consumes the entire array, elements included, before the
                    // loop reads the next name.
                    builder.coordinates(immutableList__waypointCoordinate_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
