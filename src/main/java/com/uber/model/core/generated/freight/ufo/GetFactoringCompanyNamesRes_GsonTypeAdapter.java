/*
 * Converts a GetFactoringCompanyNamesRes to and from a JSON object holding one array,
 * factoringCompanies, whose elements are FactoringCompany values. Work on the elements is
 * delegated to an ImmutableList adapter, which is fetched from the shared Gson instance on first
 * use by write or read and then cached. Both methods share that cache, so whichever runs first
 * pays for the lookup.
 */
package com.uber.model.core.generated.freight.ufo;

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
final class GetFactoringCompanyNamesRes_GsonTypeAdapter extends TypeAdapter<GetFactoringCompanyNamesRes> {
    /**
     * It is volatile so the adapter cached by one thread is visible to others. Two threads may
     * both fetch it, and either one is kept.
     */
    private volatile TypeAdapter<ImmutableList<FactoringCompany>> immutableList__factoringCompany_adapter;
    private final Gson gson;

    public GetFactoringCompanyNamesRes_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final GetFactoringCompanyNamesRes getFactoringCompanyNamesRes) throws IOException {
        if (getFactoringCompanyNamesRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("factoringCompanies");
        // A null list is written as JSON null without looking up the adapter, so writing only
        // nulls never touches Gson.
        if (getFactoringCompanyNamesRes.factoringCompanies() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.immutableList__factoringCompany_adapter == null) {
                this.immutableList__factoringCompany_adapter = this.gson.getAdapter((TypeToken<ImmutableList<FactoringCompany>>)TypeToken.getParameterized(ImmutableList.class, FactoringCompany.class));
            }
            this.immutableList__factoringCompany_adapter.write(jsonWriter, getFactoringCompanyNamesRes.factoringCompanies());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetFactoringCompanyNamesRes read(final JsonReader jsonReader) throws IOException {
        final com.uber.model.core.generated.freight.ufo.GetFactoringCompanyNamesRes.Builder builder = GetFactoringCompanyNamesRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else if (nextName.equals("factoringCompanies")) {
                if (this.immutableList__factoringCompany_adapter == null) {
                    // The element type is passed through TypeToken.getParameterized; without it
                    // Gson would not know that each element is a FactoringCompany.
                    this.immutableList__factoringCompany_adapter = this.gson.getAdapter((TypeToken<ImmutableList<FactoringCompany>>)TypeToken.getParameterized(ImmutableList.class, FactoringCompany.class));
                }
                builder.factoringCompanies(this.immutableList__factoringCompany_adapter.read(jsonReader));
            }
            else {
                // Unrecognized members are skipped together with their full nested value.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
