/*
 * Converts OfferDetailsJobSegment to and from a JSON object with two nested values:
 * "jobSummaryCard" and "infoToNext". Each value is delegated to an adapter that is fetched from
 * the shared Gson the first time write or read needs it, and the two methods share that cache.
 * Write always emits both keys, with null for missing values. Read accepts them in any order,
 * ignores null values and skips any other key.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class OfferDetailsJobSegment_GsonTypeAdapter extends TypeAdapter<OfferDetailsJobSegment> {
    private final Gson gson;
    /**
     * Each adapter field starts null and is set on first use. Volatile publishes the stored
     * adapter to other threads, but a race can make two threads each fetch one.
     */
    private volatile TypeAdapter<InfoPair> infoPair_adapter;
    private volatile TypeAdapter<JobSummaryCard> jobSummaryCard_adapter;

    public OfferDetailsJobSegment_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OfferDetailsJobSegment offerDetailsJobSegment) throws IOException {
        if (offerDetailsJobSegment == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobSummaryCard");
        // A missing jobSummaryCard is still written under its name as null, so both keys always
        // appear in the output.
        if (offerDetailsJobSegment.jobSummaryCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobSummaryCard_adapter == null) {
                this.jobSummaryCard_adapter = this.gson.getAdapter(JobSummaryCard.class);
            }
            this.jobSummaryCard_adapter.write(jsonWriter, offerDetailsJobSegment.jobSummaryCard());
        }
        jsonWriter.name("infoToNext");
        if (offerDetailsJobSegment.infoToNext() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.infoPair_adapter == null) {
                this.infoPair_adapter = this.gson.getAdapter(InfoPair.class);
            }
            this.infoPair_adapter.write(jsonWriter, offerDetailsJobSegment.infoToNext());
        }
        jsonWriter.endObject();
    }

    @Override
    public OfferDetailsJobSegment read(JsonReader jsonReader) throws IOException {
        OfferDetailsJobSegment.Builder builder = OfferDetailsJobSegment.builder();
        // A JSON null here returns null rather than a built segment.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed without touching the builder, so an explicit null and an
            // absent key have the same result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks an unknown name. The hash narrows the candidates and equals confirms
                // the match: "jobSummaryCard" gives 0, "infoToNext" gives 1, and any other name is
                // skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -794104228) {
                    if (hashCode == -17917991 && nextName.equals("jobSummaryCard")) {
                        c = 0;
                    }
                } else if (nextName.equals("infoToNext")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.jobSummaryCard_adapter == null) {
                        this.jobSummaryCard_adapter = this.gson.getAdapter(JobSummaryCard.class);
                    }
                    builder.jobSummaryCard(this.jobSummaryCard_adapter.read(jsonReader));
                } else if (c != 1) {
                    // The value of an unrecognized key is discarded in full, including nested
                    // structure, keeping the reader aligned.
                    jsonReader.skipValue();
                } else {
                    if (this.infoPair_adapter == null) {
                        this.infoPair_adapter = this.gson.getAdapter(InfoPair.class);
                    }
                    // The adapter's result is passed to the builder as is, with no null check.
                    builder.infoToNext(this.infoPair_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Returns what the builder produces from the setters that were called; absent or null keys
        // leave their fields unset.
        return builder.build();
    }
}
