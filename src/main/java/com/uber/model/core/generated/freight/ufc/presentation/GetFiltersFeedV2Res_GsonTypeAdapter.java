/*
 * Converts GetFiltersFeedV2Res to and from a JSON object whose only key, filterCards, holds an
 * array of FilterCardV2 values. A parameterized ImmutableList<FilterCardV2> adapter is fetched
 * from Gson on first use and cached, and both directions go through it. A top-level null maps to
 * JSON null on write and back to null on read.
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
final class GetFiltersFeedV2Res_GsonTypeAdapter extends TypeAdapter<GetFiltersFeedV2Res> {
    /**
     * Volatile so the cached adapter, once stored, is visible to other threads that use this
     * adapter instance.
     */
    private volatile TypeAdapter<ImmutableList<FilterCardV2>> immutableList__filterCardV2_adapter;
    private final Gson gson;

    public GetFiltersFeedV2Res_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GetFiltersFeedV2Res getFiltersFeedV2Res) throws IOException {
        if (getFiltersFeedV2Res == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("filterCards");
        // The key is always written, and a missing list becomes an explicit null.
        if (getFiltersFeedV2Res.filterCards() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<FilterCardV2>> typeAdapter = this.immutableList__filterCardV2_adapter;
            if (typeAdapter == null) {
                typeAdapter = (TypeAdapter<ImmutableList<FilterCardV2>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FilterCardV2.class));
                this.immutableList__filterCardV2_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, getFiltersFeedV2Res.filterCards());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GetFiltersFeedV2Res read(JsonReader jsonReader) throws IOException {
        GetFiltersFeedV2Res.Builder builder = GetFiltersFeedV2Res.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -916351285 || !nextName.equals("filterCards")) {
                jsonReader.skipValue();
            } else {
                TypeAdapter<ImmutableList<FilterCardV2>> typeAdapter = this.immutableList__filterCardV2_adapter;
                if (typeAdapter == null) {
                    typeAdapter = (TypeAdapter<ImmutableList<FilterCardV2>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FilterCardV2.class));
                    this.immutableList__filterCardV2_adapter = typeAdapter;
                }
                // The list adapter consumes the whole array, so the loop resumes at the next name.
                builder.filterCards(typeAdapter.read(jsonReader));
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
