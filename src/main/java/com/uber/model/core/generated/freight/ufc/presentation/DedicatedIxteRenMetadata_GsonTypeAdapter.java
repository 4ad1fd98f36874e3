/*
 * Converts DedicatedIxteRenMetadata to and from a JSON object with two string fields and one list
 * of strings. write emits every key in a fixed order and writes JSON null for absent values. read
 * walks the object's members in whatever order they arrive, passes each recognised one to a
 * builder and skips the rest. Both methods share one list adapter, fetched lazily from the Gson
 * instance given to the constructor.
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

/**
 * Maps DedicatedIxteRenMetadata to a JSON object with "sourceLocation", "destinationLocation" and
 * "waypointTaskTypes". The last of these is a list of strings.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DedicatedIxteRenMetadata_GsonTypeAdapter
        extends TypeAdapter<DedicatedIxteRenMetadata> {

    private final Gson gson;
    /**
     * Stays null until the first non-null list is written or read, then both methods reuse it. The
     * raw cast is needed because a parameterized TypeToken yields a TypeAdapter<?> from
     * getAdapter.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;

    public DedicatedIxteRenMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DedicatedIxteRenMetadata dedicatedIxteRenMetadata)
            throws IOException {
        if (dedicatedIxteRenMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("sourceLocation");
        jsonWriter.value(dedicatedIxteRenMetadata.sourceLocation());
        jsonWriter.name("destinationLocation");
        jsonWriter.value(dedicatedIxteRenMetadata.destinationLocation());
        jsonWriter.name("waypointTaskTypes");
        // A null list writes JSON null without touching the list adapter, so the adapter is
        // fetched only once a real list is seen.
        if (dedicatedIxteRenMetadata.waypointTaskTypes() == null) {
            jsonWriter.nullValue();
        } else {
            if (immutableList__string_adapter == null) {
                immutableList__string_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            immutableList__string_adapter.write(jsonWriter, dedicatedIxteRenMetadata.waypointTaskTypes());
        }
        jsonWriter.endObject();
    }

    @Override
    public DedicatedIxteRenMetadata read(JsonReader jsonReader)
            throws IOException {
        DedicatedIxteRenMetadata.Builder builder = DedicatedIxteRenMetadata.builder();
        // A top-level JSON null yields null rather than an empty object. nextNull consumes the
        // token so the reader stays in position for the caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A member whose value is null is consumed and leaves that builder field unset, so
            // {"sourceLocation": null} reads the same as an object without that key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is a no-match marker: it survives when no case below matches, and the
                // second switch then sends the value to skipValue.
                char c = 65535;
                // Each hash case is confirmed by equals on its key, so a different name with the
                // same hash code still leaves c at 65535. For example, "sourceLocation" sets c to
                // 0 and is read with nextString.
                switch (nextName.hashCode()) {
                    case 537534704:
                        if (nextName.equals("sourceLocation")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 13854451:
                        if (nextName.equals("waypointTaskTypes")) {
                            c = 2;
                            break;
                        }
                        break;
                    case 1126848995:
                        if (nextName.equals("destinationLocation")) {
                            c = 1;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        // nextString also accepts a JSON number and returns its text, while an
                        // object or array here throws.
                        builder.sourceLocation(jsonReader.nextString());
                        break;
                    case 1:
                        builder.destinationLocation(jsonReader.nextString());
                        break;
                    case 2:
                        if (immutableList__string_adapter == null) {
                            immutableList__string_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                        }
                        builder.waypointTaskTypes(immutableList__string_adapter.read(jsonReader));
                        break;
                    default:
                        // Unknown keys are skipped whole, nested objects and arrays included, so
                        // extra fields in the payload do not stop the read.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

}
