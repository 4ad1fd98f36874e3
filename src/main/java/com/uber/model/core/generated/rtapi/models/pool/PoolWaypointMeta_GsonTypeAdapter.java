/*
 * Converts a PoolWaypointMeta to and from JSON: a list of capacity options, handled as a whole by
 * an adapter obtained from gson through a parameterized type token, plus three string properties.
 * That list adapter is fetched on first use by write or read and kept in a volatile field. Each
 * list element goes through whatever adapter gson provides for PoolCapacityOption. read maps each
 * key to a code, dispatches on it, and leaves null-valued or unknown keys out of the builder.
 */
package com.uber.model.core.generated.rtapi.models.pool;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PoolWaypointMeta_GsonTypeAdapter extends TypeAdapter<PoolWaypointMeta> {
    /**
     * Adapter for the whole capacityOptions value, keyed on ImmutableList and PoolCapacityOption. It is
     * fetched once and reused by write and read.
     */
    private volatile TypeAdapter<ImmutableList<PoolCapacityOption>> immutableList__poolCapacityOption_adapter;
    private final Gson gson;

    public PoolWaypointMeta_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PoolWaypointMeta poolWaypointMeta) throws IOException {
        if (poolWaypointMeta == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("capacityOptions");
        // A null list goes through nullValue without fetching the list adapter. An empty list is
        // not null, so it goes through the adapter.
        if (poolWaypointMeta.capacityOptions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__poolCapacityOption_adapter == null) {
                // TypeToken.getParameterized builds the ImmutableList-of-PoolCapacityOption type
                // at runtime. gson.getAdapter returns a wildcard-typed adapter for it, and the raw
                // cast is what lets that adapter be stored in the typed field.
                this.immutableList__poolCapacityOption_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PoolCapacityOption.class));
            }
            this.immutableList__poolCapacityOption_adapter.write(jsonWriter, poolWaypointMeta.capacityOptions());
        }
        // The scalar strings are written after the list, but read matches by name, so key order in
        // the input does not matter.
        jsonWriter.name("riderCapacityOptionId");
        jsonWriter.value(poolWaypointMeta.riderCapacityOptionId());
        jsonWriter.name("walkingTitle");
        jsonWriter.value(poolWaypointMeta.walkingTitle());
        jsonWriter.name("walkingSubtitle");
        jsonWriter.value(poolWaypointMeta.walkingSubtitle());
        jsonWriter.endObject();
    }

    @Override
    public PoolWaypointMeta read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PoolWaypointMeta.Builder builder = PoolWaypointMeta.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is assigned by no case, so any unrecognised name keeps it and ends at
                // skipValue.
                char c = 65535;
                switch (nextName) {
                    case "riderCapacityOptionId":
                        c = 1;
                        break;
                    case "capacityOptions":
                        c = 0;
                        break;
                    case "walkingTitle":
                        c = 2;
                        break;
                    case "walkingSubtitle":
                        c = 3;
                        break;
                    default:
                        break;
                }
                // Code 0 hands the reader to the list adapter, which consumes the whole
                // capacityOptions value before the loop continues with the next name.
                if (c == 0) {
                    if (this.immutableList__poolCapacityOption_adapter == null) {
                        this.immutableList__poolCapacityOption_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PoolCapacityOption.class));
                    }
                    builder.capacityOptions(this.immutableList__poolCapacityOption_adapter.read(jsonReader));
                } else if (c == 1) {
                    // nextString also accepts a JSON number and returns its text, so an id sent as
                    // 12 is stored as "12".
                    builder.riderCapacityOptionId(jsonReader.nextString());
                } else if (c == 2) {
                    builder.walkingTitle(jsonReader.nextString());
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    builder.walkingSubtitle(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
