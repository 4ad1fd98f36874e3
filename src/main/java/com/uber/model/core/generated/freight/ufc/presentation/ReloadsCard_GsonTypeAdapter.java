/*
 * Converts ReloadsCard to and from a JSON object with a string title, an array jobs of
 * CompactJobCard and a string seeAllReloadsText. The two strings are written and read directly.
 * jobs goes through an ImmutableList adapter obtained from the shared Gson on first use and cached
 * in a volatile field. write emits all three keys in that order. read accepts them in any order,
 * skips unknown keys and explicit nulls, and builds the card once the object ends.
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
final class ReloadsCard_GsonTypeAdapter extends TypeAdapter<ReloadsCard> {
    private final Gson gson;
    /**
     * This list adapter is null until first use and is then shared by write and read.
     */
    private volatile TypeAdapter<ImmutableList<CompactJobCard>> immutableList__compactJobCard_adapter;

    public ReloadsCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReloadsCard reloadsCard) throws IOException {
        if (reloadsCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // Unlike jobs, title has no null branch. JsonWriter.value(String) itself writes a JSON
        // null for a null string.
        jsonWriter.value(reloadsCard.title());
        jsonWriter.name("jobs");
        if (reloadsCard.jobs() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__compactJobCard_adapter == null) {
                // The parameterized token keeps the CompactJobCard element type, and the raw cast
                // fits the wildcard result into the typed field.
                this.immutableList__compactJobCard_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CompactJobCard.class));
            }
            this.immutableList__compactJobCard_adapter.write(jsonWriter, reloadsCard.jobs());
        }
        jsonWriter.name("seeAllReloadsText");
        // The same null handling as title applies here, and this is the last key written before
        // the object closes.
        jsonWriter.value(reloadsCard.seeAllReloadsText());
        jsonWriter.endObject();
    }

    @Override
    public ReloadsCard read(JsonReader jsonReader) throws IOException {
        ReloadsCard.Builder builder = ReloadsCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed so the loop stays aligned on keys, and that builder
            // field is left unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // The hash cases are ordered by hash value, not by field. The index each one sets
                // follows the write order: title 0, jobs 1, seeAllReloadsText 2.
                switch (nextName.hashCode()) {
                    case 3267670:
                        if (nextName.equals("jobs")) {
                            i = 1;
                            break;
                        }
                        break;
                    case 110371416:
                        if (nextName.equals("title")) {
                            i = 0;
                            break;
                        }
                        break;
                    case 1276012825:
                        if (nextName.equals("seeAllReloadsText")) {
                            i = 2;
                            break;
                        }
                        break;
                }
                switch (i) {
                    case 0:
                        // nextString also accepts a JSON number and returns its text, so "title":5
                        // becomes "5". An object or array throws.
                        builder.title(jsonReader.nextString());
                        break;
                    case 1:
                        if (this.immutableList__compactJobCard_adapter == null) {
                            this.immutableList__compactJobCard_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CompactJobCard.class));
                        }
                        // The whole jobs array is consumed by the list adapter in one call.
                        builder.jobs(this.immutableList__compactJobCard_adapter.read(jsonReader));
                        break;
                    case 2:
                        builder.seeAllReloadsText(jsonReader.nextString());
                        break;
                    default:
                        // An unrecognised key has its entire value skipped.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // Any field that was missing or explicitly null keeps the builder's default when build()
        // runs.
        return builder.build();
    }
}
