/*
 * Serializes TruckCardGroup as a JSON object with a cards list and a header string, and parses it
 * back through the builder. The ImmutableList<TruckCard> adapter comes from the shared Gson
 * instance on first use and is cached for both directions. write emits cards before header, while
 * read accepts either order and skips any other key.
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
final class TruckCardGroup_GsonTypeAdapter extends TypeAdapter<TruckCardGroup> {
    /**
     * Null until the first non-null cards list is written or read; volatile so the cached adapter
     * is visible across threads.
     */
    private volatile TypeAdapter<ImmutableList<TruckCard>> truckCardListAdapter;
    private final Gson gson;

    public TruckCardGroup_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TruckCardGroup value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("cards");
        // A null list becomes JSON null, and any other list, empty or not, is written by the
        // delegate.
        if (value.cards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.truckCardListAdapter == null) {
                this.truckCardListAdapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, TruckCard.class));
            }
            this.truckCardListAdapter.write(jsonWriter, value.cards());
        }
        jsonWriter.name("header");
        // header is written even when null, as an explicit JSON null.
        jsonWriter.value(value.header());
        jsonWriter.endObject();
    }

    @Override
    public TruckCardGroup read(JsonReader jsonReader) throws IOException {
        TruckCardGroup.Builder builder = TruckCardGroup.builder();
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
                int hashCode = nextName.hashCode();
                // The hash comparison narrows the key to one candidate and equals confirms it; a
                // name with neither hash, or with a matching hash but different text, keeps i at
                // -1 and is skipped.
                if (hashCode != -1221270899) {
                    if (hashCode == 94431075 && nextName.equals("cards")) {
                        i = 0;
                    }
                } else if (nextName.equals("header")) {
                    i = 1;
                }
                if (i != 0) {
                    if (i != 1) {
                        jsonReader.skipValue();
                    } else {
                        builder.header(jsonReader.nextString());
                    }
                } else {
                    if (this.truckCardListAdapter == null) {
                        this.truckCardListAdapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, TruckCard.class));
                    }
                    // The delegate reads the whole array, element by element, through the
                    // TruckCard adapter it resolved.
                    builder.cards(this.truckCardListAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
