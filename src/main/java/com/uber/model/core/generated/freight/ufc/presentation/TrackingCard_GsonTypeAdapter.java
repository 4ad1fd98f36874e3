/*
 * Serializes a TrackingCard as a JSON object holding two nested values, truckAssignment and
 * trackingInfo. write emits both keys in that order and hands each non-null value to an adapter
 * looked up from the shared Gson on first use. read takes the members in any order, sends each one
 * to its builder setter through the same cached adapters, and builds the card when the object
 * ends. The two volatile adapter fields are shared by both directions.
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
final class TrackingCard_GsonTypeAdapter extends TypeAdapter<TrackingCard> {
    private final Gson gson;
    /**
     * The two adapter fields stay null until their type is first written or read. After that they
     * are reused, and a race between threads at worst repeats the lookup.
     */
    private volatile TypeAdapter<TrackingInfo> trackingInfoAdapter;
    private volatile TypeAdapter<TruckAssignment> truckAssignmentAdapter;

    public TrackingCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TrackingCard trackingCard) throws IOException {
        // A null card becomes a JSON null rather than an empty object.
        if (trackingCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("truckAssignment");
        // A null nested value is written as null without touching its adapter, so an empty card
        // never triggers either lookup.
        if (trackingCard.truckAssignment() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<TruckAssignment> typeAdapter = this.truckAssignmentAdapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(TruckAssignment.class);
                this.truckAssignmentAdapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, trackingCard.truckAssignment());
        }
        jsonWriter.name("trackingInfo");
        if (trackingCard.trackingInfo() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<TrackingInfo> typeAdapter2 = this.trackingInfoAdapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(TrackingInfo.class);
                this.trackingInfoAdapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, trackingCard.trackingInfo());
        }
        jsonWriter.endObject();
    }

    @Override
    public TrackingCard read(JsonReader jsonReader) throws IOException {
        int c;
        TrackingCard.Builder builder = TrackingCard.builder();
        // A top-level JSON null is consumed and returned as null before beginObject is reached.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null member is consumed and leaves the builder field unset, the same as
            // an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // For {"trackingInfo":{…},"truckAssignment":{…}}, trackingInfo gives 1 and is read
                // first, then truckAssignment gives 0. The order of members in the input does not
                // matter.
                switch (nextName) {
                    case "truckAssignment":
                        c = 0;
                        break;
                    case "trackingInfo":
                        c = 1;
                        break;
                    default:
                        c = -1;
                        break;
                }
                if (c == 0) {
                    TypeAdapter<TruckAssignment> typeAdapter = this.truckAssignmentAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(TruckAssignment.class);
                        this.truckAssignmentAdapter = typeAdapter;
                    }
                    // The nested adapter consumes one complete value, so the reader is left
                    // positioned at the next member name.
                    builder.truckAssignment(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    TypeAdapter<TrackingInfo> typeAdapter2 = this.trackingInfoAdapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(TrackingInfo.class);
                        this.trackingInfoAdapter = typeAdapter2;
                    }
                    builder.trackingInfo(typeAdapter2.read(jsonReader));
                } else {
                    // An unknown member is skipped along with its entire value.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        // If a key is repeated, the later value replaces the earlier one through a second setter
        // call.
        return builder.build();
    }
}
