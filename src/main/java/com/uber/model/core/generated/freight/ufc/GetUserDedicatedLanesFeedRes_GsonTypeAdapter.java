/*
 * Converts a GetUserDedicatedLanesFeedRes to and from a JSON object with "title", "subtitle" and
 * "cards" members. write emits all three in that order, and the card list is written through a
 * FeedCard list adapter fetched lazily from the shared Gson instance. read matches member names
 * through a hash-guarded lookup, sends each value to the builder and finishes with build().
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCard;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class GetUserDedicatedLanesFeedRes_GsonTypeAdapter extends TypeAdapter<GetUserDedicatedLanesFeedRes> {
    /**
     * Lazily cached FeedCard list adapter, shared by write and read.
     */
    private volatile TypeAdapter<ImmutableList<FeedCard>> immutableList__feedCard_adapter;
    private final Gson gson;

    public GetUserDedicatedLanesFeedRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetUserDedicatedLanesFeedRes getUserDedicatedLanesFeedRes) throws IOException {
        if (getUserDedicatedLanesFeedRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // The strings go through JsonWriter.value; the card list alone has an explicit null
        // branch.
        jsonWriter.value(getUserDedicatedLanesFeedRes.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(getUserDedicatedLanesFeedRes.subtitle());
        jsonWriter.name("cards");
        if (getUserDedicatedLanesFeedRes.cards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__feedCard_adapter == null) {
                this.immutableList__feedCard_adapter = (TypeAdapter<ImmutableList<FeedCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedCard.class));
            }
            this.immutableList__feedCard_adapter.write(jsonWriter, getUserDedicatedLanesFeedRes.cards());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetUserDedicatedLanesFeedRes read(JsonReader jsonReader) throws IOException {
        GetUserDedicatedLanesFeedRes.Builder builder = GetUserDedicatedLanesFeedRes.builder();
        // A top-level JSON null produces a null result.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed and ignored instead of being passed to the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int hashCode = nextName.hashCode();
                // Each hash constant leads to one equals check. A hash match on the first constant
                // is confirmed as "subtitle" (1), on the second as "cards" (2), on the third as
                // "title" (0). Any failed confirmation or unmatched hash gives -1.
                byte fieldIndex = (byte) (hashCode != -2060497896 ? hashCode != 94431075 ? hashCode == 110371416 && nextName.equals("title") ? 0 : -1 : nextName.equals("cards") ? 2 : -1 : nextName.equals("subtitle") ? 1 : -1);
                if (fieldIndex == 0) {
                    builder.title(jsonReader.nextString());
                } else if (fieldIndex == 1) {
                    builder.subtitle(jsonReader.nextString());
                } else if (fieldIndex != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.immutableList__feedCard_adapter == null) {
                        this.immutableList__feedCard_adapter = (TypeAdapter<ImmutableList<FeedCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedCard.class));
                    }
                    builder.cards(this.immutableList__feedCard_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
