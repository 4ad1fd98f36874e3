/*
 * Serialises WaypointDetails as a JSON object with five keys: two UUIDs, a list of cards, a title
 * string and a nested action. Writing emits all five keys in a fixed order with JSON null for
 * missing values. Reading maps each known key to a slot number and then to a builder setter.
 * Nested adapters come lazily from the shared Gson instance and are cached in fields for both
 * directions. The action member is delegated to whatever adapter gson supplies for
 * WaypointDetailsAction.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class WaypointDetails_GsonTypeAdapter extends TypeAdapter<WaypointDetails> {
    /**
     * The list adapter is requested through a parameterized type token, so gson resolves an
     * adapter for ImmutableList of WaypointDetailCard instead of a raw list.
     */
    private volatile TypeAdapter<ImmutableList<WaypointDetailCard>> immutableList__waypointDetailCard_adapter;
    private final Gson gson;
    /**
     * One UUID adapter serves both waypointUUID and businessFacilityUUID, so whichever is seen
     * first populates it for the other.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private volatile TypeAdapter<WaypointDetailsAction> waypointDetailsAction_adapter;

    public WaypointDetails_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, WaypointDetails waypointDetails) throws IOException {
        if (waypointDetails == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("waypointUUID");
        if (waypointDetails.waypointUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, waypointDetails.waypointUUID());
        }
        jsonWriter.name("cards");
        if (waypointDetails.cards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__waypointDetailCard_adapter == null) {
                // TypeToken.getParameterized yields a wildcard-typed token, so the adapter it
                // returns must be cast back to the list type; this unchecked cast is why both
                // methods suppress the warning.
                this.immutableList__waypointDetailCard_adapter = (TypeAdapter<ImmutableList<WaypointDetailCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, WaypointDetailCard.class));
            }
            this.immutableList__waypointDetailCard_adapter.write(jsonWriter, waypointDetails.cards());
        }
        jsonWriter.name("businessFacilityUUID");
        if (waypointDetails.businessFacilityUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, waypointDetails.businessFacilityUUID());
        }
        jsonWriter.name("title");
        // The title goes straight to JsonWriter.value(String), which writes a JSON null for a null
        // string, so no separate null branch is needed.
        jsonWriter.value(waypointDetails.title());
        jsonWriter.name("action");
        if (waypointDetails.action() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.waypointDetailsAction_adapter == null) {
                this.waypointDetailsAction_adapter = this.gson.getAdapter(WaypointDetailsAction.class);
            }
            this.waypointDetailsAction_adapter.write(jsonWriter, waypointDetails.action());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public WaypointDetails read(JsonReader jsonReader) throws IOException {
        WaypointDetails.Builder builder = WaypointDetails.builder();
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
                // The first switch turns the key into a slot: 0 waypointUUID, 1 cards, 2
                // businessFacilityUUID, 3 title, 4 action, and -1 for anything else. The second
                // switch acts on the slot. For example, "title" maps to 3 and is read with
                // nextString, while an unknown key stays at -1 and is skipped.
                int i = -1;
                switch (nextName) {
                    case "action":
                        i = 4;
                        break;
                    case "waypointUUID":
                        i = 0;
                        break;
                    case "cards":
                        i = 1;
                        break;
                    case "title":
                        i = 3;
                        break;
                    case "businessFacilityUUID":
                        i = 2;
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.waypointUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.immutableList__waypointDetailCard_adapter == null) {
                            this.immutableList__waypointDetailCard_adapter = (TypeAdapter<ImmutableList<WaypointDetailCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, WaypointDetailCard.class));
                        }
                        builder.cards(this.immutableList__waypointDetailCard_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.businessFacilityUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case 3:
                        // The title is taken as a plain string token rather than through an
                        // adapter.
                        builder.title(jsonReader.nextString());
                        break;
                    case 4:
                        if (this.waypointDetailsAction_adapter == null) {
                            this.waypointDetailsAction_adapter = this.gson.getAdapter(WaypointDetailsAction.class);
                        }
                        builder.action(this.waypointDetailsAction_adapter.read(jsonReader));
                        break;
                    default:
                        // Slot -1 reaches here for unrecognised keys, and their whole value is
                        // discarded.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
