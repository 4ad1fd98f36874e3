/*
 * Reads and writes WaypointMapCard as a JSON object holding a waypointCoordinate and a
 * businessFacilityCoordinates member. Each member is delegated to an adapter fetched lazily from
 * the shared Gson instance. Write always emits both keys, with null where a member is absent. Read
 * selects the member by key, ignores nulls and unknown keys, and builds the result through
 * WaypointMapCard.builder().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.Coordinate;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class WaypointMapCard_GsonTypeAdapter extends TypeAdapter<WaypointMapCard> {
    private volatile TypeAdapter<BusinessFacilityCoordinates> businessFacilityCoordinates_adapter;
    private volatile TypeAdapter<Coordinate> coordinate_adapter;
    private final Gson gson;

    public WaypointMapCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, WaypointMapCard waypointMapCard) throws IOException {
        if (waypointMapCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("waypointCoordinate");
        if (waypointMapCard.waypointCoordinate() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.coordinate_adapter == null) {
                this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
            }
            this.coordinate_adapter.write(jsonWriter, waypointMapCard.waypointCoordinate());
        }
        jsonWriter.name("businessFacilityCoordinates");
        if (waypointMapCard.businessFacilityCoordinates() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.businessFacilityCoordinates_adapter == null) {
                this.businessFacilityCoordinates_adapter = this.gson.getAdapter(BusinessFacilityCoordinates.class);
            }
            this.businessFacilityCoordinates_adapter.write(jsonWriter, waypointMapCard.businessFacilityCoordinates());
        }
        jsonWriter.endObject();
    }

    @Override
    public WaypointMapCard read(JsonReader jsonReader) throws IOException {
        WaypointMapCard.Builder builder = WaypointMapCard.builder();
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
                // The key's hash is compared first and equals then confirms the match, so a
                // different key with a colliding hash still stays at -1. For example,
                // "waypointCoordinate" passes the hash test, matches by equals and gets slot 0;
                // any other string keeps -1 and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -1234473096) {
                    if (hashCode == -374797223 && nextName.equals("waypointCoordinate")) {
                        i = 0;
                    }
                } else if (nextName.equals("businessFacilityCoordinates")) {
                    i = 1;
                }
                switch (i) {
                    case 0:
                        if (this.coordinate_adapter == null) {
                            this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
                        }
                        builder.waypointCoordinate(this.coordinate_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.businessFacilityCoordinates_adapter == null) {
                            this.businessFacilityCoordinates_adapter = this.gson.getAdapter(BusinessFacilityCoordinates.class);
                        }
                        builder.businessFacilityCoordinates(this.businessFacilityCoordinates_adapter.read(jsonReader));
                        break;
                    default:
                        // Keys that matched neither member have their value skipped whole, so
                        // extra fields in the input are tolerated.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // The closing brace is required after all members are consumed; malformed or truncated
        // input throws here instead of yielding a card.
        jsonReader.endObject();
        return builder.build();
    }
}
