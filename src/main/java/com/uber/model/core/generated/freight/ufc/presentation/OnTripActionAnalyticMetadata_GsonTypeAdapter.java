/*
 * Converts OnTripActionAnalyticMetadata to and from a JSON object with six members: a waypoint
 * UUID, a list of waypoint task types, a waypoint number, an action title, and original
 * appointment start and end times. The UUID, list and time values go to adapters obtained lazily
 * from the shared Gson and cached in volatile fields. The number and title go directly through the
 * stream. Both appointment times share one UnixTimeSeconds adapter, so whichever of write or read
 * handles a time first fills the cache for both. Reading accepts members in any order, leaves
 * JSON-null members unset and skips unknown names.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.data.schemas.time.UnixTimeSeconds;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class OnTripActionAnalyticMetadata_GsonTypeAdapter extends TypeAdapter<OnTripActionAnalyticMetadata> {
    /**
     * The list adapter is looked up by the parameterized type
     * ImmutableList<ActionWaypointTaskType>, because a lookup by ImmutableList.class alone would
     * carry no element type.
     */
    private volatile TypeAdapter<ImmutableList<ActionWaypointTaskType>> immutableList__actionWaypointTaskType_adapter;
    private final Gson gson;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private volatile TypeAdapter<UnixTimeSeconds> unixTimeSeconds_adapter;

    public OnTripActionAnalyticMetadata_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OnTripActionAnalyticMetadata onTripActionAnalyticMetadata) throws IOException {
        if (onTripActionAnalyticMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("waypointUUID");
        if (onTripActionAnalyticMetadata.waypointUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, onTripActionAnalyticMetadata.waypointUUID());
        }
        jsonWriter.name("waypointTaskTypes");
        if (onTripActionAnalyticMetadata.waypointTaskTypes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__actionWaypointTaskType_adapter == null) {
                this.immutableList__actionWaypointTaskType_adapter = (TypeAdapter<ImmutableList<ActionWaypointTaskType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ActionWaypointTaskType.class));
            }
            this.immutableList__actionWaypointTaskType_adapter.write(jsonWriter, onTripActionAnalyticMetadata.waypointTaskTypes());
        }
        jsonWriter.name("waypointNum");
        jsonWriter.value(onTripActionAnalyticMetadata.waypointNum());
        jsonWriter.name("actionTitle");
        // value(String) writes a JSON null for a null title, so actionTitle needs no explicit null
        // branch.
        jsonWriter.value(onTripActionAnalyticMetadata.actionTitle());
        jsonWriter.name("originalApptStartTime");
        if (onTripActionAnalyticMetadata.originalApptStartTime() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.unixTimeSeconds_adapter == null) {
                this.unixTimeSeconds_adapter = this.gson.getAdapter(UnixTimeSeconds.class);
            }
            this.unixTimeSeconds_adapter.write(jsonWriter, onTripActionAnalyticMetadata.originalApptStartTime());
        }
        jsonWriter.name("originalApptEndTime");
        if (onTripActionAnalyticMetadata.originalApptEndTime() == null) {
            jsonWriter.nullValue();
        } else {
            // The null check is repeated because the end time may be the first time value written,
            // as happens when the start time is null.
            if (this.unixTimeSeconds_adapter == null) {
                this.unixTimeSeconds_adapter = this.gson.getAdapter(UnixTimeSeconds.class);
            }
            this.unixTimeSeconds_adapter.write(jsonWriter, onTripActionAnalyticMetadata.originalApptEndTime());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OnTripActionAnalyticMetadata read(JsonReader jsonReader) throws IOException {
        OnTripActionAnalyticMetadata.Builder builder = OnTripActionAnalyticMetadata.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null is consumed before dispatch, so for example a null waypointNum never
            // reaches nextInt and stays unset in the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 lies outside the case numbers 0 to 5. The case labels are listed out of
                // order, but each assigns the number its branch below expects; for example
                // "originalApptEndTime" gives 5 and lands in the final else.
                char c = 65535;
                switch (nextName) {
                    case "originalApptEndTime":
                        c = 5;
                        break;
                    case "waypointUUID":
                        c = 0;
                        break;
                    case "waypointNum":
                        c = 2;
                        break;
                    case "waypointTaskTypes":
                        c = 1;
                        break;
                    case "originalApptStartTime":
                        c = 4;
                        break;
                    case "actionTitle":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.waypointUUID(this.uUID_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.immutableList__actionWaypointTaskType_adapter == null) {
                        this.immutableList__actionWaypointTaskType_adapter = (TypeAdapter<ImmutableList<ActionWaypointTaskType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ActionWaypointTaskType.class));
                    }
                    builder.waypointTaskTypes(this.immutableList__actionWaypointTaskType_adapter.read(jsonReader));
                } else if (c == 2) {
                    // nextInt accepts a JSON number or a numeric string, so "7" returns 7. A
                    // fractional value such as 7.5, or a value beyond int range, throws
                    // NumberFormatException.
                    builder.waypointNum(jsonReader.nextInt());
                } else if (c == 3) {
                    // nextString turns a numeric title such as 12 into "12", but an object, array
                    // or boolean throws IllegalStateException.
                    builder.actionTitle(jsonReader.nextString());
                } else if (c == 4) {
                    if (this.unixTimeSeconds_adapter == null) {
                        this.unixTimeSeconds_adapter = this.gson.getAdapter(UnixTimeSeconds.class);
                    }
                    builder.originalApptStartTime(this.unixTimeSeconds_adapter.read(jsonReader));
                } else if (c != 5) {
                    jsonReader.skipValue();
                } else {
                    // This is the same shared adapter as the start time. The check is repeated
                    // because the end time may be the first time value read.
                    if (this.unixTimeSeconds_adapter == null) {
                        this.unixTimeSeconds_adapter = this.gson.getAdapter(UnixTimeSeconds.class);
                    }
                    builder.originalApptEndTime(this.unixTimeSeconds_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
