/*
 * Converts a GetSimilarProductsFeedRes to and from a JSON object with headerCard, content and
 * continuousToken. headerCard is handled by the FeedCard adapter. content is handled by an adapter
 * for ImmutableList<FeedCard>. continuousToken is a plain string. Both adapters are looked up
 * lazily into fields that write and read share. write always emits the keys in the same order,
 * while read accepts them in any order, ignores unknown keys, and leaves a field unset when its
 * JSON value is null.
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
final class GetSimilarProductsFeedRes_GsonTypeAdapter extends TypeAdapter<GetSimilarProductsFeedRes> {
    /**
     * Used only for the single headerCard. The list field below covers content as a whole, array
     * included.
     */
    private volatile TypeAdapter<FeedCard> feedCard_adapter;
    /**
     * Filled lazily, like feedCard_adapter, on whichever path first meets a non-null content.
     * volatile makes the stored adapter visible across threads.
     */
    private volatile TypeAdapter<ImmutableList<FeedCard>> immutableList__feedCard_adapter;
    private final Gson gson;

    public GetSimilarProductsFeedRes_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetSimilarProductsFeedRes getSimilarProductsFeedRes) throws IOException {
        if (getSimilarProductsFeedRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("headerCard");
        if (getSimilarProductsFeedRes.headerCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.feedCard_adapter == null) {
                this.feedCard_adapter = this.gson.getAdapter(FeedCard.class);
            }
            this.feedCard_adapter.write(jsonWriter, getSimilarProductsFeedRes.headerCard());
        }
        jsonWriter.name("content");
        // A null list is written as null under the content key, while an empty list goes to the
        // list adapter.
        if (getSimilarProductsFeedRes.content() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__feedCard_adapter == null) {
                // TypeToken.getParameterized describes ImmutableList<FeedCard> at runtime.
                // getAdapter then returns TypeAdapter<?>, which this raw cast narrows without a
                // check, so the result depends on what this Gson instance supplies for
                // ImmutableList.
                this.immutableList__feedCard_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedCard.class));
            }
            this.immutableList__feedCard_adapter.write(jsonWriter, getSimilarProductsFeedRes.content());
        }
        jsonWriter.name("continuousToken");
        // A null token is written as JSON null by value(String) itself.
        jsonWriter.value(getSimilarProductsFeedRes.continuousToken());
        jsonWriter.endObject();
    }

    @Override
    public GetSimilarProductsFeedRes read(JsonReader jsonReader) throws IOException {
        com.uber.model.core.generated.freight.ufc.presentation.GetSimilarProductsFeedRes.Builder builder = GetSimilarProductsFeedRes.builder();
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
                // Sets the branch index: 0 for headerCard, 1 for content, 2 for continuousToken,
                // and 65535 otherwise. A hash match still needs equals to succeed, so a colliding
                // name keeps 65535 and is skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != 951530617) {
                    if (hashCode != 1969195050) {
                        if (hashCode == 1977008957 && nextName.equals("headerCard")) {
                            c = 0;
                        }
                    } else if (nextName.equals("continuousToken")) {
                        c = 2;
                    }
                } else if (nextName.equals("content")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.feedCard_adapter == null) {
                        this.feedCard_adapter = this.gson.getAdapter(FeedCard.class);
                    }
                    builder.headerCard(this.feedCard_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.immutableList__feedCard_adapter == null) {
                        // This is the same lookup and cast as in write, so both methods end up
                        // sharing one list adapter.
                        this.immutableList__feedCard_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedCard.class));
                    }
                    builder.content(this.immutableList__feedCard_adapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    builder.continuousToken(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
