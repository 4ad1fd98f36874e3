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
final class GetPendingEducationsRes_GsonTypeAdapter
extends TypeAdapter<GetPendingEducationsRes> {
    private final Gson gson;
    /**
     * Caches the adapter for the generic list type. It is shared by write and read, and stays null
     * until one of them first needs it.
     */
    private volatile TypeAdapter<ImmutableList<EducationType>> immutableList__educationType_adapter;

    public GetPendingEducationsRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetPendingEducationsRes getPendingEducationsRes) throws IOException {
        if (getPendingEducationsRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("pendingEducations");
        // A null list becomes an explicit JSON null rather than an omitted key. An empty list is
        // not null, so it goes through the list adapter.
        if (getPendingEducationsRes.pendingEducations() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__educationType_adapter == null) {
                // getParameterized builds the runtime type ImmutableList<EducationType> so that
                // Gson resolves an adapter for the full generic type and not for a raw list.
                // getAdapter returns a wildcard-typed adapter, which is why the unchecked cast is
                // needed.
                this.immutableList__educationType_adapter = (TypeAdapter<ImmutableList<EducationType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, new Type[]{EducationType.class}));
            }
            this.immutableList__educationType_adapter.write(jsonWriter, getPendingEducationsRes.pendingEducations());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetPendingEducationsRes read(JsonReader jsonReader) throws IOException {
        GetPendingEducationsRes.Builder builder = GetPendingEducationsRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value under any key is consumed so that the reader stays positioned on the
            // next name. The builder keeps its current value for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // Only pendingEducations sets fieldIndex to 0. Every other name, including one that
            // merely shares its hash, leaves it at -1.
            switch (name.hashCode()) {
                case -2022563134: {
                    if (!name.equals("pendingEducations")) break;
                    fieldIndex = 0;
                    break;
                }
            }
            // Unknown keys are skipped together with any nested content and the loop continues.
            // Case 0 exits the switch so that the list read below runs.
            switch (fieldIndex) {
                default: {
                    jsonReader.skipValue();
                    continue;
                }
                case 0: 
            }
            if (this.immutableList__educationType_adapter == null) {
                this.immutableList__educationType_adapter = (TypeAdapter<ImmutableList<EducationType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, new Type[]{EducationType.class}));
            }
            // If pendingEducations appears more than once, the setter is called again with each
            // later value.
            builder.pendingEducations(this.immutableList__educationType_adapter.read(jsonReader));
        }
        jsonReader.endObject();
        return builder.build();
    }
}
