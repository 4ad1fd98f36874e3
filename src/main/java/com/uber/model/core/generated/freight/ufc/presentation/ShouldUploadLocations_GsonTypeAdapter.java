/*
 * Converts ShouldUploadLocations to and from a JSON object with the members jobUUID,
 * currentJobBarTitle and currentJobBarMessage. jobUUID goes through the adapter the shared Gson
 * instance supplies for UUID; that adapter is fetched on first use in either direction and then
 * cached. The two strings are handled directly. Reading fills a builder one member at a time, so
 * absent or null members leave that property untouched and unknown members are skipped.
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
final class ShouldUploadLocations_GsonTypeAdapter extends TypeAdapter<ShouldUploadLocations> {
    private final Gson gson;
    /**
     * Volatile, so an adapter cached by one thread is visible to others. Concurrent first calls
     * may each look it up, and the later assignment just replaces the earlier one.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public ShouldUploadLocations_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, ShouldUploadLocations value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // A null jobUUID is written as an explicit JSON null rather than omitted, unless the
        // writer itself is set not to serialize nulls.
        writer.name("jobUUID");
        if (value.jobUUID() == null) {
            writer.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(writer, value.jobUUID());
        }
        writer.name("currentJobBarTitle");
        // JsonWriter.value writes JSON null for a null String, so no separate null branch is
        // needed.
        writer.value(value.currentJobBarTitle());
        writer.name("currentJobBarMessage");
        writer.value(value.currentJobBarMessage());
        writer.endObject();
    }

    @Override
    public ShouldUploadLocations read(JsonReader reader) throws IOException {
        ShouldUploadLocations.Builder builder = ShouldUploadLocations.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String jsonName = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                int index = -1;
                // The hash switch only narrows the choice. The equals check inside each case keeps
                // any other name with a colliding hash code at index -1, where its value is
                // skipped.
                switch (jsonName.hashCode()) {
                    case -1437900552:
                        if (jsonName.equals("jobUUID")) {
                            index = 0;
                        }
                        break;
                    case -1060294231:
                        if (jsonName.equals("currentJobBarTitle")) {
                            index = 1;
                        }
                        break;
                    case 1226669848:
                        if (jsonName.equals("currentJobBarMessage")) {
                            index = 2;
                        }
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.jobUUID(this.uUID_adapter.read(reader));
                        break;
                    case 1:
                        // nextString also accepts a JSON number and returns its text, but throws
                        // IllegalStateException for a boolean, object or array.
                        builder.currentJobBarTitle(reader.nextString());
                        break;
                    case 2:
                        builder.currentJobBarMessage(reader.nextString());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
