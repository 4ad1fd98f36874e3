/*
 * Converts UploadDocumentV2Res, which carries a single issues list, to and from a JSON object with
 * one key, issues. write emits that key every time, as a JSON null when the list is missing. read
 * ignores every other key and any null value. The adapter for ImmutableList of Issue is fetched
 * from the shared Gson instance on first use by either method and then reused.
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
final class UploadDocumentV2Res_GsonTypeAdapter extends TypeAdapter<UploadDocumentV2Res> {
    private final Gson gson;
    /**
     * Filled lazily by write or read; volatile so a reference stored by one thread is seen by
     * others.
     */
    private volatile TypeAdapter<ImmutableList<Issue>> immutableListIssueAdapter;

    public UploadDocumentV2Res_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UploadDocumentV2Res uploadDocumentV2Res) throws IOException {
        if (uploadDocumentV2Res == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("issues");
        // A null list is written as an explicit null; a writer with serializeNulls off omits the
        // name and null together.
        if (uploadDocumentV2Res.issues() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<Issue>> typeAdapter = this.immutableListIssueAdapter;
            if (typeAdapter == null) {
                // getParameterized produces a wildcard token, hence the unchecked cast back to the
                // concrete list adapter type.
                typeAdapter = (TypeAdapter<ImmutableList<Issue>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Issue.class));
                this.immutableListIssueAdapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, uploadDocumentV2Res.issues());
        }
        jsonWriter.endObject();
    }

    @Override
    public UploadDocumentV2Res read(JsonReader jsonReader) throws IOException {
        UploadDocumentV2Res.Builder builder = UploadDocumentV2Res.builder();
        // A JSON null in place of the object returns null without touching the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null issues value is consumed and left unset on the builder, so it reads the same
            // as a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (!nextName.equals("issues")) {
                jsonReader.skipValue();
            } else {
                TypeAdapter<ImmutableList<Issue>> typeAdapter = this.immutableListIssueAdapter;
                if (typeAdapter == null) {
                    typeAdapter = (TypeAdapter<ImmutableList<Issue>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Issue.class));
                    this.immutableListIssueAdapter = typeAdapter;
                }
                // If issues appears more than once, the setter is called again and receives the
                // later list.
                builder.issues(typeAdapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
