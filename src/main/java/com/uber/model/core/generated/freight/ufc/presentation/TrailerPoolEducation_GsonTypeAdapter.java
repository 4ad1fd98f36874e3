/*
 * Converts TrailerPoolEducation values to and from JSON objects using Gson's streaming reader and
 * writer. write always emits all seven keys in a fixed order, writing JSON null where a nested
 * value is absent, and hands nested values to adapters obtained from the shared Gson instance.
 * read accepts the keys in any order, feeds the ones it recognizes into a TrailerPoolEducation
 * builder and skips the rest. Each nested adapter is looked up on first use and cached in a field
 * that write and read share, so later calls reuse it without asking Gson again.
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

/**
 * The annotation's count of 1 matches the one-argument constructor below.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TrailerPoolEducation_GsonTypeAdapter extends TypeAdapter<TrailerPoolEducation> {
    /**
     * Lazily filled caches of delegate adapters, each null until its type is first written or
     * read; volatile so a value stored by one thread is visible to the others.
     */
    private volatile TypeAdapter<ImmutableList<TextIconCard>> textIconCardListAdapter;
    private volatile TypeAdapter<ShareTrailerAgreementAction> shareTrailerAgreementActionAdapter;
    private volatile TypeAdapter<TrailerPoolEducationAction> trailerPoolEducationActionAdapter;
    private volatile TypeAdapter<TrailerPoolType> trailerPoolTypeAdapter;
    private volatile TypeAdapter<UrlAction> urlActionAdapter;
    /**
     * Source of every delegate adapter; holding it lets lookups wait until a field actually needs
     * one.
     */
    private final Gson gson;

    public TrailerPoolEducation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TrailerPoolEducation value) throws IOException {
        // A null model becomes JSON null rather than an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // String fields go straight to the writer; JsonWriter.value(String) writes a null string
        // as JSON null under the same key.
        jsonWriter.value(value.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(value.subtitle());
        jsonWriter.name("textIconCards");
        if (value.textIconCards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.textIconCardListAdapter == null) {
                // The raw TypeToken cast lets the parameterized ImmutableList<TextIconCard> token
                // be assigned to the typed field, and Gson resolves an adapter for the list and
                // its element type.
                this.textIconCardListAdapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, TextIconCard.class));
            }
            this.textIconCardListAdapter.write(jsonWriter, value.textIconCards());
        }
        jsonWriter.name("learnMoreButton");
        if (value.learnMoreButton() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.urlActionAdapter == null) {
                this.urlActionAdapter = this.gson.getAdapter(UrlAction.class);
            }
            this.urlActionAdapter.write(jsonWriter, value.learnMoreButton());
        }
        jsonWriter.name("shareDescription");
        jsonWriter.value(value.shareDescription());
        jsonWriter.name("shareAction");
        if (value.shareAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.shareTrailerAgreementActionAdapter == null) {
                this.shareTrailerAgreementActionAdapter = this.gson.getAdapter(ShareTrailerAgreementAction.class);
            }
            this.shareTrailerAgreementActionAdapter.write(jsonWriter, value.shareAction());
        }
        jsonWriter.name("trailerPoolEducationAction");
        if (value.trailerPoolEducationAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.trailerPoolEducationActionAdapter == null) {
                this.trailerPoolEducationActionAdapter = this.gson.getAdapter(TrailerPoolEducationAction.class);
            }
            this.trailerPoolEducationActionAdapter.write(jsonWriter, value.trailerPoolEducationAction());
        }
        jsonWriter.name("trailerPoolType");
        if (value.trailerPoolType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.trailerPoolTypeAdapter == null) {
                this.trailerPoolTypeAdapter = this.gson.getAdapter(TrailerPoolType.class);
            }
            this.trailerPoolTypeAdapter.write(jsonWriter, value.trailerPoolType());
        }
        jsonWriter.endObject();
    }

    @Override
    public TrailerPoolEducation read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a JSON null leaves one unused builder
        // and returns null.
        TrailerPoolEducation.Builder builder = TrailerPoolEducation.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value for any key, known or not, is consumed and leaves that builder property
            // untouched, so {"title": null} is handled like an object with no title key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                String str = nextName;
                if ("title".equals(str)) {
                    // nextString also accepts a JSON number and returns its text, but it throws on
                    // objects, arrays and booleans.
                    builder.title(jsonReader.nextString());
                } else if ("subtitle".equals(str)) {
                    builder.subtitle(jsonReader.nextString());
                } else if ("textIconCards".equals(str)) {
                    if (this.textIconCardListAdapter == null) {
                        this.textIconCardListAdapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, TextIconCard.class));
                    }
                    builder.textIconCards(this.textIconCardListAdapter.read(jsonReader));
                } else if ("learnMoreButton".equals(str)) {
                    if (this.urlActionAdapter == null) {
                        this.urlActionAdapter = this.gson.getAdapter(UrlAction.class);
                    }
                    builder.learnMoreButton(this.urlActionAdapter.read(jsonReader));
                } else if ("shareDescription".equals(str)) {
                    builder.shareDescription(jsonReader.nextString());
                } else if ("shareAction".equals(str)) {
                    if (this.shareTrailerAgreementActionAdapter == null) {
                        this.shareTrailerAgreementActionAdapter = this.gson.getAdapter(ShareTrailerAgreementAction.class);
                    }
                    builder.shareAction(this.shareTrailerAgreementActionAdapter.read(jsonReader));
                } else if ("trailerPoolEducationAction".equals(str)) {
                    if (this.trailerPoolEducationActionAdapter == null) {
                        this.trailerPoolEducationActionAdapter = this.gson.getAdapter(TrailerPoolEducationAction.class);
                    }
                    builder.trailerPoolEducationAction(this.trailerPoolEducationActionAdapter.read(jsonReader));
                } else if ("trailerPoolType".equals(str)) {
                    if (this.trailerPoolTypeAdapter == null) {
                        this.trailerPoolTypeAdapter = this.gson.getAdapter(TrailerPoolType.class);
                    }
                    // Only a non-null enum reaches the builder; a null from the delegate leaves
                    // whatever trailerPoolType the builder already holds.
                    TrailerPoolType trailerPoolType = this.trailerPoolTypeAdapter.read(jsonReader);
                    if (trailerPoolType != null) {
                        builder.trailerPoolType(trailerPoolType);
                    }
                } else {
                    // Unrecognized keys have their whole value skipped, nested objects and arrays
                    // included, so the loop stays aligned on the next name.
                    jsonReader.skipValue();
                }
            }
        }
        // endObject needs every member consumed, which the null, known-key and skip branches
        // together ensure.
        jsonReader.endObject();
        return builder.build();
    }
}
