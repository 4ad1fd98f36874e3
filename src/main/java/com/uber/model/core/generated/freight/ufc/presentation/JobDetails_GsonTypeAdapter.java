/*
 * Converts JobDetails objects to and from JSON objects through Gson's streaming API. write emits
 * eight keys in a fixed order, and read fills a JobDetails.Builder from keys in any order,
 * skipping unknown ones and leaving explicit nulls at the builder's default. Nested values use
 * adapters fetched lazily from the constructor's Gson and kept in volatile fields shared by write
 * and read. The singular educationPage key goes through the ConfirmationModal adapter, while
 * educationPages is a list of EducationPage, so the two similar keys carry different types.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class JobDetails_GsonTypeAdapter extends TypeAdapter<JobDetails> {
    /**
     * Each adapter field starts null and is filled from gson on first use; volatile makes a stored
     * adapter visible to other threads sharing this instance.
     */
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    private volatile TypeAdapter<ImmutableList<EducationPage>> immutableList__educationPage_adapter;
    private volatile TypeAdapter<ImmutableList<JobDetailCard>> immutableList__jobDetailCard_adapter;
    private volatile TypeAdapter<JobDetailsAction> jobDetailsAction_adapter;
    private volatile TypeAdapter<OfferType> offerType_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    /**
     * Source of every lazily fetched adapter, including the two ImmutableList adapters built from
     * parameterized type tokens.
     */
    private final Gson gson;

    public JobDetails_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Writes jobDetails as one JSON object, or a bare JSON null when jobDetails itself is null.
     */
    @Override
    public void write(JsonWriter jsonWriter, JobDetails jobDetails) throws IOException {
        if (jobDetails == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        // A null property still gets its name followed by a JSON null; whether that pair appears
        // depends on the writer's serializeNulls setting.
        if (jobDetails.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, jobDetails.jobUUID());
        }
        jsonWriter.name("jobContentHash");
        // jobContentHash and jobDetailsStatus are plain strings written directly; JsonWriter.value
        // writes a JSON null when the string is null.
        jsonWriter.value(jobDetails.jobContentHash());
        jsonWriter.name("cards");
        if (jobDetails.cards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__jobDetailCard_adapter == null) {
                // The parameterized TypeToken lets Gson resolve JobDetailCard as the element type
                // instead of a raw ImmutableList; the cast only restores the static generic type.
                this.immutableList__jobDetailCard_adapter = this.gson.getAdapter((TypeToken<ImmutableList<JobDetailCard>>) TypeToken.getParameterized(ImmutableList.class, JobDetailCard.class));
            }
            this.immutableList__jobDetailCard_adapter.write(jsonWriter, jobDetails.cards());
        }
        jsonWriter.name("action");
        if (jobDetails.action() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobDetailsAction_adapter == null) {
                this.jobDetailsAction_adapter = this.gson.getAdapter(JobDetailsAction.class);
            }
            this.jobDetailsAction_adapter.write(jsonWriter, jobDetails.action());
        }
        jsonWriter.name("jobDetailsStatus");
        jsonWriter.value(jobDetails.jobDetailsStatus());
        jsonWriter.name("offerType");
        if (jobDetails.offerType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerType_adapter == null) {
                this.offerType_adapter = this.gson.getAdapter(OfferType.class);
            }
            this.offerType_adapter.write(jsonWriter, jobDetails.offerType());
        }
        jsonWriter.name("educationPage");
        if (jobDetails.educationPage() == null) {
            jsonWriter.nullValue();
        } else {
            // educationPage is a ConfirmationModal, so its adapter field is named for that type
            // rather than for EducationPage.
            if (this.confirmationModal_adapter == null) {
                this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            this.confirmationModal_adapter.write(jsonWriter, jobDetails.educationPage());
        }
        jsonWriter.name("educationPages");
        if (jobDetails.educationPages() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__educationPage_adapter == null) {
                this.immutableList__educationPage_adapter = this.gson.getAdapter((TypeToken<ImmutableList<EducationPage>>) TypeToken.getParameterized(ImmutableList.class, EducationPage.class));
            }
            this.immutableList__educationPage_adapter.write(jsonWriter, jobDetails.educationPages());
        }
        jsonWriter.endObject();
    }

    /**
     * Parses one JSON object into a JobDetails, or returns null for a JSON null. For input
     * {"jobContentHash":"h1","cards":null,"extra":[1,2]} it sets jobContentHash to h1, leaves
     * cards at the builder's default, skips the extra array and builds.
     */
    @Override
    public JobDetails read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so it goes unused when the input is a JSON
        // null.
        JobDetails.Builder builder = JobDetails.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws if the next token is not an object, so arrays or bare values are
        // rejected here.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Explicit JSON nulls leave the builder's default in place.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names match exactly and case-sensitively; a key that appears twice calls its setter
            // a second time with the later value.
            switch (nextName) {
                case "jobUUID":
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uUID_adapter.read(jsonReader));
                    break;
                case "jobContentHash":
                    // nextString accepts a JSON string or a number, returning the number's text,
                    // and throws on other tokens such as an object.
                    builder.jobContentHash(jsonReader.nextString());
                    break;
                case "cards":
                    if (this.immutableList__jobDetailCard_adapter == null) {
                        this.immutableList__jobDetailCard_adapter = this.gson.getAdapter((TypeToken<ImmutableList<JobDetailCard>>) TypeToken.getParameterized(ImmutableList.class, JobDetailCard.class));
                    }
                    builder.cards(this.immutableList__jobDetailCard_adapter.read(jsonReader));
                    break;
                case "action":
                    if (this.jobDetailsAction_adapter == null) {
                        this.jobDetailsAction_adapter = this.gson.getAdapter(JobDetailsAction.class);
                    }
                    builder.action(this.jobDetailsAction_adapter.read(jsonReader));
                    break;
                case "jobDetailsStatus":
                    builder.jobDetailsStatus(jsonReader.nextString());
                    break;
                case "offerType":
                    if (this.offerType_adapter == null) {
                        this.offerType_adapter = this.gson.getAdapter(OfferType.class);
                    }
                    builder.offerType(this.offerType_adapter.read(jsonReader));
                    break;
                case "educationPage":
                    if (this.confirmationModal_adapter == null) {
                        this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
                    }
                    // Must read with the ConfirmationModal adapter to match what write emits for
                    // this key.
                    builder.educationPage(this.confirmationModal_adapter.read(jsonReader));
                    break;
                case "educationPages":
                    if (this.immutableList__educationPage_adapter == null) {
                        this.immutableList__educationPage_adapter = this.gson.getAdapter((TypeToken<ImmutableList<EducationPage>>) TypeToken.getParameterized(ImmutableList.class, EducationPage.class));
                    }
                    builder.educationPages(this.immutableList__educationPage_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including nested objects or arrays,
                    // keeping the reader aligned on the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Reached once hasNext reports no more keys; endObject consumes the closing brace before
        // the builder is asked for the result.
        jsonReader.endObject();
        return builder.build();
    }
}
