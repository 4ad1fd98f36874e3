/*
 * Converts the home-feed response to and from JSON as an object with a "feedCards" list, a
 * "continuousToken" string and a "homeFeedMetadata" object. write emits these three keys in that
 * order and writes JSON null for absent values. The list and the metadata are handed to adapters
 * fetched from the shared Gson, while the token is written directly. read accepts the keys in any
 * order, routes each to its builder setter, drops nulls, skips unknown keys and builds the result
 * once the object closes.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.common.analytics.HomeFeedMetadata;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class GetHomeFeedRes_GsonTypeAdapter extends TypeAdapter<GetHomeFeedRes> {
    /**
     * Lazily resolved delegates shared by write and read; each stays null until its type is first
     * needed.
     */
    private volatile TypeAdapter<HomeFeedMetadata> homeFeedMetadata_adapter;
    private volatile TypeAdapter<ImmutableList<FeedCard>> immutableList__feedCard_adapter;
    private final Gson gson;

    public GetHomeFeedRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetHomeFeedRes getHomeFeedRes) throws IOException {
        if (getHomeFeedRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("feedCards");
        if (getHomeFeedRes.feedCards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__feedCard_adapter == null) {
                // The raw cast is needed because a parameterized TypeToken gives back a
                // TypeAdapter of a wildcard type.
                this.immutableList__feedCard_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedCard.class));
            }
            this.immutableList__feedCard_adapter.write(jsonWriter, getHomeFeedRes.feedCards());
        }
        jsonWriter.name("continuousToken");
        // A null token comes out as JSON null through JsonWriter.value, with no explicit branch.
        jsonWriter.value(getHomeFeedRes.continuousToken());
        jsonWriter.name("homeFeedMetadata");
        if (getHomeFeedRes.homeFeedMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.homeFeedMetadata_adapter == null) {
                this.homeFeedMetadata_adapter = this.gson.getAdapter(HomeFeedMetadata.class);
            }
            this.homeFeedMetadata_adapter.write(jsonWriter, getHomeFeedRes.homeFeedMetadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetHomeFeedRes read(JsonReader jsonReader) throws IOException {
        GetHomeFeedRes.Builder builder = GetHomeFeedRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // JSON null under any key is consumed and ignored, so that field keeps whatever
            // default the builder has.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c becomes 0 for feedCards, 1 for continuousToken or 2 for homeFeedMetadata. It
                // stays 65535 for other names, which sends them to skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash test only narrows the candidates; equals decides, so a colliding name
                // is still treated as unknown.
                if (hashCode != -1670192027) {
                    if (hashCode != -334481044) {
                        if (hashCode == 1969195050) {
                            if (nextName.equals("continuousToken")) {
                                c = 1;
                            }
                        }
                    } else if (nextName.equals("homeFeedMetadata")) {
                        c = 2;
                    }
                } else if (nextName.equals("feedCards")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.immutableList__feedCard_adapter == null) {
                        this.immutableList__feedCard_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedCard.class));
                    }
                    builder.feedCards(this.immutableList__feedCard_adapter.read(jsonReader));
                } else if (c == 1) {
                    // nextString also returns a numeric token as text; an object or array under
                    // this key throws.
                    builder.continuousToken(jsonReader.nextString());
                } else if (c != 2) {
                    // Any index other than 0 to 2 means an unknown key, and its whole value is
                    // discarded; index 2 reaches the final else.
                    jsonReader.skipValue();
                } else {
                    if (this.homeFeedMetadata_adapter == null) {
                        this.homeFeedMetadata_adapter = this.gson.getAdapter(HomeFeedMetadata.class);
                    }
                    builder.homeFeedMetadata(this.homeFeedMetadata_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
