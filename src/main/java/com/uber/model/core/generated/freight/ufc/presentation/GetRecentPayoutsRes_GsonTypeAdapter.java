package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.lang.reflect.Type;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class GetRecentPayoutsRes_GsonTypeAdapter
extends TypeAdapter<GetRecentPayoutsRes> {
    private final Gson gson;
    /**
     * Lazily filled cache for the list adapter, shared by both directions. It stays null until a
     * non-null cards list is written or read.
     */
    private volatile TypeAdapter<ImmutableList<PayoutHistoryCard>> immutableList__payoutHistoryCard_adapter;

    public GetRecentPayoutsRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetRecentPayoutsRes getRecentPayoutsRes) throws IOException {
        if (getRecentPayoutsRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("cards");
        // A null cards list is written as explicit null, so the output always contains the cards
        // key. An empty list is still passed to the list adapter.
        if (getRecentPayoutsRes.cards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__payoutHistoryCard_adapter == null) {
                // A parameterized TypeToken is needed for Gson to pick the adapter for
                // ImmutableList<PayoutHistoryCard> rather than for a raw list. The unchecked cast
                // narrows the wildcard result of getAdapter.
                this.immutableList__payoutHistoryCard_adapter = (TypeAdapter<ImmutableList<PayoutHistoryCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, new Type[]{PayoutHistoryCard.class}));
            }
            this.immutableList__payoutHistoryCard_adapter.write(jsonWriter, getRecentPayoutsRes.cards());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetRecentPayoutsRes read(JsonReader jsonReader) throws IOException {
        GetRecentPayoutsRes.Builder builder = GetRecentPayoutsRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and ignored, so cards is not set for that entry.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // A hash match confirmed by equals selects cards as field 0. Anything else stays at
            // -1.
            switch (name.hashCode()) {
                case 94431075: {
                    if (!name.equals("cards")) break;
                    fieldIndex = 0;
                    break;
                }
            }
            // Unknown keys are skipped value and all, and the loop continues. Only case 0 reaches
            // the list read after the switch.
            switch (fieldIndex) {
                default: {
                    jsonReader.skipValue();
                    continue;
                }
                case 0: 
            }
            if (this.immutableList__payoutHistoryCard_adapter == null) {
                this.immutableList__payoutHistoryCard_adapter = (TypeAdapter<ImmutableList<PayoutHistoryCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, new Type[]{PayoutHistoryCard.class}));
            }
            builder.cards(this.immutableList__payoutHistoryCard_adapter.read(jsonReader));
        }
        jsonReader.endObject();
        return builder.build();
    }
}
