/*
 * Converts DeliveryRatingTaskData to and from a JSON object with two nested values: waypointUUID,
 * a WaypointUuid, and ratingEntity, a RatingEntity. Each value has its own adapter field, fetched
 * from Gson the first time write or read needs it and then reused by both. write emits both keys
 * in a fixed order, with JSON null for absent values. read accepts either order, skips nulls and
 * unknown names, and builds the object through its builder.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(value=1)
final class DeliveryRatingTaskData_GsonTypeAdapter
extends TypeAdapter<DeliveryRatingTaskData> {
    /**
     * Both adapter caches are volatile so that an adapter stored by one thread is seen by others
     * using this instance.
     */
    private volatile TypeAdapter<RatingEntity> ratingEntity_adapter;
    private volatile TypeAdapter<WaypointUuid> waypointUuid_adapter;
    private final Gson gson;

    public DeliveryRatingTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryRatingTaskData deliveryRatingTaskData) throws IOException {
        if (deliveryRatingTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The JSON key is spelled "waypointUUID" with UUID in capitals, and read matches exactly
        // that spelling.
        jsonWriter.name("waypointUUID");
        if (deliveryRatingTaskData.waypointUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.waypointUuid_adapter == null) {
                this.waypointUuid_adapter = this.gson.getAdapter(WaypointUuid.class);
            }
            // The waypoint's JSON form comes from whatever adapter Gson supplies for WaypointUuid.
            this.waypointUuid_adapter.write(jsonWriter, deliveryRatingTaskData.waypointUUID());
        }
        jsonWriter.name("ratingEntity");
        if (deliveryRatingTaskData.ratingEntity() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.ratingEntity_adapter == null) {
                this.ratingEntity_adapter = this.gson.getAdapter(RatingEntity.class);
            }
            this.ratingEntity_adapter.write(jsonWriter, deliveryRatingTaskData.ratingEntity());
        }
        jsonWriter.endObject();
    }

    @Override
    public DeliveryRatingTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DeliveryRatingTaskData.Builder builder = DeliveryRatingTaskData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed and skipped, so the matching setter is not called and no
            // adapter is fetched for it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // The cases are ordered by hash rather than by index: ratingEntity appears first but
            // is index 1, matching its place as the second key written.
            switch (name.hashCode()) {
                case -1065216032: {
                    if (!name.equals("ratingEntity")) break;
                    fieldIndex = 1;
                    break;
                }
                case -768406724: {
                    if (!name.equals("waypointUUID")) break;
                    // As the last case, this one ends the switch without needing a break.
                    fieldIndex = 0;
                }
            }
            switch (fieldIndex) {
                case 0: {
                    if (this.waypointUuid_adapter == null) {
                        this.waypointUuid_adapter = this.gson.getAdapter(WaypointUuid.class);
                    }
                    builder.waypointUUID(this.waypointUuid_adapter.read(jsonReader));
                    break;
                }
                case 1: {
                    if (this.ratingEntity_adapter == null) {
                        this.ratingEntity_adapter = this.gson.getAdapter(RatingEntity.class);
                    }
                    // The RatingEntity adapter reads the whole nested value, leaving the reader
                    // positioned at the next key.
                    builder.ratingEntity(this.ratingEntity_adapter.read(jsonReader));
                    break;
                }
                default: {
                    // Unmatched names, including case variants of the two keys, have their whole
                    // value consumed.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
