/*
 * Converts a GetSearchLaneFeedRes to and from a JSON object with four members: "header", "cards",
 * "nextOffset" and "resultCount". write always emits all four in that order, giving JSON null for
 * a null header or card list. read accepts the members in any order and sends each one to the
 * matching builder setter. The header adapter and the FeedCard list adapter are each looked up
 * from the shared Gson instance on first use. Both write and read then reuse them.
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
final class GetSearchLaneFeedRes_GsonTypeAdapter extends TypeAdapter<GetSearchLaneFeedRes> {
    /**
     * Cached list adapter, filled lazily by whichever of write or read needs it first.
     */
    private volatile TypeAdapter<ImmutableList<FeedCard>> immutableList__feedCard_adapter;
    /**
     * Cached adapter for the header object, looked up lazily the same way.
     */
    private volatile TypeAdapter<DedicatedLanesHeader> dedicatedLanesHeader_adapter;
    private final Gson gson;

    public GetSearchLaneFeedRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetSearchLaneFeedRes getSearchLaneFeedRes) throws IOException {
        if (getSearchLaneFeedRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("header");
        if (getSearchLaneFeedRes.header() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.dedicatedLanesHeader_adapter == null) {
                this.dedicatedLanesHeader_adapter = this.gson.getAdapter(DedicatedLanesHeader.class);
            }
            this.dedicatedLanesHeader_adapter.write(jsonWriter, getSearchLaneFeedRes.header());
        }
        jsonWriter.name("cards");
        if (getSearchLaneFeedRes.cards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__feedCard_adapter == null) {
                this.immutableList__feedCard_adapter = (TypeAdapter<ImmutableList<FeedCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedCard.class));
            }
            this.immutableList__feedCard_adapter.write(jsonWriter, getSearchLaneFeedRes.cards());
        }
        jsonWriter.name("nextOffset");
        // Written with JsonWriter.value directly, with no null branch, unlike header and cards.
        jsonWriter.value(getSearchLaneFeedRes.nextOffset());
        jsonWriter.name("resultCount");
        jsonWriter.value(getSearchLaneFeedRes.resultCount());
        jsonWriter.endObject();
    }

    @Override
    public GetSearchLaneFeedRes read(JsonReader jsonReader) throws IOException {
        GetSearchLaneFeedRes.Builder builder = GetSearchLaneFeedRes.builder();
        // A top-level JSON null gives a null result, not an empty builder result.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null member values are consumed without calling a setter, so the builder keeps its
            // own value for them.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Names are tested in write order; any name outside the four maps to -1. For
                // example, "cards" gives 1 and "offset" gives -1.
                byte fieldIndex = (byte) (nextName.equals("header") ? 0 : nextName.equals("cards") ? 1 : nextName.equals("nextOffset") ? 2 : nextName.equals("resultCount") ? 3 : -1);
                if (fieldIndex == 0) {
                    if (this.dedicatedLanesHeader_adapter == null) {
                        this.dedicatedLanesHeader_adapter = this.gson.getAdapter(DedicatedLanesHeader.class);
                    }
                    builder.header(this.dedicatedLanesHeader_adapter.read(jsonReader));
                } else if (fieldIndex == 1) {
                    if (this.immutableList__feedCard_adapter == null) {
                        this.immutableList__feedCard_adapter = (TypeAdapter<ImmutableList<FeedCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedCard.class));
                    }
                    builder.cards(this.immutableList__feedCard_adapter.read(jsonReader));
                } else if (fieldIndex == 2) {
                    // nextInt fails on a value that isn't an int. Both 2.5 and a number past the
                    // int range throw NumberFormatException.
                    builder.nextOffset(jsonReader.nextInt());
                } else if (fieldIndex != 3) {
                    jsonReader.skipValue();
                } else {
                    builder.resultCount(jsonReader.nextInt());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
