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
final class GetPendingOfferFeedRes_GsonTypeAdapter
extends TypeAdapter<GetPendingOfferFeedRes> {
    private final Gson gson;
    /**
     * Holds the ImmutableList<FeedCardGroup> adapter once it has been fetched. Until then it is
     * null, and each use site checks for that before delegating.
     */
    private volatile TypeAdapter<ImmutableList<FeedCardGroup>> immutableList__feedCardGroup_adapter;

    public GetPendingOfferFeedRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetPendingOfferFeedRes getPendingOfferFeedRes) throws IOException {
        if (getPendingOfferFeedRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("groups");
        // A null groups list is emitted as an explicit JSON null. This keeps both keys present in
        // every object written.
        if (getPendingOfferFeedRes.groups() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__feedCardGroup_adapter == null) {
                this.immutableList__feedCardGroup_adapter = (TypeAdapter<ImmutableList<FeedCardGroup>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, new Type[]{FeedCardGroup.class}));
            }
            this.immutableList__feedCardGroup_adapter.write(jsonWriter, getPendingOfferFeedRes.groups());
        }
        // There is no null branch here because JsonWriter.value(String) itself writes a JSON null
        // when given null.
        jsonWriter.name("continuousToken");
        jsonWriter.value(getPendingOfferFeedRes.continuousToken());
        jsonWriter.endObject();
    }

    @Override
    public GetPendingOfferFeedRes read(JsonReader jsonReader) throws IOException {
        GetPendingOfferFeedRes.Builder builder = GetPendingOfferFeedRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // JSON null values are consumed and ignored for both keys, so a missing key and a null
            // key produce the same builder state.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // Each case pairs a hash match with an equals check. groups maps to 0 and
            // continuousToken to 1, and any other name keeps -1.
            switch (name.hashCode()) {
                case -1237460524: {
                    if (!name.equals("groups")) break;
                    fieldIndex = 0;
                    break;
                }
                case 1969195050: {
                    if (!name.equals("continuousToken")) break;
                    fieldIndex = 1;
                    break;
                }
            }
            // Case 1 sets the token and continues the loop without reaching the list code. Case 0
            // falls out of the switch into the list read below, and the default case skips the
            // value.
            switch (fieldIndex) {
                default: {
                    jsonReader.skipValue();
                    continue;
                }
                case 1: {
                    // nextString also accepts a JSON number, returning its text. For example, 42
                    // becomes "42"; an object or array here raises an exception.
                    builder.continuousToken(jsonReader.nextString());
                    continue;
                }
                case 0: 
            }
            if (this.immutableList__feedCardGroup_adapter == null) {
                this.immutableList__feedCardGroup_adapter = (TypeAdapter<ImmutableList<FeedCardGroup>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, new Type[]{FeedCardGroup.class}));
            }
            builder.groups(this.immutableList__feedCardGroup_adapter.read(jsonReader));
        }
        jsonReader.endObject();
        return builder.build();
    }
}
