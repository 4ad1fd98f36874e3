/*
 * Serializes GetSearchFilterCardsRes as a JSON object with a searchFilterCards list and an
 * isSavedSearchCreateEnabled flag, and parses it back through the builder. To read a key, the code
 * compares the key's hashCode with a constant, confirms the match with equals, and maps the key to
 * a small index that picks the action. Unmatched names are skipped. The list adapter is cached in
 * a field the first time either direction needs it.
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
final class GetSearchFilterCardsRes_GsonTypeAdapter extends TypeAdapter<GetSearchFilterCardsRes> {
    private final Gson gson;
    /**
     * Stays null until a searchFilterCards list is first written or read.
     */
    private volatile TypeAdapter<ImmutableList<SearchFilterCard>> immutableList__searchFilterCard_adapter;

    public GetSearchFilterCardsRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetSearchFilterCardsRes getSearchFilterCardsRes) throws IOException {
        // A null response becomes JSON null rather than an empty object.
        if (getSearchFilterCardsRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("searchFilterCards");
        if (getSearchFilterCardsRes.searchFilterCards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__searchFilterCard_adapter == null) {
                this.immutableList__searchFilterCard_adapter = (TypeAdapter<ImmutableList<SearchFilterCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SearchFilterCard.class));
            }
            this.immutableList__searchFilterCard_adapter.write(jsonWriter, getSearchFilterCardsRes.searchFilterCards());
        }
        jsonWriter.name("isSavedSearchCreateEnabled");
        // The flag is always emitted after the list, with no null check or adapter.
        jsonWriter.value(getSearchFilterCardsRes.isSavedSearchCreateEnabled());
        jsonWriter.endObject();
    }

    @Override
    public GetSearchFilterCardsRes read(JsonReader jsonReader) throws IOException {
        GetSearchFilterCardsRes.Builder builder = GetSearchFilterCardsRes.builder();
        // A JSON null for the whole value is consumed and yields a null result.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null property value is consumed and skipped, leaving that builder field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535, the largest char value, marks "no match"; only 0 and 1 are ever assigned,
                // so a name left at 65535 falls through to skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash test only filters; equals confirms the name, so a different name whose
                // hash collides still leaves c at 65535.
                if (hashCode != -2130812128) {
                    if (hashCode == 1701068803 && nextName.equals("searchFilterCards")) {
                        c = 0;
                    }
                } else if (nextName.equals("isSavedSearchCreateEnabled")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.immutableList__searchFilterCard_adapter == null) {
                        this.immutableList__searchFilterCard_adapter = (TypeAdapter<ImmutableList<SearchFilterCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SearchFilterCard.class));
                    }
                    builder.searchFilterCards(this.immutableList__searchFilterCard_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    // nextBoolean throws IllegalStateException unless the token is a JSON true or
                    // false.
                    builder.isSavedSearchCreateEnabled(jsonReader.nextBoolean());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
