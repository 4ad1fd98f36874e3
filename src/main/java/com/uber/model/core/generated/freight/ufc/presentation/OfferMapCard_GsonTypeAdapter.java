/*
 * Converts OfferMapCard values to and from JSON objects with a single mapCards key that holds a
 * list of MapCard. write emits mapCards, as JSON null when the list is absent. read fills the
 * builder from that key and skips every other key. The list adapter is built from a parameterized
 * ImmutableList<MapCard> type, fetched from the shared Gson on first use and reused by both
 * methods.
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

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class OfferMapCard_GsonTypeAdapter extends TypeAdapter<OfferMapCard> {
    private volatile TypeAdapter<ImmutableList<MapCard>> mapCards_immutableList_adapter;
    private final Gson gson;

    public OfferMapCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OfferMapCard offerMapCard) throws IOException {
        // A null card becomes a bare JSON null, and read turns that back into null.
        if (offerMapCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("mapCards");
        if (offerMapCard.mapCards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.mapCards_immutableList_adapter == null) {
                // The cast is needed because getAdapter with a runtime TypeToken returns an
                // adapter with a wildcard type.
                this.mapCards_immutableList_adapter = (TypeAdapter<ImmutableList<MapCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, MapCard.class));
            }
            this.mapCards_immutableList_adapter.write(jsonWriter, offerMapCard.mapCards());
        }
        jsonWriter.endObject();
    }

    @Override
    public OfferMapCard read(JsonReader jsonReader) throws IOException {
        OfferMapCard.Builder builder = OfferMapCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null mapCards value is consumed and never passed to the builder, so the builder
            // keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char fieldIndex = 65535;
                // The hash test is a quick filter, and equals confirms the name; any other key
                // keeps the no-match value 65535 and is skipped.
                if (nextName.hashCode() == 152652647 && nextName.equals("mapCards")) {
                    fieldIndex = 0;
                }
                if (fieldIndex != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.mapCards_immutableList_adapter == null) {
                        this.mapCards_immutableList_adapter = (TypeAdapter<ImmutableList<MapCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, MapCard.class));
                    }
                    builder.mapCards(this.mapCards_immutableList_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // build runs once, after the closing brace has been consumed.
        return builder.build();
    }
}
